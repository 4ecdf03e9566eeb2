/*
 * Extends UserInfoRepository with a suspending call that forwards the params map to
 * UserInfoApi.recommendUserList.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.UserInfoBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/**
 * 推荐用户列表
 * @param params Map<String, Any>
 * @return BaseResponse<List<UserInfoBean>>
 */
suspend fun UserInfoRepository.recommendUserList(params: Map<String, Any>): BaseResponse<List<UserInfoBean>> {
    // It takes a read-only Map rather than a HashMap, so callers may pass any Map implementation.
    return NetManager.getApiService(UserInfoApi::class.java).recommendUserList(params)
}
