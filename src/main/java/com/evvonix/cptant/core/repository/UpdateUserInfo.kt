/*
 * Sends updated user info through UserGlobalApi and returns the server's Boolean response.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserGlobalApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody
import com.cyvimex.net.response.BaseResponse

/** 更新用户信息 */
suspend fun updateUserInfo(paramsStr: String): BaseResponse<Boolean> {
    // The caller supplies a prebuilt string, which convertToRequestBody turns into the body.
    return NetManager.getApiService(UserGlobalApi::class.java).updateUserInfo(paramsStr.convertToRequestBody())
}
