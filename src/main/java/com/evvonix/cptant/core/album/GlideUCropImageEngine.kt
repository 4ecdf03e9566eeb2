/*
 * Supplies uCrop with Glide-based loading. One path draws a URL straight into an ImageView after a
 * ContextValidator check. The other decodes a bitmap capped at maxWidth by maxHeight and hands it
 * to the callback through BitmapResourceTarget. The logged start and end times bracket only the
 * request setup, since Glide completes loads asynchronously.
 */
package com.evvonix.cptant.core.album

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine

class GlideUCropImageEngine: UCropImageEngine{
    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        LogUtils.i("system start time:${System.currentTimeMillis()}")
        if(!ContextValidator.isContextUsable(context)) return
        Glide.with(context).load(url).into(imageView)
        LogUtils.i("system end time:${System.currentTimeMillis()}")
    }

    override fun loadImage(
        context: Context,
        url: Uri?,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener<Bitmap>?
    ) {
        LogUtils.i("call start time:${System.currentTimeMillis()}")
        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(BitmapResourceTarget(call))
        LogUtils.i("call end time:${System.currentTimeMillis()}")
    }
}
