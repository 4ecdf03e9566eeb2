/*
 * Fetches a list of UserInfoBean through UserInfoApi.getNewComerList, handing over the caller's
 * map.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.UserInfoBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

suspend fun getNewComerList(map:HashMap<String, Any>): BaseResponse<List<UserInfoBean>> {
    val loginService = NetManager.getApiService(UserInfoApi::class.java)
    // The map goes through untouched, so its keys and values are exactly what the caller put in.
    return loginService.getNewComerList(map)
}
