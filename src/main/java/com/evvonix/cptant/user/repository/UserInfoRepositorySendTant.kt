/*
 * Extends UserInfoRepository with a suspending call that turns the params map into a request body
 * and sends it to UserInfoApi.sendTant.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.response.BaseResponse

/**
 * 捶用户
 *
 * @return BaseResponse<Boolean>
 */
suspend fun UserInfoRepository.sendTant(params: HashMap<String, Any>): BaseResponse<Boolean> {
    // The other calls pass their inputs to the service directly, but this one has
    // convertToRequestBody2 build a body from the map first.
    val requestBody = params.convertToRequestBody2()
    return NetManager.getApiService(UserInfoApi::class.java).sendTant(requestBody)
}
