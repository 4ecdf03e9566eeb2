/*
 * Fetches a UserInfoBean for uId by calling UserInfoApi.updateUserById with that id and returning
 * its response directly.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.UserInfoBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/**
 * 获取用户详情
 */
suspend fun getUserDetail(uId: String): BaseResponse<UserInfoBean> {
    return NetManager.getApiService(UserInfoApi::class.java).updateUserById(uId)
}
