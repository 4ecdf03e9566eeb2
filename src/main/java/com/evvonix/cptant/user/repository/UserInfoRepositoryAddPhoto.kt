/*
 * Sends a batch of AlbumPhotoParam items to addPhoto as an array, calling the API service directly
 * rather than through executeHttp.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.param.AlbumPhotoParam
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

internal suspend fun addPhoto(list: List<AlbumPhotoParam>): BaseResponse<String> {
    return NetManager.getApiService(UserInfoApi::class.java).addPhoto(list.toTypedArray())
}
