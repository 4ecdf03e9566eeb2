/*
 * Looks up user info for an IM id together with an extra parameter map, and forwards both
 * unchanged to UserInfoApi.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.UserInfoBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse
import java.util.HashMap

/**
 * Shares its name with the single-argument lookup; passing a HashMap selects this version.
 */
suspend fun getUsersFromImId(
    imId: String,
    map: HashMap<String, Any>
): BaseResponse<UserInfoBean> {
    return NetManager.getApiService(UserInfoApi::class.java).getUsersFromImId(
        imId,
        map
    )
}
