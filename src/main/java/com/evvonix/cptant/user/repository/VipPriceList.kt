/*
 * Suspending call that gets the VIP price list from UserInfoApi through NetManager.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.VipPriceBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

//vip价格列表
suspend fun vipPriceList(): BaseResponse<List<VipPriceBean>> {
    val api = NetManager.getApiService(UserInfoApi::class.java)
    // The argument is fixed at 1 here, whereas vipPowerList takes its type from the caller.
    return api.vipPriceList(
        1
    )
}
