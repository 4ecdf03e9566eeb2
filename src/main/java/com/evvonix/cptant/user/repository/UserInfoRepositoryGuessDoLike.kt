/*
 * Forwards params to UserInfoApi.guessDoLike and returns a list of UserInfoBean.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.UserInfoBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

internal suspend fun UserInfoRepository.guessDoLike(params: Map<String, Any>): BaseResponse<List<UserInfoBean>> {
    val userInfoApi: UserInfoApi = NetManager.getApiService(UserInfoApi::class.java)
    // Takes a read-only Map rather than a HashMap and passes it on without body conversion.
    return userInfoApi.guessDoLike(params)
}
