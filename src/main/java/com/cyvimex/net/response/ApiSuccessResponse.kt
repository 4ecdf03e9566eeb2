package com.cyvimex.net.response

/**
 * 单接口成功响应
 */
class ApiSuccessResponse<T>(
    val successResult: SuccessResult<T>
) : BaseResponse<T>()
