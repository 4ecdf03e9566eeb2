/*
 * Holds a successful call's message and typed result for callbacks.
 */
package com.cyvimex.net.response

data class SuccessResult<T>(
    val message: String?, val result: T?
)
