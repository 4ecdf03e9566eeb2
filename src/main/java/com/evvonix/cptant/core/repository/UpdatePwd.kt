/*
 * Submits a password change through UserInfoApi and returns the server's Boolean response.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.response.BaseResponse

/** 更新密码 */
suspend fun updatePwd(map: HashMap<String, Any>): BaseResponse<Boolean> {
    // The map is converted with convertToRequestBody2 first.
    return NetManager.getApiService(UserInfoApi::class.java)
            .updatePwd(map.convertToRequestBody2())
}
