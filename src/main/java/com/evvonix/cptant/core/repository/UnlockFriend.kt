/*
 * Requests a friend unlock through UserInfoApi and returns its Boolean response.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/** 解锁好友 */
suspend fun unlockFriend(
    map: HashMap<String, Any>
): BaseResponse<Boolean> {
    // The map is handed over without any body conversion.
    return NetManager.getApiService(UserInfoApi::class.java)
            .unlockFriend(map)
}
