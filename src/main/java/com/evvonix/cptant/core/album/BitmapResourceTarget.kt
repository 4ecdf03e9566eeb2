/*
 * Relays a Glide bitmap load to a uCrop callback: the decoded bitmap is passed on when ready, and
 * null is passed when the load is cleared, so the listener sees both outcomes through one method.
 */
package com.evvonix.cptant.core.album

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

class BitmapResourceTarget(private val listener: UCropImageEngine.OnCallbackListener<Bitmap>?): CustomTarget<Bitmap>() {
    // 图片加载完成
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        listener?.onCall(resource)
        LogUtils.i("call onResourceReady time:${System.currentTimeMillis()}")
    }

    // 加载被清除
    override fun onLoadCleared(placeholder: Drawable?) {
        listener?.onCall(null)
    }
}
