/*
 * Dispatches one response to registered callbacks. Each registration method stores a callback and
 * returns this. onHandle picks the success or the error path by the response's runtime type, then
 * always runs the final callback. The base action() does nothing, so handling happens only through
 * onHandle or a subclass that overrides action().
 */
package com.cyvimex.net.response.ktx

import com.cyvimex.net.response.ApiErrorResponse
import com.cyvimex.net.response.ApiSuccessResponse
import com.cyvimex.net.response.BaseResponse
import com.cyvimex.net.response.ErrorResult
import com.cyvimex.net.response.SuccessResult

/**
 * 原始单接口响应处理链
 */
open class ResponseHandlerChain<T> : IResponseHandleChain<T> {
    /**
     * Each slot holds at most one callback; registering again replaces the earlier one.
     */
    private var mOnError: ((Throwable) -> Unit)? = null
    private var mOnError2: ((ErrorResult) -> Unit)? = null
    private var mOnFinal: (() -> Unit)? = null
    private var mOnSuccess: ((SuccessResult<T>) -> Unit)? = null

    /**
     * The ErrorResult callback takes precedence; the Throwable callback runs only when no
     * ErrorResult callback is set.
     */
    private fun doOnError(response: ApiErrorResponse<T>) {
        mOnError2?.invoke(response.errorResponse)
        if (mOnError2 == null) {
            mOnError?.invoke(response.throwable)
        }
    }

    fun onHandle(t: BaseResponse<T>?) {
        // Exceptions thrown by the callbacks are caught and dropped, so the final callback still
        // runs.
        runCatching {
            // A null response or a plain BaseResponse matches neither branch, so only the final
            // callback fires.
            when (t) {
                is ApiSuccessResponse -> {
                    doOnSuccess(t.successResult)
                }
                is ApiErrorResponse -> {
                    doOnError(t)
                }
            }
        }
        doOnFinal()
    }

    private fun doOnFinal() {
        mOnFinal?.invoke()
    }

    private fun doOnSuccess(data: SuccessResult<T>) {
        mOnSuccess?.invoke(data)
    }

    /**
     * Empty here; the default chain in ResponseHandlerChainWork overrides it to call onHandle.
     */
    override fun action() {
    }

    override fun onError(block: (Throwable) -> Unit): IResponseHandleChain<T> {
        mOnError = block
        return this
    }

    override fun onErrorCallback(block: (ErrorResult) -> Unit): IResponseHandleChain<T> {
        mOnError2 = block
        return this
    }

    override fun onFinal(block: () -> Unit): IResponseHandleChain<T> {
        mOnFinal = block
        return this
    }

    override fun onSuccess(block: (SuccessResult<T>) -> Unit): IResponseHandleChain<T> {
        mOnSuccess = block
        return this
    }
}
