/*
 * Suspending call that gets a user's album list from UserInfoApi, using the service that
 * NetManager supplies.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.AlbumBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

//用户相册列表
suspend fun userAlbum(
    userId: Long,
    map: HashMap<String, Any>
): BaseResponse<List<AlbumBean>> {
    val api = NetManager.getApiService(UserInfoApi::class.java)
    // The caller's map goes to the API as given, alongside userId; nothing is added to it here.
    return api.userAlbum(userId, map)
}
