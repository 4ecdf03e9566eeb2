/*
 * Calls updateUserById on UserInfoApi with only a user id and returns the response wrapping a
 * UserInfoBean.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.UserInfoBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/** 通过id更新个人信息 */
suspend fun updateUserById(uid: String): BaseResponse<UserInfoBean> {
    // No other parameters are sent.
    return NetManager.getApiService(UserInfoApi::class.java).updateUserById(uid)
}
