/*
 * Loads ProfessionBean entries for one sex value by passing that value to
 * UserGlobalApi.getUserJobList.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserGlobalApi
import com.evvonix.cptant.core.bean.ProfessionBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

suspend fun getJobList(sex: Int): BaseResponse<List<ProfessionBean>> {
    val loginService = NetManager.getApiService(UserGlobalApi::class.java)
    // The sex value is forwarded as given, with no range check in this function.
    return loginService.getUserJobList(sex)
}
