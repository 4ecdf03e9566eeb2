/*
 * Suspending call that gets the VIP benefit list for the caller's type from UserInfoApi through
 * NetManager.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.VipPowerBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

//Vip权益列表
suspend fun vipPowerList(
    type: Int
): BaseResponse<List<VipPowerBean>> {
    val api = NetManager.getApiService(UserInfoApi::class.java)
    return api.vipPowerList(type)
}
