/*
 * Takes no arguments and returns the String response of UserInfoApi.getUserPhone, obtained through
 * NetManager.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

suspend fun getUserPhone(): BaseResponse<String> {
    return NetManager.getApiService(UserInfoApi::class.java).getUserPhone()
}
