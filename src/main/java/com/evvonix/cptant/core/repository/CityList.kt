/*
 * Loads the list of ProvinceBean entries through UserGlobalApi.getCityList, requesting the service
 * from NetManager on every call and passing its response straight back.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserGlobalApi
import com.evvonix.cptant.core.bean.ProvinceBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

suspend fun getCityList(): BaseResponse<List<ProvinceBean>> {
    val loginService = NetManager.getApiService(UserGlobalApi::class.java)
    return loginService.getCityList()
}
