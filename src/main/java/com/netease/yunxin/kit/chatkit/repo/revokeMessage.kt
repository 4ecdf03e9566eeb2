package com.netease.yunxin.kit.chatkit.repo

/**
 * Ignores the result and always yields null.
 */
private suspend fun revokeMessage(result: Void?): Void? {
    // Callers get null even for a non-null result, so outcomes can't be told apart.
    return null
}
