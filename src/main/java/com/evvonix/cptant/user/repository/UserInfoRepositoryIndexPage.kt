/*
 * Loads a page of users for one tab by forwarding tabIndex and params to UserInfoApi.indexPage.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.UserInfoBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

internal suspend fun UserInfoRepository.indexPage(
    tabIndex: Int,
    params: Map<String, Any>
): BaseResponse<List<UserInfoBean>> {
    val userInfoApi: UserInfoApi = NetManager.getApiService(UserInfoApi::class.java)
    // tabIndex travels as its own argument beside params, and neither is checked here.
    return userInfoApi.indexPage(tabIndex, params)
}
