/*
 * Replaces DownloadManager in tests. enqueue records a Download in the shared map and fetches its
 * URL on a daemon thread. The thread posts the bytes back to the main looper, where transfer
 * writes them in STEPS slices STEP_MS apart and finish sets the end status and broadcasts. query
 * reads the same map, and Files serves finished downloads to content resolvers. The companion
 * holds all state and resets the map whenever a new application enqueues.
 */
package com.evvonix.cptant

import android.app.Application
import android.app.DownloadManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import java.io.File
import java.io.FileNotFoundException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * The phone's download service for tests and the start shell (Robolectric's DownloadManager only records
 * requests). Each request's URL is fetched over HTTP to the request's destination; the transfer is paced on the
 * phone's clock (2 s, in steps of 250 ms) so that its progress shows as on a phone; then ACTION_DOWNLOAD_COMPLETE
 * is broadcast. A finished download is served at content://downloads/all_downloads/<id>, as the system's download
 * provider does, for the installer. Use with @Config(shadows = [PhoneDownloads::class]).
 */
@Implements(DownloadManager::class)
class PhoneDownloads {
    /**
     * mimeType stays mutable because the HTTP response can supply it when the request gave none.
     */
    private class Download(val id: Long, val url: String, val file: File, var mimeType: String?) {
        var status = DownloadManager.STATUS_PENDING
        var reason = 0
        /**
         * Stays -1 until the body has arrived, so queries show an unknown size while the fetch
         * runs.
         */
        var total = -1L
        var sofar = 0L
    }

    @Implementation
    protected fun enqueue(request: DownloadManager.Request): Long {
        val app = RuntimeEnvironment.getApplication()
        // The map is cleared and Files registered once per application. lastId is not reset, so
        // ids keep rising across applications.
        if (servedFor !== app) {
            downloads.clear()
            Robolectric.setupContentProvider(Files::class.java, "downloads")
            servedFor = app
        }
        val shadow = Shadow.extract<ShadowDownloadManager.ShadowRequest>(request)
        // With no destination, the file lands in the cache dir under the URL's last segment, or
        // under "download".
        val file = shadow.destination?.path?.let(::File) ?: File(app.cacheDir, shadow.uri.lastPathSegment ?: "download")
        val download = Download(++lastId, shadow.uri.toString(), file, shadow.mimeType?.toString())
        downloads[download.id] = download
        thread(isDaemon = true) {
            val body = runCatching {
                val connection = URL(download.url).openConnection() as HttpURLConnection
                // A status outside 2xx becomes a failure, which transfer reports as STATUS_FAILED
                // with ERROR_HTTP_DATA_ERROR.
                if (connection.responseCode !in 200..299) throw FileNotFoundException("HTTP ${connection.responseCode}")
                download.mimeType = download.mimeType ?: connection.contentType
                connection.inputStream.use { it.readBytes() }
            }
            // The identity check drops the result if the download was removed or the map reset
            // while fetching. All state changes stay on the main looper.
            main.post { if (downloads[download.id] === download) transfer(app, download, body) }
        }
        return download.id
    }

    @Implementation
    protected fun query(query: DownloadManager.Query): Cursor {
        // null ids means every download is listed, in enqueue order.
        val ids = Shadow.extract<ShadowDownloadManager.ShadowQuery>(query).ids
        val cursor = MatrixCursor(arrayOf(DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_REASON,
            DownloadManager.COLUMN_TOTAL_SIZE_BYTES, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, DownloadManager.COLUMN_URI,
            DownloadManager.COLUMN_LOCAL_URI, DownloadManager.COLUMN_MEDIA_TYPE))
        for (d in downloads.values) {
            if (ids == null || d.id in ids) cursor.addRow(arrayOf<Any?>(d.id, d.status, d.reason, d.total, d.sofar, d.url, Uri.fromFile(d.file).toString(), d.mimeType))
        }
        return cursor
    }

    /**
     * Counts ids that were still recorded, whether or not the file delete succeeded. Removal also
     * halts any pending steps.
     */
    @Implementation
    protected fun remove(vararg ids: Long): Int = ids.count { id -> downloads.remove(id)?.file?.delete() != null }

    /** Writes the fetched bytes to the destination a step at a time, then reports the end. */
    private fun transfer(app: Application, d: Download, body: Result<ByteArray>) {
        // A failed fetch ends at once without touching the file.
        val bytes = body.getOrElse { return finish(app, d, DownloadManager.STATUS_FAILED, DownloadManager.ERROR_HTTP_DATA_ERROR) }
        d.status = DownloadManager.STATUS_RUNNING
        d.total = bytes.size.toLong()
        d.file.parentFile?.mkdirs()
        // Truncates any earlier file at the destination before the slices are appended.
        d.file.writeBytes(ByteArray(0))
        fun step(k: Int) {
            // Stops silently once the download has been removed or the map reset.
            if (downloads[d.id] !== d) return
            // For a 1000-byte body, step 1 ends at 125, step 3 at 375, and step 8 at exactly 1000,
            // so the slices cover the body with no gap.
            val to = bytes.size * k / STEPS
            d.file.appendBytes(bytes.copyOfRange(d.sofar.toInt(), to))
            d.sofar = to.toLong()
            // Eight steps after an initial delay give 2 s from the fetch's arrival to the
            // broadcast.
            if (k < STEPS) main.postDelayed({ step(k + 1) }, STEP_MS) else finish(app, d, DownloadManager.STATUS_SUCCESSFUL, 0)
        }
        main.postDelayed({ step(1) }, STEP_MS)
    }

    private fun finish(app: Application, d: Download, status: Int, reason: Int) {
        d.status = status
        d.reason = reason
        // The broadcast is limited to this app's package.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(app.packageName)
            .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, d.id))
    }

    /** The download provider's files: content://downloads/all_downloads/<id> of a finished download. */
    class Files : ContentProvider() {
        override fun onCreate() = true

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            // Unknown, running and failed downloads all raise FileNotFoundException.
            val d = downloads[ContentUris.parseId(uri)]?.takeIf { it.status == DownloadManager.STATUS_SUCCESSFUL }
                ?: throw FileNotFoundException(uri.toString())
            return ParcelFileDescriptor.open(d.file, ParcelFileDescriptor.MODE_READ_ONLY)
        }

        /**
         * null for an id that is not recorded.
         */
        override fun getType(uri: Uri) = downloads[ContentUris.parseId(uri)]?.mimeType
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        private const val STEPS = 8
        private const val STEP_MS = 250L
        private val downloads = LinkedHashMap<Long, Download>()
        private var lastId = 0L
        private var servedFor: Application? = null
        /**
         * A new Handler is built on each access, always bound to the main looper.
         */
        private val main get() = Handler(Looper.getMainLooper())
    }
}
