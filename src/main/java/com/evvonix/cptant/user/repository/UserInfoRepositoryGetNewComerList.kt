/*
 * Loads the newcomer dating list by sending the map, unconverted, to UserInfoApi.getNewComerList,
 * which returns a list of UserInfoBean.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.UserInfoBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/**
 * 功能描述：新人约会
 */
internal suspend fun UserInfoRepository.getNewComerList(map: HashMap<String, Any>): BaseResponse<List<UserInfoBean>> {
    val userInfoApi: UserInfoApi = NetManager.getApiService(UserInfoApi::class.java)
    // Any query options come only from the caller's map.
    return userInfoApi.getNewComerList(map)
}
