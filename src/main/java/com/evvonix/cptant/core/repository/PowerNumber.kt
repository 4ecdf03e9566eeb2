/*
 * Requests an Int count from UserGlobalApi for one user, chosen by countType and userId, which are
 * both forwarded without any checks.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserGlobalApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/**
 * 按类型获取指定用户的数量
 */
suspend fun getPowerNumber(countType: Int, userId: Long): BaseResponse<Int> {
    val userGlobalService = NetManager.getApiService(UserGlobalApi::class.java)
    return userGlobalService.getPowerNumber(countType, userId)
}
