/*
 * Extends the Baidu face liveness screen to act on the detector's completion result. A successful,
 * completed check passes the source images to FaceDetectionUtil.saveFaces, whose callback posts
 * the saved paths as JSON with the caller's actType on the "realAuthImageUrlList" LiveEventBus
 * channel. A timeout instead shows the background view and a dialog that cannot be cancelled, and
 * detection is paused while it is up. The dialog's two choices either close the screen or hide the
 * background and resume, and both clear mHasShownTimeoutDialog.
 */
package com.evvonix.cptant.auth.ui

import android.view.View
import com.baidu.idl.face.platform.FaceStatusNewEnum
import com.baidu.idl.face.platform.model.ImageInfo
import com.baidu.idl.face.platform.ui.FaceLivenessActivity
import com.evvonix.cptant.auth.face.FaceDetectionUtil
import com.evvonix.cptant.auth.widget.dialog.TimeOutDialog
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.core.bean.param.EventBusCallbackEntity
import com.jeremyliao.liveeventbus.LiveEventBus

class FaceLivenessExActivity : FaceLivenessActivity() {
    private var timeOutDialog: TimeOutDialog? = null

    override fun onLivenessCompletion(
        status: FaceStatusNewEnum?,
        message: String?,
        base64ImageCropMap: HashMap<String, ImageInfo>?,
        base64ImageSrcMap: HashMap<String, ImageInfo>?,
        currentLivenessCount: Int
    ) {
        // The base class handles every result before the checks below, which read mIsCompletion
        // only after that call.
        super.onLivenessCompletion(
            status,
            message,
            base64ImageCropMap,
            base64ImageSrcMap,
            currentLivenessCount
        )
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            sendFaceImages(base64ImageSrcMap)
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            mViewBg?.visibility = View.VISIBLE
            showTimeoutDialog()
        }
    }

    fun sendFaceImages(base64ImageSrcMap: HashMap<String, ImageInfo>?) {
        base64ImageSrcMap?.apply {
            // actType falls back to 0 when the launching intent lacks it, and travels with the
            // posted path list.
            val actType = intent.getIntExtra("actType", 0)
            FaceDetectionUtil.saveFaces(this@FaceLivenessExActivity, this) { picturesPathList ->
                LiveEventBus.get("realAuthImageUrlList", EventBusCallbackEntity::class.java).post(
                    EventBusCallbackEntity(
                        actType,
                        GsonUtils.toJson(picturesPathList)
                    )
                )
            }
            // finish() runs as soon as saveFaces returns, not from its callback; a null map skips
            // both saving and finishing.
            finish()
        }
    }

    fun showTimeoutDialog() {
        timeOutDialog = TimeOutDialog(this) {
            when (it) {
                1 -> {
                    // 关闭activity
                    timeOutDialog?.let { dialog ->
                        dialog.dismiss()
                        mHasShownTimeoutDialog = false
                    }
                    finish()
                }

                2 -> {
                    // 再试一次
                    timeOutDialog?.let { dialog ->
                        dialog.dismiss()
                        mHasShownTimeoutDialog = false
                    }
                    mViewBg?.visibility = View.GONE
                    onResume()
                }
            }
        }
        timeOutDialog?.setCanceledOnTouchOutside(false)
        timeOutDialog?.setCancelable(false)
        timeOutDialog?.show()
        mHasShownTimeoutDialog = true
        // onPause() is called by hand here and is paired with the direct onResume() call in choice
        // 2.
        onPause()
    }
}
