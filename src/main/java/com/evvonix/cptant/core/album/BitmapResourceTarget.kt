package com.evvonix.cptant.core.album

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.LogUtils
import com.yalantis.ucrop.UCropImageEngine
import r1.b_2

/**
 * Passes each loaded bitmap to listener, and null when the load is cleared. A null listener drops
 * both.
 */
class BitmapResourceTarget(private val listener: UCropImageEngine.OnCallbackListener<Bitmap>?): q1.c_2<Bitmap>() {
    // 图片加载完成
    override fun b(resource: Bitmap, transition: b_2<in Bitmap>?) {
        listener?.onCall(resource)
        LogUtils.i("call onResourceReady time:${System.currentTimeMillis()}")
    }

    // 加载被清除
    override fun d(placeholder: Drawable?) {
        listener?.onCall(null)
    }
}
