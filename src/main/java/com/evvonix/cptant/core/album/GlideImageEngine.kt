/*
 * Serves the picture selector's image loading through Glide, drawing album covers, grid thumbnails
 * and full or size-capped images into ImageViews and forwarding request pausing and resuming for
 * the given context. Most loads first check ActivityCompatHelper.assertValidRequest and return
 * without loading when it fails.
 */
package com.evvonix.cptant.core.album

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

object GlideImageEngine: ImageEngine {
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if(!ActivityCompatHelper.assertValidRequest(context)) return
        // The cover target is 180 by 180, and sizeMultiplier halves it, so the bitmap is decoded
        // at about 90 by 90 before CenterCrop and then 8-pixel RoundedCorners are applied.
        Glide.with(context).asBitmap()
            .load(url)
            .override(180,180) // 尺寸优化
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(),RoundedCorners(8))
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Unlike the other loads, grid cells skip the context check; each decodes at 200 by 200,
        // center-cropped, with the library placeholder shown meanwhile.
        Glide.with(context).load(url)
            .override(200,200)
            .centerCrop()
            .apply(RequestOptions().placeholder(R.drawable.ps_image_placeholder))
            .into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if(!ActivityCompatHelper.assertValidRequest(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String?,
        maxWidth: Int,
        maxHeight: Int,
    ) {
        if(!ActivityCompatHelper.assertValidRequest(context)) return
        // The decoded image is capped at maxWidth by maxHeight, which limits memory for large
        // originals.
        Glide.with(context).load(url).override(maxWidth,maxHeight).into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}
