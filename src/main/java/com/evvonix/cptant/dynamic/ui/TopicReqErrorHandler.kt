/*
 * Failure callback for the topic request; it ignores the throwable.
 */
package com.evvonix.cptant.dynamic.ui

internal object TopicReqErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
