/*
 * Fetches the user-info review list as strings through UserInfoApi, with no parameters and no
 * local processing.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/**
 * 用户信息审核列表
 */
suspend fun infoExamine(): BaseResponse<List<String>> {
    return NetManager.getApiService(UserInfoApi::class.java).infoExamine()
}
