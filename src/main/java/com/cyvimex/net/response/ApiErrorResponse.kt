package com.cyvimex.net.response

/**
 * 单接口失败响应
 */
class ApiErrorResponse<T>(
    val errorResponse: ErrorResult,
    val throwable: Throwable
) : BaseResponse<T>()
