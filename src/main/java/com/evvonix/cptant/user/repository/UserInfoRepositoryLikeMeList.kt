/*
 * Extends UserInfoRepository with a suspending call that forwards the params map, unchanged, to
 * UserInfoApi.likeMeList.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.TotalUserBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/**
 * 喜欢我的用户列表
 * @param params HashMap<String, Any>
 * @return BaseResponse<TotalUserBean>
 */
suspend fun UserInfoRepository.likeMeList(params: HashMap<String, Any>): BaseResponse<TotalUserBean> {
    // Errors thrown by the request are not caught here, so they reach the caller.
    return NetManager.getApiService(UserInfoApi::class.java).likeMeList(params)
}
