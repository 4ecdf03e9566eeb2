/*
 * Deletes a photo by forwarding the caller's map to UserInfoApi, which is fetched from NetManager.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.response.BaseResponse

/**
 * 功能描述：删除照片
 */
internal suspend fun UserInfoRepository.deletePhoto(map: HashMap<String, Any>): BaseResponse<String> {
    val userInfoApi: UserInfoApi = NetManager.getApiService(UserInfoApi::class.java)
    // The map is converted with convertToRequestBody2 before sending, unlike the plain map in
    // followList.
    return userInfoApi.deletePhoto(map.convertToRequestBody2())
}
