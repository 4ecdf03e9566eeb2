/*
 * Requests a WeChat unlock through UserInfoApi and returns the response carrying a ReasonBean.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.ReasonBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.response.BaseResponse

/** 解锁微信 */
suspend fun unlockWechat(map: HashMap<String, Any>): BaseResponse<ReasonBean> {
    // The map is converted with convertToRequestBody2 before the call.
    return NetManager.getApiService(UserInfoApi::class.java).unlockWechat(map.convertToRequestBody2())
}
