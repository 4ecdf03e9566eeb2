/*
 * Asks UserInfoApi whether the user has set a fund password, and returns the wrapped Boolean
 * answer unchanged.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/**
 * 用户是否设置资金密码
 */
suspend fun isSettingPwd(): BaseResponse<Boolean>{
    return NetManager.getApiService(UserInfoApi::class.java).isSettingPwd()
}
