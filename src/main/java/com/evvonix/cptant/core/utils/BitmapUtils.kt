/*
 * Converts images between forms: it decodes Base64 text to a Bitmap, takes a frame from a video
 * file, checks whether a file decodes as an image, and writes a bitmap as a JPEG in the app's
 * external files directory. The methods keep no state and report failure as null, false or an
 * empty string.
 */
package com.evvonix.cptant.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.util.Base64
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {
    /**
     * 解压base64编码的图像
     *
     * @param encodedImage Base64编码后的图像
     * @return 解码后的位图，无法解码时返回null
     */
    fun decodeBase64Image(encodedImage: String): Bitmap? {
        // 如果编码数据包含前缀和数据，则只需要数据
        var encodedImage = encodedImage
        // Splitting on commas and taking the second piece removes a header such as a data URI
        // prefix, so for "data:image/png;base64,XYZ" only "XYZ" is decoded.
        if (encodedImage.contains(",")) {
            encodedImage = encodedImage.split(",")[1]
        }

        // 解码编码数据
        val imageBytes: ByteArray = Base64.decode(encodedImage, Base64.DEFAULT)
        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    /**
     * 提取视频文件某一帧
     *
     * @param videoPath 视频文件路径
     * @return 解码后的位图
     */
    fun extractVideoFrame(videoPath: String): Bitmap? {
        try {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(videoPath)
                return retriever.frameAtTime
            } finally {
                // Releasing in finally frees the retriever even when setDataSource throws, and any
                // exception then falls through to the null below.
                retriever.release()
            }
        } catch (ex: Exception) {
            // 读取失败时返回 null
        }
        return null
    }

    /**
     * 判断是否是图片
     *
     * @param path 文件路径
     * @return true 是图片
     */
    fun isImageFile(path: File): Boolean {
        if (!path.exists()) {
            // 文件不存在
            return false
        }
        val options = BitmapFactory.Options()
        BitmapFactory.decodeFile(path.toString(), options)
        options.inJustDecodeBounds = true
        // BitmapFactory reports -1 for the dimensions when it cannot decode the file, so real
        // sizes mean the content is an image.
        return options.outWidth != -1 && options.outHeight != -1
    }

    /**
     * 保存图片
     *
     * @param context    上下文对象
     * @param b          图片
     * @param bitmapName 名字
     * @return 保存后的文件路径，失败时返回空字符串
     */
    fun saveBitmap(context: Context, b: Bitmap, bitmapName: String): String {
        val dirFile = context.getExternalFilesDir("")
        val fileName =
            dirFile.toString() + File.separator + bitmapName + ".JPG"
        val tmpFile = File(fileName)
        // mkdirs creates the target path, with its parents, as a directory, and the delete below
        // removes that last entry, which leaves the parent folders and nothing at the path for the
        // stream to create.
        if (!tmpFile.exists() || !tmpFile.isDirectory) {
            tmpFile.mkdirs()
        }
        if (tmpFile.exists()) {
            tmpFile.delete()
        }
        try {
            val out = FileOutputStream(tmpFile)
            try {
                // Quality 100 is the highest JPEG quality, and compress returns false when the
                // bitmap could not be written.
                if (b.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    out.flush()
                } else {
                    return ""
                }
            } finally {
                out.close()
            }
            // A failed compression or an IOException leads to the empty string.
            return fileName
        } catch (e: IOException) {
            return ""
        }
    }
}
