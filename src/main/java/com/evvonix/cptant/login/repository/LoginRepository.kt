/*
 * Wraps the account API's login and verification endpoints as suspend calls. Each method looks up
 * the UserAccountApi service from NetManager, runs the request inside executeHttp and returns a
 * BaseResponse. Most methods gather their string fields into a HashMap and convert it to a request
 * body. getVerifyCode instead passes its values as plain arguments.
 */
package com.evvonix.cptant.login.repository

import com.evvonix.cptant.core.api.UserAccountApi
import com.evvonix.cptant.core.bean.LoginInfoBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody
import com.cyvimex.net.repository.BaseRepository
import com.cyvimex.net.response.BaseResponse

/**
 * 登录
 */
class LoginRepository : BaseRepository() {

    /**
     * 获取验证码
     * codeType 操作类型
     */
    suspend fun getVerifyCode(phone: String, codeType: Int): BaseResponse< String> {
        // Phone and codeType go to the API as separate arguments with no request body. codeType
        // selects the operation the code is sent for.
        return executeHttp {
            NetManager.getApiService(UserAccountApi::class.java).sendVerifyCode(
                phone,
                codeType,
            )
        }
    }

    /**
     * 验证验证码
     */
    suspend fun verifyPhoneCode(
        phone: String,
        codeKey: String,
        codeValue: String
    ): BaseResponse< String> {

        // Only the code key and value go in the body. The phone is passed to the API call as its
        // own argument.
        val params: HashMap<String, String> = HashMap()
        params["codeKey"] = codeKey
        params["codeValue"] = codeValue

        return executeHttp {
            NetManager.getApiService(UserAccountApi::class.java).verifyPhoneCode(
                phone,
                params.convertToRequestBody()
            )
        }
    }

    /**
     * 短信验证码登录
     */
    suspend fun onLoginFromCode(
        phone: String,
        codeKey: String,
        codeValue: String
    ): BaseResponse< LoginInfoBean> {

        val params: HashMap<String, String> = HashMap()
        params["phone"] = phone
        params["codeKey"] = codeKey
        params["codeValue"] = codeValue

        return executeHttp {
            NetManager.getApiService(UserAccountApi::class.java).onLoginFromCode(
                params.convertToRequestBody()
            )
        }
    }

    /**
     * 密码登录
     */
    suspend fun onLoginFromPwd(
        phone: String,
        password: String,
    ): BaseResponse< LoginInfoBean> {

        val params: HashMap<String, String> = HashMap()
        // The phone number is sent under the key "account", while the other bodies here use the
        // key "phone".
        params["account"] = phone
        params["password"] = password

        return executeHttp {
            NetManager.getApiService(UserAccountApi::class.java).onLoginFromPwd(
                params.convertToRequestBody()
            )
        }
    }

    /**
     * 重置密码
     */
    suspend fun resetPwd(
        phone: String,
        codeKey: String,
        codeValue: String,
        newPassword: String
    ): BaseResponse< String> {

        // The new password travels in the same body as the phone and the code key and value, so
        // verification and reset happen in one request.
        val params: HashMap<String, String> = HashMap()
        params["phone"] = phone
        params["codeKey"] = codeKey
        params["codeValue"] = codeValue
        params["newPassword"] = newPassword

        return executeHttp {
            NetManager.getApiService(UserAccountApi::class.java).resetPwd(
                params.convertToRequestBody()
            )
        }
    }

    /**
     * 一键登录
     */
    suspend fun oneKeyLogin(
        phoneToken: String
    ): BaseResponse< LoginInfoBean> {

        val params: HashMap<String, String> = HashMap()
        // The body holds this single field, under the exact key "phone_Token".
        params["phone_Token"] = phoneToken

        return executeHttp {
            NetManager.getApiService(UserAccountApi::class.java).oneKeyLogin(
                params.convertToRequestBody()
            )
        }
    }


}
