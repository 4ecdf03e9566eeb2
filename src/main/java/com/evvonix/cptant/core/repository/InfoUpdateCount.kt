/*
 * Reads how many times the user's personal info has been changed, via UserInfoApi.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/**
 * 修改用户个人信息次数
 */
suspend fun infoUpdateCount(): BaseResponse<Int>{
    // Always sends 0, so callers cannot choose this argument.
    return NetManager.getApiService(UserInfoApi::class.java).infoUpdateCount(0)
}
