/*
 * Declares a fluent handler chain in which each registration returns a chain, so callbacks can be
 * set one after another before action() triggers them.
 */
package com.cyvimex.net.response.ktx

import com.cyvimex.net.response.ErrorResult
import com.cyvimex.net.response.SuccessResult

interface IResponseHandleChain<T> {
    /**
     * 处理成功
     * @param block
     */
    fun onSuccess(block: (SuccessResult<T>) -> Unit): IResponseHandleChain<T>

    /**
     * 处理错误，携带exception
     * @param block
     */
    fun onError(block: (Throwable) -> Unit): IResponseHandleChain<T>

    /**
     * 处理错误2，携带错误信息
     * @param block
     */
    fun onErrorCallback(block: (ErrorResult) -> Unit): IResponseHandleChain<T>

    /**
     * 最终处理
     * @param block
     */
    fun onFinal(block: () -> Unit): IResponseHandleChain<T>
    /**
     * What triggering does is left to each implementation.
     */
    fun action()
}
