/*
 * Wraps a suspending API call so callers get a BaseResponse whether it succeeds or fails.
 * executeHttp runs the block, and handleHttpOk rewraps a returned response as ApiSuccessResponse.
 * Any thrown Throwable goes to handleHttpError instead. That method picks toast or frozen-account
 * event behaviour by exception type and returns an ApiErrorResponse holding a code, a message and
 * the original throwable.
 */
package com.cyvimex.net.repository

import com.google.gson.JsonParseException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvimex.net.HttpCode
import com.cyvimex.net.exception.NoDataException
import com.cyvimex.net.exception.ServiceResponseException
import com.cyvimex.net.exception.TokenErrorException
import com.cyvimex.net.response.ApiErrorResponse
import com.cyvimex.net.response.ApiSuccessResponse
import com.cyvimex.net.response.BaseResponse
import com.cyvimex.net.response.ErrorResult
import com.cyvimex.net.response.SuccessResult

import com.cyvimex.net.NetToast

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException

import org.json.JSONException

import retrofit2.HttpException

open class BaseRepository {

    /**
     * Never throws for a failing block: every Throwable becomes ApiErrorResponse. isShowErrorMsg
     * only gates the three server exceptions; other failures always reach NetToast.show.
     */
    suspend fun <T : Any> executeHttp(
        isShowErrorMsg: Boolean = true,
        block: suspend () -> BaseResponse<T>
    ): BaseResponse<T> {
        // onSuccess and onFailure are inline, so their return statements leave executeHttp
        // directly with the wrapped result.
        runCatching { block() }
            .onSuccess { return handleHttpOk(it) }
            .onFailure { return handleHttpError(it, isShowErrorMsg) }
        return ApiSuccessResponse(SuccessResult("", null))
    }

    private fun <T : Any> handleHttpError(e: Throwable, isShowErrorMsg: Boolean): BaseResponse<T> {
        // These defaults survive for every non-server exception, so a ConnectException, for
        // example, yields ErrorResult(-1, null) while its own message is only toasted.
        var errCode = -1
        var errMessage: String? = null
        when(e){
            is NoDataException -> {
                if (isShowErrorMsg) NetToast.show(e.msg)
                errCode = e.code
                errMessage = e.msg
            }
            is TokenErrorException -> {
                if (isShowErrorMsg) NetToast.show(e.msg)
                errCode = e.code
                errMessage = e.msg
            }
            is ServiceResponseException -> {
                // A frozen account posts a null event on the bus and skips NetToast.show even when
                // isShowErrorMsg is true.
                if(e.code == HttpCode.CODE_FROZEN_ACCOUNT){
                    // Posts to a fixed LiveEventBus key; any observer listening on that same key
                    // string is notified with null.
                    LiveEventBus.get<Any>("com.evvonix.cptant.action.frozen").post(null)
                } else {
                    if (isShowErrorMsg) NetToast.show(e.msg)
                }

                errCode = e.code
                errMessage = e.msg
            }
            is HttpException -> {
                NetToast.show(e.message)
            }
            is ConnectException, is UnknownHostException -> {
                NetToast.show(e.message)
            }
            is InterruptedIOException -> {
                NetToast.show(e.message)
            }
            is JsonParseException, is JSONException, is ParseException -> {
                NetToast.show(e.message)
            }
            else -> {
                NetToast.show(e.message)
            }
        }
        return ApiErrorResponse(ErrorResult(errCode, errMessage), e)
    }

    private fun <T : Any> handleHttpOk(response: BaseResponse<T>): BaseResponse<T> {
        // No status check happens here: whatever BaseResponse the block returns counts as success,
        // so server failures reach handleHttpError only when the block throws.
        return ApiSuccessResponse(SuccessResult(response.message, response.result))
    }
}
