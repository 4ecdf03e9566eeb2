package com.evvonix.cptant.core.extend

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.bean.FileBean
import com.evvonix.cptant.core.utils.UserCache
import java.security.MessageDigest

/** Image loading on Glide: a picture by URL (or file, uri, resource), round, blurred, or an avatar with the default. */
fun ImageView.loadImageUrl(url: Any?) {
    Glide.with(this).load(url).apply(RequestOptions().placeholder(R.drawable.ps_image_placeholder).centerCrop()).into(this)
}

fun ImageView.loadImage(url: Any?) = loadImageUrl(url)
fun ImageView.loadNetImage(url: Any?) = loadImageUrl(url)
fun ImageView.loadImageRes(@DrawableRes res: Int) = loadImageUrl(res)

@JvmName("loadImageInto")
fun loadImage(view: ImageView, url: Any?) = view.loadImageUrl(url)

fun ImageView.loadCircleImage(url: Any?) {
    Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(this)
}

@JvmName("loadCircleImageInto")
fun loadCircleImage(view: ImageView, url: Any?) = view.loadCircleImage(url)

/** An avatar, or the default avatar of the user's sex when there is none. */
fun ImageView.loadAvatarOrDefault(url: String?) = loadCircleImage(if (url.isNullOrEmpty()) UserCache.getDefaultAvatar() else url)
fun ImageView.loadAvatar(url: String?) = loadAvatarOrDefault(url)

fun loadDefaultAvatar(view: ImageView, url: String?) = view.loadAvatarOrDefault(url)

/** A blurred picture: the stronger the level, the coarser. */
fun ImageView.loadBlurImage(url: Any?, level: Int = 1) {
    Glide.with(this).load(url).transform(CenterCrop(), BlurTransformation(level)).into(this)
}

fun ImageView.loadBlurredAvatar(url: Any?, level: Int = 1) = loadBlurImage(url, level)

/** The file's URL with its size, for servers that scale images on request. */
fun FileBean.buildSizedImageUrl(): String = getRealImage(this)

/** Blurs by scaling the picture down and back up with filtering. */
private class BlurTransformation(private val level: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val factor = 8 * level.coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(toTransform, (toTransform.width / factor).coerceAtLeast(1), (toTransform.height / factor).coerceAtLeast(1), true)
        return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("blur$level".toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransformation && other.level == level
    override fun hashCode() = level
}
