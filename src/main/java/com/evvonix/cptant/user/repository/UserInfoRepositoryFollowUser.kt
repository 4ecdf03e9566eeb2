/*
 * Follows or unfollows a user by sending the caller's map to UserInfoApi.followUser.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.response.BaseResponse

/**
 *  关注、取消关注用户
 */
internal suspend fun UserInfoRepository.followUser(map: HashMap<String, Any>): BaseResponse<String> {
    val userInfoApi: UserInfoApi = NetManager.getApiService(UserInfoApi::class.java)
    // One call covers both actions, so only the map's entries can tell them apart.
    return userInfoApi.followUser(map.convertToRequestBody2())
}
