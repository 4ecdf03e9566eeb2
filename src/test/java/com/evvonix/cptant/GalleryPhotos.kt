/*
 * Fakes the media store for tests. holding writes count solid-colour PNGs into the app's external
 * pictures folder, stores them in the companion's pictures list and registers this provider under
 * the media store authority. query lists one row per picture from that list, and openFile opens a
 * picture by the number at the end of the URI. Nothing is listed or opened until holding has
 * filled the list.
 */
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

/** The phone's media store holding a few photos (PNGs the test writes, not square): the system's gallery, which Robolectric lacks. */
class GalleryPhotos : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, args: Bundle?, cancel: CancellationSignal?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.MediaColumns._ID)
        // The offset is read from the limit clause, so "20 offset 40" gives 40. A limit without
        // "offset" falls back to "0", and no limit at all gives 0.
        val offset = args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.substringAfter("offset", "0")?.trim()?.toInt() ?: 0
        return MatrixCursor(columns).apply {
            // Only the first page has rows, so a paged listing stops after it.
            if (offset == 0) pictures.forEachIndexed { n, file -> addRow(columns.map { column(it, n, file) }.toTypedArray()) }
        }
    }

    /**
     * The selection, its arguments and the sort are ignored; every picture is listed as on the
     * first page.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        query(uri, projection, null as Bundle?, null)

    /**
     * Only the last word of a column is matched, lower-cased, so "MAX(date_added) AS date_added"
     * resolves to "date_added". Ids are 1-based. Dates step back one second per index: picture 2
     * (n = 1) seems one second older than picture 1.
     */
    private fun column(name: String, n: Int, picture: File): Any? = when (name.substringAfterLast(" ").lowercase()) {
        "_id" -> n + 1L
        "bucket_id" -> 1L
        "count" -> pictures.size.toLong()
        "_data" -> picture.absolutePath
        "mime_type" -> "image/png"
        "width" -> WIDTH
        "height" -> HEIGHT
        "_size" -> picture.length()
        "duration", "orientation" -> 0
        "bucket_display_name" -> "Camera"
        "_display_name" -> picture.name
        "date_added", "date_modified" -> picture.lastModified() / 1000 - n
        "media_type" -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        else -> null
    }

    /**
     * The id is 1-based: a URI ending in 3 opens pictures[2]. A URI without a numeric last segment
     * opens the first picture. The requested mode is ignored.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(pictures[(uri.lastPathSegment?.toIntOrNull() ?: 1) - 1], ParcelFileDescriptor.MODE_READ_ONLY)

    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        const val WIDTH = 640
        const val HEIGHT = 480
        /**
         * Shared by every provider instance and replaced on each call to holding.
         */
        var pictures: List<File> = emptyList()

        /** Writes count photos to the phone's pictures and registers the media store that lists them. */
        fun holding(context: Context, count: Int) {
            // Picture n gets the name IMG_000(n+1) and a red channel of 60·n, so the first two are
            // rgb(0,120,90) and rgb(60,120,90).
            pictures = List(count) { n ->
                File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "IMG_000${n + 1}.png").also { file ->
                    val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(60 * n, 120, 90)) }
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
            }
            // From here on, resolver calls to media store URIs reach this class.
            Robolectric.setupContentProvider(GalleryPhotos::class.java, MediaStore.AUTHORITY)
        }
    }
}
