/*
 * Retrieves the list of logout reasons as ReasonBean objects from UserInfoApi, with no parameters
 * and no local filtering.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.ReasonBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

suspend fun logoutReason(): BaseResponse<List<ReasonBean>>{
    return NetManager.getApiService(UserInfoApi::class.java).logoutReason()
}
