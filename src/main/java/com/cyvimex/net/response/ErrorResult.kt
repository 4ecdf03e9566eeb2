/*
 * Holds a failed call's code and message for error callbacks.
 */
package com.cyvimex.net.response

data class ErrorResult(
    val code: Int, val msg: String?
)
