/*
 * Fetches the system configuration list from UserGlobalApi.sysConfigList, requesting the service
 * from NetManager on every call and returning its BaseResponse directly.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserGlobalApi
import com.evvonix.cptant.core.bean.SystemConfigBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

suspend fun getAppConfigList(): BaseResponse<List<SystemConfigBean>> {
    val loginService = NetManager.getApiService(UserGlobalApi::class.java)
    return loginService.sysConfigList()
}
