/*
 * Swallows list request failures: invoking it with any Throwable does nothing.
 */
package com.evvonix.cptant.dynamic.ui

object ListErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // 请求失败时不做处理
    }
}
