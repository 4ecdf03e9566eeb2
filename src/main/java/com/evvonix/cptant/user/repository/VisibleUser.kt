/*
 * Suspending call that sends a user id and type to UserInfoApi and returns a response carrying a
 * String.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

suspend fun visibleUser(userId: Long, type: Int): BaseResponse<String> {
    val api = NetManager.getApiService(UserInfoApi::class.java)
    return api.visibleUser(userId, type)
}
