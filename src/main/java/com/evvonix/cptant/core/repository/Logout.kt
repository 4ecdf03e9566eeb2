/*
 * Submits a logout request by converting the caller-built map, whose values may be null, with
 * convertToRequestBody2 before calling UserInfoApi.logout.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.response.BaseResponse
import java.util.HashMap

suspend fun logout(map: HashMap<String, Any?>): BaseResponse<Boolean>{
    return NetManager.getApiService(UserInfoApi::class.java).logout(map.convertToRequestBody2())
}
