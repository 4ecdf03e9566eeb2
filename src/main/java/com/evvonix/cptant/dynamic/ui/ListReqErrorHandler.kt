/*
 * Failure callback for a list request; it discards the throwable.
 */
package com.evvonix.cptant.dynamic.ui

internal object ListReqErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
