package com.netease.yunxin.kit.chatkit.repo

/**
 * Passes the result through unchanged.
 */
private suspend fun sendMessage(result: Void?): Void? {
    // A null result is returned as null; nothing is checked here.
    return result
}
