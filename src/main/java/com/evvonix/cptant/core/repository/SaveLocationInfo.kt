/*
 * Saves the current location by converting the caller's parameter map and posting it to
 * updateLocationInfo. Unlike the other functions here, it goes through UserGlobalApi.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserGlobalApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.response.BaseResponse

/**
 * 保存当前位置信息
 */
suspend fun saveLocationInfo(params : MutableMap<String, Any>): BaseResponse<String>{
    return NetManager.getApiService(UserGlobalApi::class.java).updateLocationInfo(
        params.convertToRequestBody2())
}
