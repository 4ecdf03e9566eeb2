/*
 * Extends UserInfoRepository with a suspending call that hands the params map straight to
 * UserInfoApi.mutualLikeList.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.TotalUserBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/**
 * 互相喜欢的用户列表
 *
 * @param params HashMap<String, Any>
 * @return BaseResponse<TotalUserBean>
 */
suspend fun UserInfoRepository.mutualLikeList(params: HashMap<String, Any>): BaseResponse<TotalUserBean> {
    // The response is a BaseResponse wrapping a single TotalUserBean, not a list.
    return NetManager.getApiService(UserInfoApi::class.java).mutualLikeList(params)
}
