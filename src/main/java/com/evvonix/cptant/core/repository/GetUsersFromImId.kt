/*
 * Looks up user info for an IM id by passing it straight to the UserInfoApi service that
 * NetManager provides.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.UserInfoBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

suspend fun getUsersFromImId(imId: String): BaseResponse<UserInfoBean> {
    return NetManager.getApiService(UserInfoApi::class.java).getUsersFromImId(imId)
}
