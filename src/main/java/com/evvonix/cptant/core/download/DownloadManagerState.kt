/*
 * Byte counts are set only for RUNNING, and reason only for FAILED and PAUSED; every other field
 * stays 0.
 */
package com.evvonix.cptant.core.download

data class DownloadManagerState(
    val id: Long,
    val status: Status,
    val totalBytes: Int = 0,
    val downloadedBytes: Int = 0,
    val reason: Int = 0
) {
    enum class Status {
        PENDING, RUNNING, PAUSED, SUCCESS, FAILED, CANCELLED, UNKNOWN
    }
}
