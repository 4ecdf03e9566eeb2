/*
 * Extends UserInfoRepository with a suspending call that forwards the params map to
 * UserInfoApi.searchUser.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.UserInfoBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/**
 * 搜索用户
 *
 * @param params Map<String, Any>
 * @return BaseResponse<List<UserInfoBean>>
 */
suspend fun UserInfoRepository.searchUser(params: Map<String, Any>): BaseResponse<List<UserInfoBean>> {
    // The map is not checked here, so empty or missing keys go to the service as given.
    return NetManager.getApiService(UserInfoApi::class.java).searchUser(params)
}
