/*
 * Sets a friend's remark name by sending the caller's map, whose values may be null, through
 * convertToRequestBody2 to UserInfoApi.setRemarkName, which returns a Boolean.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.response.BaseResponse
import java.util.HashMap

/**
 * 好友设置备注名
 */
suspend fun setRemarkName(map: HashMap<String, Any?>): BaseResponse<Boolean>{
    return NetManager.getApiService(UserInfoApi::class.java).setRemarkName(map.convertToRequestBody2())
}
