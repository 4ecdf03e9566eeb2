/*
 * Handles invisibility by sending the caller's map to UserInfoApi.invisibleUser, which returns a
 * Boolean response.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.response.BaseResponse

/**
 * 功能描述：隐身
 */
internal suspend fun UserInfoRepository.invisibleUser(map: HashMap<String, Any>): BaseResponse<Boolean> {
    val userInfoApi: UserInfoApi = NetManager.getApiService(UserInfoApi::class.java)
    // As in deletePhoto and followUser, the map is converted with convertToRequestBody2 first.
    return userInfoApi.invisibleUser(map.convertToRequestBody2())
}
