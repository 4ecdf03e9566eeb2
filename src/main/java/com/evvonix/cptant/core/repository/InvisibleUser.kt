/*
 * Sends the caller's parameter map, whose values may be null, through convertToRequestBody2 to
 * UserInfoApi.invisibleUser and returns the Boolean response unchanged.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.response.BaseResponse
import java.util.HashMap

/**
 * 查询无保障 摘牌  ---- 隐身
 */
suspend fun invisibleUser(map: HashMap<String, Any?>): BaseResponse<Boolean>{
    return NetManager.getApiService(UserInfoApi::class.java).invisibleUser(map.convertToRequestBody2())
}
