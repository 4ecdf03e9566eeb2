/*
 * Calls UserInfoApi.visibleUser directly, without executeHttp, so any exception thrown by the call
 * reaches the caller.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

internal suspend fun visibleUserRequest(
    userId: Long,
    type: Int
): BaseResponse<String> {
    val api = NetManager.getApiService(UserInfoApi::class.java)
    return api.visibleUser(userId,type)
}
