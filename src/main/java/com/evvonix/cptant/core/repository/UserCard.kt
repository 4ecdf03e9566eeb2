/*
 * Returns the UserInfoBean response from UserInfoApi.getUserCard for the given uid string, which
 * is forwarded without validation.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.UserInfoBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/**
 * 用户详情
 */
suspend fun getUserCard(uid: String): BaseResponse<UserInfoBean> {
    return NetManager.getApiService(UserInfoApi::class.java).getUserCard(uid)
}
