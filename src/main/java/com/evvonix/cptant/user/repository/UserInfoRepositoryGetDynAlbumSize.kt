/*
 * Fetches the dynamic and album counts for one user id, returned as a DynamicAlbumSizeBean.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.DynamicAlbumSizeBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/**
 * 功能描述：获取动态以及相册数量
 */
internal suspend fun UserInfoRepository.getDynAlbumSize(uid: Long): BaseResponse<DynamicAlbumSizeBean> {
    val userInfoApi: UserInfoApi = NetManager.getApiService(UserInfoApi::class.java)
    // The uid is passed directly, with no map or body conversion.
    return userInfoApi.getDynAlbumSize(uid)
}
