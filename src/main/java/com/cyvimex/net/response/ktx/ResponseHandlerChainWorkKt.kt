@file:JvmName("ResponseHandlerChainWorkKt")

package com.cyvimex.net.response.ktx

import com.cyvimex.net.response.BaseResponse

/**
 * Only wraps the response; no handler runs until action().
 */
fun <T> BaseResponse<T>.asChain(): ResponseHandlerChainWork<T> {
    return ResponseHandlerChainWork(this)
}

/** The same chain, for callers that pass the response in. */
@JvmName("asChainOf")
fun <T> asChain(response: BaseResponse<T>): ResponseHandlerChainWork<T> = response.asChain()
