/*
 * Extends UserInfoRepository with a suspending call that passes the params map unchanged to
 * UserInfoApi.myVisitorList.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.UserInfoBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/**
 * 我的访客列表
 * @param params HashMap<String, Any>
 * @return BaseResponse<List<UserInfoBean>>
 */
suspend fun UserInfoRepository.myVisitorList(params: HashMap<String, Any>): BaseResponse<List<UserInfoBean>> {
    // Unlike the two like lists, this call returns a BaseResponse wrapping a plain List of
    // UserInfoBean.
    return NetManager.getApiService(UserInfoApi::class.java).myVisitorList(params)
}
