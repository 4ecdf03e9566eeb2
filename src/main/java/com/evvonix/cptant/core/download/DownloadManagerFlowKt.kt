/*
 * Shorthand that builds a DownloadManagerFlow and returns its execute flow; nothing is enqueued
 * until it is collected.
 */
package com.evvonix.cptant.core.download

import android.app.DownloadManager
import android.content.Context
import kotlinx.coroutines.flow.Flow

fun downloadFlow(
    context: Context,
    request: DownloadManager.Request
): Flow<DownloadManagerState> {
    return DownloadManagerFlow(context).execute(request)
}
