package com.evvonix.cptant

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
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
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The phone's media store for tests and the start shell: its gallery holds one photo, or one video, or both (this host
 * has no media store); the phone's camera (answerCamera) takes them again.
 */
class PhoneGallery : ContentProvider() {
    override fun onCreate() = true

    /**
     * The items of the media types that the listing asks for (its selection's arguments: 1 photos, 3 videos), on the first
     * page (offset 0); the pages after it are empty.
     */
    override fun query(uri: Uri, projection: Array<out String>?, args: Bundle?, cancel: CancellationSignal?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID)
        val offset = args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.substringAfter("offset", "0")?.trim()?.toInt() ?: 0
        val types = args?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS).orEmpty().filter { asked -> items.any { "${it.type}" == asked } }
        val listed = uri.lastPathSegment?.toIntOrNull()?.let { listOfNotNull(items.getOrNull(it - 1)) } // one item's URI: that item
            ?: items.filter { types.isEmpty() || "${it.type}" in types }
        return MatrixCursor(columns).apply { if (offset == 0) listed.forEach { item -> addRow(columns.map { column(it, item, listed.size) }.toTypedArray()) } }
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        query(uri, projection, Bundle().apply { putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args) }, null)

    private fun column(name: String, item: Item, count: Int): Any? = when (name.substringAfterLast(" ").lowercase()) {
        "_id" -> items.indexOf(item) + 1L
        "bucket_id" -> 10L // not a media type's number, which the listing's arguments hold beside it
        "count" -> count.toLong()
        "_data" -> item.file.absolutePath
        "mime_type" -> item.mime
        "width" -> item.width
        "height" -> item.height
        "_size" -> item.file.length()
        "duration" -> if (item.mime == VIDEO) 10_000L else 0
        "orientation" -> 0
        "bucket_display_name" -> "Camera"
        "_display_name" -> item.file.name
        "date_added", "date_modified" -> item.file.lastModified() / 1000
        "media_type" -> item.type
        else -> null
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(item(uri).file, ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = item(uri).mime
    /** A new, empty item where the camera is to write (a photo, or a video for a video URI), listed as the rest. */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val video = uri.toString().contains("video")
        val folder = context!!.getExternalFilesDir(if (video) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES)
        val mime = values?.getAsString(MediaStore.MediaColumns.MIME_TYPE) ?: if (video) VIDEO else "image/jpeg"
        // as the media store names it: the display name with the type's extension
        val name = (values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "capture${items.size + 1}") + "." + mime.substringAfter('/')
        items += Item(File(folder, name), mime, 0, 0)
        return ContentUris.withAppendedId(uri, items.size.toLong())
    }
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    /** The item that a content URI names by its id (the last one for a URI without an id). */
    private fun item(uri: Uri) = items.getOrNull((uri.lastPathSegment?.toIntOrNull() ?: items.size) - 1) ?: items.last()

    class Item(val file: File, val mime: String, val width: Int, val height: Int) {
        val type get() = if (mime == VIDEO) MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO else MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
    }

    companion object {
        private const val VIDEO = "video/mp4"
        private val items = ArrayList<Item>()

        /**
         * The phone's camera answers the screen's request (a photo, or a video for ACTION_VIDEO_CAPTURE): the gallery's
         * photo or video, written where the request asks (a media store item, or a file), with its frame for a video.
         */
        fun answerCamera(activity: Activity, request: Intent) {
            val video = request.action == MediaStore.ACTION_VIDEO_CAPTURE
            val source = items.first { (it.mime == VIDEO) == video }
            @Suppress("DEPRECATION")
            val out = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            val at = out.lastPathSegment?.toIntOrNull()?.takeIf { out.scheme == ContentResolver.SCHEME_CONTENT }
            val target = at?.let { items[it - 1].file } ?: File(out.path!!)
            source.file.copyTo(target, overwrite = true)
            if (at != null) items[at - 1] = Item(target, source.mime, source.width, source.height)
            if (video) org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(target.absolutePath, 1L,
                Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 140, 200)) })
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(out))
        }

        /** The phone's camera app, which takes photos and videos (answerCamera stands for it). */
        private fun camera(context: Context) {
            for (action in listOf(MediaStore.ACTION_IMAGE_CAPTURE, MediaStore.ACTION_VIDEO_CAPTURE)) {
                shadowOf(context.packageManager).addResolveInfoForIntent(Intent(action), ResolveInfo().apply {
                    activityInfo = ActivityInfo().apply { packageName = "com.android.camera"; name = "com.android.camera.Camera" }
                })
            }
        }

        /** Writes a photo (a plain PNG of that size) to the phone's pictures and registers the media store that lists it alone. */
        fun holding(context: Context, width: Int, height: Int) {
            camera(context)
            val picture = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_0001.png")
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 90)) }
            picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            items.clear()
            items += Item(picture, "image/png", width, height)
            Robolectric.setupContentProvider(PhoneGallery::class.java, MediaStore.AUTHORITY)
        }

        /**
         * Writes a video (an MP4 file, 10 s long by its listing) to the phone's movies, with the frame the phone's media
         * framework reads from it; the media store lists it alone, or beside what it holds already.
         */
        fun holdingVideo(context: Context, beside: Boolean = false) {
            val video = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "VID_0001.mp4")
            video.writeBytes(byteArrayOf(0, 0, 0, 0x18) + "ftypmp42".toByteArray() + ByteArray(4096)) // the gallery leaves out files under 1 KB
            val frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(90, 140, 200)) }
            org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video.absolutePath, 1L, frame)
            if (!beside) items.clear()
            items += Item(video, VIDEO, 480, 640)
            Robolectric.setupContentProvider(PhoneGallery::class.java, MediaStore.AUTHORITY)
        }
    }
}
