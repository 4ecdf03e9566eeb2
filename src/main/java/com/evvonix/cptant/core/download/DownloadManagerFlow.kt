/*
 * Turns one DownloadManager download into a Flow of DownloadManagerState values. Collecting the
 * flow returned by execute enqueues the request, polls queryState every second, and listens for
 * the completion broadcast. That broadcast sends a final state and closes the channel. If
 * collection stops before the broadcast arrives, the download is removed. queryState reads the
 * single cursor row for the id and maps its status column to a state.
 */
package com.evvonix.cptant.core.download

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.evvonix.cptant.core.download.DownloadManagerState.Status.*
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class DownloadManagerFlow(private val context: Context) {

    private val downloadManager: DownloadManager =
        ContextCompat.getSystemService(context, DownloadManager::class.java)!!

    companion object;


    fun execute(request: DownloadManager.Request): Flow<DownloadManagerState> = callbackFlow {
        val id = downloadManager.enqueue(request)

        // Set by the receiver before it closes the channel, so awaitClose can tell a finished
        // download from one abandoned by the collector.
        var isComplete = false
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val action = intent?.action
                val downloadId = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L)
                // Every download shares this broadcast action, so only the one matching this id
                // ends the flow.
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action && downloadId == id) {
                    // Passing true lets SUCCESS, FAILED, or CANCELLED (row gone) be reported,
                    // while the polling loop gets null for those.
                    val state = queryState(id, true)
                    if (state != null) {
                        trySend(state)
                    }
                    isComplete = true
                    channel.close()
                }
            }
        }
        context.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

        // Poll progress every second until the completion broadcast closes the channel
        launch {
            while (true) {
                val state = queryState(id, completedOnly = false)
                if (state != null) {
                    // trySend neither suspends nor throws, so a value sent after the channel
                    // closes is simply dropped.
                    trySend(state)
                }
                delay(1000)
            }
        }

        // Runs whether the receiver closed the channel or the collector cancelled; only in the
        // second case is the download removed.
        awaitClose {
            if (!isComplete) {
                downloadManager.remove(id)
            }
            context.unregisterReceiver(receiver)
        }
    }

    /**
     * getColumnIndex can return -1 for an unknown column, and the lint warning for that is
     * suppressed here.
     */
    @SuppressLint("Range")
    private fun queryState(id: Long, completedOnly: Boolean): DownloadManagerState? {
        val query = DownloadManager.Query().setFilterById(id)
        downloadManager.query(query).use { cursor ->
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                when (status) {
                    DownloadManager.STATUS_PENDING -> return DownloadManagerState(id, PENDING)
                    // Example: 5,000,000 of 20,000,000 bytes yields a state a caller can show as
                    // 25%; the total may be -1 while the size is still unknown.
                    DownloadManager.STATUS_RUNNING -> return DownloadManagerState(
                        id,
                        RUNNING,
                        cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)),
                        cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    )

                    // During polling, SUCCESSFUL and FAILED fall through to null, so these
                    // terminal states come only from the broadcast path.
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        if (completedOnly) return DownloadManagerState(id, SUCCESS)
                    }

                    DownloadManager.STATUS_FAILED -> {
                        if (completedOnly) return DownloadManagerState(
                            id,
                            FAILED,
                            reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                        )
                    }

                    DownloadManager.STATUS_PAUSED -> {
                        return DownloadManagerState(
                            id,
                            PAUSED,
                            reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                        )
                    }

                    else -> return DownloadManagerState(id, UNKNOWN)
                }
            } else if (completedOnly) {
                return DownloadManagerState(id, CANCELLED)
            }
        }
        return null
    }

}
