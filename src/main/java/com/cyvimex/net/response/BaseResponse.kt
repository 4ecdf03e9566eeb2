package com.cyvimex.net.response

/**
 * 原始单接口响应
 */
open class BaseResponse<T>(
    val code: Int = -1,
    val type: String? = "",
    val message: String? = "",
    val result: T? = null,
    val time: String? = "",
    @Transient
    val error: Throwable? = null
)
