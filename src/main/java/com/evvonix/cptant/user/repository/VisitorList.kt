/*
 * Suspending call that gets the visitor list as user info beans from UserInfoApi through
 * NetManager.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.UserInfoBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

//访客列表
suspend fun visitorList(
    map: HashMap<String, Any>
): BaseResponse<List<UserInfoBean>> {
    val api = NetManager.getApiService(UserInfoApi::class.java)
    // The caller's map is the only input and goes to the API as given.
    return api.visitorList(map)
}
