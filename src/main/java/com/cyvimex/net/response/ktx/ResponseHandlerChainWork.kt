/*
 * Binds a response to a chain so that action() dispatches it. The default chain is an anonymous
 * ResponseHandlerChain whose action() calls onHandle with the stored response. Every registration
 * is forwarded to that chain.
 */
package com.cyvimex.net.response.ktx

import com.cyvimex.net.response.BaseResponse
import com.cyvimex.net.response.ErrorResult
import com.cyvimex.net.response.SuccessResult

class ResponseHandlerChainWork<T>(
    private val t: BaseResponse<T>, private val chain: ResponseHandlerChain<T> = object :
        ResponseHandlerChain<T>() {
        override fun action() {
            onHandle(t)
        }
    }
) : IResponseHandleChain<T> {
    override fun action() {
        chain.action()
    }

    override fun onSuccess(block: (SuccessResult<T>) -> Unit): IResponseHandleChain<T> {
        // Returns the inner chain rather than this wrapper, so later fluent calls, including
        // action(), go straight to it.
        return chain.onSuccess(block)
    }

    override fun onError(block: (Throwable) -> Unit): IResponseHandleChain<T> {
        return chain.onError(block)
    }

    override fun onErrorCallback(block: (ErrorResult) -> Unit): IResponseHandleChain<T> {
        return chain.onErrorCallback(block)
    }

    override fun onFinal(block: () -> Unit): IResponseHandleChain<T> {
        return chain.onFinal(block)
    }
}
