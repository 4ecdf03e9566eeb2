/*
 * Fetches one user's details as a UserInfoBean, given the id as a string.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.UserInfoBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

internal suspend fun UserInfoRepository.getUserDetail(uId:String): BaseResponse<UserInfoBean> {
    val userInfoApi: UserInfoApi = NetManager.getApiService(UserInfoApi::class.java)
    // Delegates to UserInfoApi.updateUserById and passes the id unchanged.
    return userInfoApi.updateUserById(uId)
}
