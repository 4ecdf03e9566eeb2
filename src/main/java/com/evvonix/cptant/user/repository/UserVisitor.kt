/*
 * Suspending call with no inputs that gets visitor information through the UserInfoApi service
 * from NetManager.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.UserVisitorBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

//获取来访信息
suspend fun userVisitor(): BaseResponse<UserVisitorBean> {
    val api = NetManager.getApiService(UserInfoApi::class.java)
    return api.userVisitor()
}
