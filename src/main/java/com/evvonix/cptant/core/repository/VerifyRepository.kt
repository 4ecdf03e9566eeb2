/*
 * Requests verification codes through UserAccountApi; each call gets the service from NetManager
 * inside executeHttp and returns its BaseResponse<String>.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserAccountApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.repository.BaseRepository
import com.cyvimex.net.response.BaseResponse

class VerifyRepository: BaseRepository() {
    suspend fun getVerifyCode(
        phone: String,
        codeType: Int
    ): BaseResponse<String> = executeHttp {
        val api = NetManager.getApiService(UserAccountApi::class.java)
        api.sendVerifyCode(phone, codeType)
    }

    /**
     * Follows the same path as getVerifyCode but sends only the type, with no phone number.
     */
    suspend fun sendVerifyCodeNoPhone(
        type: Int
    ): BaseResponse<String> = executeHttp {
        val api = NetManager.getApiService(UserAccountApi::class.java)
        api.sendVerifyCodeNoPhone(type)
    }
}
