/*
 * Extends UserInfoRepository with a suspending call to UserInfoApi.tabGroupList that takes no
 * parameters and returns the TitleTabBean list.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.TitleTabBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/**
 * 标签
 *
 * @return BaseResponse<List<TitleTabBean>>
 */
suspend fun UserInfoRepository.tabGroupList(): BaseResponse<List<TitleTabBean>> {
    // Errors from the request are not caught here, so they reach the caller.
    return NetManager.getApiService(UserInfoApi::class.java).tabGroupList()
}
