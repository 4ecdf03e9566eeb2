/*
 * Prepares the Baidu face liveness SDK and saves its captured faces. configureFaceSdk copies
 * thresholds from FaceConfigLoader into the SDK's FaceConfig, adds fixed values and four random
 * actions out of six, and writes the config back. initFaceSdk must pass that step before it calls
 * initialize. FaceInitCallback then reports on the UI thread: 1000 on success, the SDK error code
 * on failure. saveFaces decodes the SDK's base64 images, writes them as JPEGs under the app's
 * external files directory and returns their paths only if all of them were saved.
 */
package com.evvonix.cptant.auth.face

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.WorkerThread
import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.LivenessTypeEnum
import com.baidu.idl.face.platform.listener.IInitCallback
import com.baidu.idl.face.platform.model.ImageInfo
import com.baidu.idl.face.platform.utils.Base64Utils
import com.evvonix.cptant.core.toast.ToastStore
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object FaceDetectionUtil {

    /**
     * Returns false before touching faceConfig when the loader yields no config; otherwise it sets
     * every field, stores the config on the manager and returns true.
     */
    fun configureFaceSdk(context: Context): Boolean {
        val faceConfig = FaceSDKManager.getInstance().faceConfig
        val faceConfigLoader = FaceConfigLoader.getInstance()
        faceConfigLoader.load(context.applicationContext, 0)
        val aRAliveVerifyConf: ARAliveVerifyConf = faceConfigLoader.getConfig()
            ?: return false

        //修改 活体检测相关的配置
        faceConfig.blurnessValue = aRAliveVerifyConf.getBlurnessValue() // 图像模糊度
        faceConfig.brightnessValue = aRAliveVerifyConf.getBrightnessValue() // 图像光照下限
        faceConfig.brightnessMaxValue = aRAliveVerifyConf.getBrightnessMaxValue() // 图像光照上限
        faceConfig.occlusionLeftEyeValue = aRAliveVerifyConf.getOcclusionLeftEyeValue() // 左眼部遮挡
        faceConfig.occlusionRightEyeValue = aRAliveVerifyConf.getOcclusionRightEyeValue() // 右眼部遮挡
        faceConfig.occlusionNoseValue = aRAliveVerifyConf.getOcclusionNoseValue() // 鼻子遮挡
        faceConfig.occlusionMouthValue = aRAliveVerifyConf.getOcclusionMouthValue() // 嘴巴遮挡
        faceConfig.occlusionLeftContourValue = aRAliveVerifyConf.getOcclusionLeftContourValue() // 左脸遮挡
        faceConfig.occlusionRightContourValue = aRAliveVerifyConf.getOcclusionRightContourValue() // 右脸遮挡
        faceConfig.occlusionChinValue = aRAliveVerifyConf.getOcclusionChinValue() // 下巴遮挡
        faceConfig.headPitchValue = aRAliveVerifyConf.getHeadPitchValue() // 头部pitch角度
        faceConfig.headYawValue = aRAliveVerifyConf.getHeadYawValue() // 头部yaw角度
        faceConfig.headRollValue = aRAliveVerifyConf.getHeadRollValue() // 头部roll角度
        faceConfig.minFaceSize = 200 // 检测的最小人脸
        faceConfig.notFaceValue = 0.6f
        faceConfig.eyeClosedValue = 0.7f // 人脸闭眼
        faceConfig.cacheImageNum = 3 // 抠图张数

        // 从6个活体动作中随机取4个
        val currentLivenessTypes = java.util.ArrayList<LivenessTypeEnum>().apply {
            add(LivenessTypeEnum.Mouth)
            add(LivenessTypeEnum.HeadUp)
            add(LivenessTypeEnum.HeadLeft)
            add(LivenessTypeEnum.HeadDown)
            add(LivenessTypeEnum.HeadRight)
            add(LivenessTypeEnum.Eye)
        }

        // Each call draws a new random subset in random order, e.g. [Eye, HeadLeft, Mouth,
        // HeadDown], so users cannot predict the action sequence.
        faceConfig.livenessTypeList = currentLivenessTypes.shuffled().take(4)
        faceConfig.livenessRandom = true

        faceConfig.sound = true // 播放活体动作提示音
        faceConfig.scale = 1.0f
        faceConfig.cropHeight = 640
        faceConfig.cropWidth = 480

        faceConfig.enlargeRatio = 1.5f // 检测框放大比例
        faceConfig.timeDetectModule = 15000 // 超时时间
        faceConfig.faceFarRatio = 0.4f // 人脸过远系数
        faceConfig.faceClosedRatio = 1.0f // 人脸过近系数

        // 根据以上修改设置 FaceConfig
        FaceSDKManager.getInstance().faceConfig = faceConfig
        return true
    }

    @WorkerThread
    @Throws(IOException::class)
    fun saveBitmap(context: Context, bitmap: Bitmap, bitmapName: String, maxKb: Long = 1024): String {
        val saveDir = "${context.getExternalFilesDir("")}${File.separator}"
        val fileName = "$saveDir${bitmapName}.JPG"
        val file = File(fileName)

        // Because the path is a file name, mkdirs creates the parent directory and also an empty
        // directory at the path itself; the delete below removes that directory so outputStream
        // can create the file.
        if (!file.exists() || !file.isDirectory) { // 判断文件目录是否存在
            file.mkdirs()
        }

        if (file.exists()) {
            file.delete()
        }

        ByteArrayOutputStream().use { baos ->
            if (maxKb > 0) {
                // 设置位图的压缩质量
                var quality = 100
                // Quality starts at 100 and drops by 10 per pass until the size, in whole KB
                // (integer division), is at most maxKb. Example with maxKb 1024: a 1,100 KB result
                // at 100 triggers a retry at 90. A result of 1,024.9 KB counts as 1024 and passes.
                do {
                    // 清空 baos
                    baos.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                    // 每次都减少10%
                    quality -= 10
                    // 判断压缩后图片的大小
                } while ((baos.toByteArray().size / 1024 > maxKb))
            } else {
                // A maxKb of zero or less turns off the size limit: one pass at quality 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            }

            // 存储图片到文件
            file.outputStream().use { out ->
                out.write(baos.toByteArray())
                out.flush()
            }
        }

        // The returned path always ends in .JPG, so it is never empty.
        return fileName
    }

    fun decodeBase64(base64Data: String): Bitmap? {
        // BitmapFactory returns null when the bytes are not a decodable image.
        val bytes = Base64Utils.decode(base64Data, 2)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    fun saveFaces(context: Context, imageSrcMap: HashMap<String, ImageInfo>?, callBack: (List<String>) -> Unit) {
        if (imageSrcMap == null || imageSrcMap.isEmpty()) {
            // A null or empty map returns without calling callBack.
            return
        }
        val successPainList = ArrayList<Boolean>()
        val photoPaths = ArrayList<String>()
        for (entry in imageSrcMap.entries) {
            val base64 = entry.value.base64
            if (base64 != null && base64.isNotEmpty()) {
                try {
                    val bitmap = decodeBase64(base64)
                    if (bitmap != null) {
                        val photoPath = saveBitmap(context = context, bitmap = bitmap, bitmapName = System.currentTimeMillis().toString())
                        successPainList.add(photoPath.isNotEmpty())
                        if (photoPath.isNotEmpty()) {
                            photoPaths.add(photoPath)
                        }
                    } else {
                        successPainList.add(false)
                    }
                } catch (e: Exception) {
                    // Any decode or write exception, IOException included, counts as a failed
                    // entry.
                    successPainList.add(false)
                }
            } else {
                successPainList.add(false)
            }
        }

        // One failure among the entries suppresses the callback entirely. Example: three entries
        // where one has null base64 give [true, false, true], so callBack is never called and no
        // error is reported.
        val isAllSuccess = successPainList.isEmpty() || successPainList.all { it }
        if (isAllSuccess) {
            // MainScope dispatches on the main thread, so callBack runs there even though the
            // saving above ran on the caller's thread.
            MainScope().launch {
                callBack.invoke(photoPaths.toList())
            }
        }
    }

    fun initFaceSdk(context: Activity, callBack: (Int) -> Unit) {
        // On a config failure the user sees a toast and callBack is never invoked.
        if (!configureFaceSdk(context)) {
            ToastStore.showToast("初始化失败 = json配置文件解析出错")
            return
        }

        // The license identifiers are passed here. The result arrives asynchronously through
        // FaceInitCallback, not through a return value.
        FaceSDKManager.getInstance().initialize(
            context,
            "YOUR_LICENSE_ID",
            "idl-license.face-android",
            FaceInitCallback(context, callBack)
        )
    }

    /**
     * Releases the shared FaceSDKManager instance that initFaceSdk initialized.
     */
    fun release2() {
        val faceSdkManager = FaceSDKManager.getInstance()
        faceSdkManager.release()
    }
}

/**
 * Moves both SDK outcomes onto the activity's UI thread, so the toast and the caller's callback
 * always run there.
 */
private class FaceInitCallback(private val activity: Activity, private val callback: (Int) -> Unit) : IInitCallback {
    override fun initFailure(errCode: Int, errMsg: String) = activity.runOnUiThread { showInitFailure(errCode, errMsg, callback) }

    override fun initSuccess() = activity.runOnUiThread { notifyInitSuccess(callback) }

    private fun showInitFailure(errCode: Int, errMsg: String, callback: (Int) -> Unit) {
        // Shows the toast before the caller's callback receives the raw SDK error code.
        ToastStore.showToast("初始化失败 = $errCode, $errMsg")
        callback(errCode)
    }

    // 初始化成功时回调 1000
    private fun notifyInitSuccess(callback: (Int) -> Unit) = callback(1000)
}
