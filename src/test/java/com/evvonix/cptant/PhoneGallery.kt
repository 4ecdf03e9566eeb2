package com.evvonix.cptant

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/** The phone's media store for tests and the start shell: its gallery holds one photo, or one video (this host has no media store). */
class PhoneGallery : ContentProvider() {
    override fun onCreate() = true

    /** The one item on the first page (offset 0) of any listing; the pages after it are empty. */
    override fun query(uri: Uri, projection: Array<out String>?, args: Bundle?, cancel: CancellationSignal?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID)
        val offset = args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.substringAfter("offset", "0")?.trim()?.toInt() ?: 0
        return MatrixCursor(columns).apply { if (offset == 0) addRow(columns.map { column(it) }.toTypedArray()) }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        query(uri, projection, null as Bundle?, null)

    private fun column(name: String): Any? = when (name.substringAfterLast(" ").lowercase()) {
        "_id", "bucket_id", "count" -> 1L
        "_data" -> picture.absolutePath
        "mime_type" -> mime
        "width" -> size.first
        "height" -> size.second
        "_size" -> picture.length()
        "duration" -> if (mime == VIDEO) 10_000L else 0
        "orientation" -> 0
        "bucket_display_name" -> "Camera"
        "_display_name" -> picture.name
        "date_added", "date_modified" -> picture.lastModified() / 1000
        "media_type" -> if (mime == VIDEO) MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO else MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        else -> null
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = mime
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        private const val VIDEO = "video/mp4"
        lateinit var picture: File
        var size = 0 to 0
        private var mime = "image/png"

        /** Writes a photo (a plain PNG of that size) to the phone's pictures and registers the media store that lists it. */
        fun holding(context: Context, width: Int, height: Int) {
            picture = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_0001.png")
            size = width to height
            mime = "image/png"
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 90)) }
            picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Robolectric.setupContentProvider(PhoneGallery::class.java, MediaStore.AUTHORITY)
        }

        /** Writes a video (an MP4 file, 10 s long by its listing) to the phone's movies, with the frame the phone's media framework reads from it. */
        fun holdingVideo(context: Context) {
            picture = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "VID_0001.mp4")
            size = 480 to 640
            mime = VIDEO
            picture.writeBytes(byteArrayOf(0, 0, 0, 0x18) + "ftypmp42".toByteArray() + ByteArray(4096)) // the gallery leaves out files under 1 KB
            val frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 140, 200)) }
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(picture.absolutePath, 1L, frame)
            Robolectric.setupContentProvider(PhoneGallery::class.java, MediaStore.AUTHORITY)
        }
    }
}
