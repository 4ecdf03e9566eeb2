package com.netease.yunxin.kit.chatkit.repo

/**
 * Passes the result through unchanged.
 */
private suspend fun removeMessagePin(result: Long?): Long? {
    // A null result is returned as null; nothing is checked here.
    return result
}
