/*
 * Retrieves the list of HobbLabelBean entries from UserGlobalApi.getTagGroupList, requesting the
 * service from NetManager on every call and returning the response directly.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserGlobalApi
import com.evvonix.cptant.core.bean.HobbLabelBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/**
 * 获取兴趣标签
 */
suspend fun getTagGroupList(): BaseResponse<List<HobbLabelBean>> {
    val userGlobalService = NetManager.getApiService(UserGlobalApi::class.java)
    return userGlobalService.getTagGroupList()
}
