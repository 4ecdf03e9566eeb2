package com.evvonix.cptant.core.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

/** Saves an image to the device's picture gallery (MediaStore), as a JPEG. */
object ImageSaveUtils {
    /** Returns the new picture's uri; throws when the bitmap is null or the gallery refuses it. */
    fun save(context: Context, bitmap: Bitmap?): Uri {
        requireNotNull(bitmap) { "no image" }
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        val resolver = context.contentResolver
        val uri = checkNotNull(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)) { "gallery refused the image" }
        checkNotNull(resolver.openOutputStream(uri)).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return uri
    }
}
