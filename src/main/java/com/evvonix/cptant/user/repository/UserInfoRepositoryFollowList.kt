/*
 * Fetches the users following me by passing the map to UserInfoApi.followLists, which returns a
 * TotalUserBean response.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.TotalUserBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/**
 *  关注我的列表
 */
internal suspend fun UserInfoRepository.followList(map: HashMap<String, Any>): BaseResponse<TotalUserBean> {
    val userInfoApi: UserInfoApi = NetManager.getApiService(UserInfoApi::class.java)
    // The map is passed as-is, without body conversion.
    return userInfoApi.followLists(map)
}
