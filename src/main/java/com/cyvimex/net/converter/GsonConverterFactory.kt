/*
 * Converts between Retrofit bodies and objects with one Gson: responseBodyConverter parses each
 * body with the adapter for the declared type and throws for a BaseResponse whose code is not the
 * success code, so such a value reaches the caller only on success; requestBodyConverter writes
 * arguments as JSON.
 */
package com.cyvimex.net.converter

import com.cyvimex.net.HttpCode
import com.cyvimex.net.exception.NoDataException
import com.cyvimex.net.exception.ServiceResponseException
import com.cyvimex.net.exception.TokenErrorException
import com.cyvimex.net.response.BaseResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Gson converter of the net module: bodies to and from JSON; a parsed answer whose code is not 200
 * becomes the exception that BaseRepository handles (1001 NoDataException, 1002 TokenErrorException,
 * any other ServiceResponseException).
 */
class GsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The adapter is resolved once per converter and reused for every body it reads; body.use
        // closes the body even when parsing throws.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any> { body ->
            val value = body.use { adapter.fromJson(it.charStream()) }
            // Types other than BaseResponse, and a JSON null that parses to null, skip the code
            // check.
            if (value is BaseResponse<*> && value.code != HttpCode.CODE_SUCCESS) {
                val msg = value.message ?: ""
                throw when (value.code) {
                    HttpCode.CODE_NO_DATA -> NoDataException(value.code, msg)
                    HttpCode.CODE_TOKEN_FAILURE -> TokenErrorException(value.code, msg)
                    else -> ServiceResponseException(value.code, msg)
                }
            }
            value
        }
    }

    /**
     * Serializing with the declared type keeps generic arguments that the runtime class would
     * lose.
     */
    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any, RequestBody> { value ->
        gson.toJson(value, type).toRequestBody("application/json; charset=UTF-8".toMediaType())
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(gson: Gson = Gson()) = GsonConverterFactory(gson)
    }
}
