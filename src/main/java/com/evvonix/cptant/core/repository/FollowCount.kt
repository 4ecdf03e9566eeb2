/*
 * Asks UserInfoApi for the follow total and returns it as a String inside a BaseResponse, without
 * parsing it into a number.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/**
 * 获取关注总人数
 */
suspend fun getFollowCount(): BaseResponse<String> {
    return NetManager.getApiService(UserInfoApi::class.java).getFollowCount()
}
