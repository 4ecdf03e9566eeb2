/*
 * Extends UserInfoRepository with a suspending call that asks UserInfoApi.payPriceList for the
 * PriceBean list.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.PriceBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

suspend fun UserInfoRepository.payPriceList(systemType: Int): BaseResponse<List<PriceBean>> {
    // The systemType integer is the only input, and it is sent as is.
    return NetManager.getApiService(UserInfoApi::class.java).payPriceList(systemType)
}
