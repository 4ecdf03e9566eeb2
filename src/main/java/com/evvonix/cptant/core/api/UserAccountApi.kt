/*
 * Declares Retrofit suspend calls for signing in by SMS code, password or phone token, for
 * requesting and checking SMS codes, and for resetting a password and fetching a random nickname.
 * Each call with a body expects a RequestBody the caller has already encoded. Each call returns
 * the deserialized BaseResponse, or throws when the HTTP status is not 2xx.
 */
package com.evvonix.cptant.core.api

import com.evvonix.cptant.core.bean.LoginInfoBean
import com.cyvimex.net.response.BaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * sendVerifyCode and verifyPhoneCode share /SDK/VerifyCode/{phone} and differ only in GET versus
 * POST. For phone p and type 1, the GET goes to /SDK/VerifyCode/p?codeType=1, with the path value
 * URL-encoded. sendVerifyCodeNoPhone sends only codeType.
 */
interface UserAccountApi {
    /**
     * 验证码登录
     */
    @POST("/User/Login/SMS")
    suspend fun onLoginFromCode(@Body params: RequestBody): BaseResponse<LoginInfoBean>

    /**
     * 密码登录
     */
    @POST("/User/Login/Pwd")
    suspend fun onLoginFromPwd(@Body params: RequestBody): BaseResponse<LoginInfoBean>

    /**
     * 一键登录
     */
    @POST("/User/Login/PhoneToken")
    suspend fun oneKeyLogin(@Body params: RequestBody): BaseResponse<LoginInfoBean>

    /**
     * 验证手机验证码
     */
    @POST("/SDK/VerifyCode/{phone}")
    suspend fun verifyPhoneCode(
        @Path("phone") phone: String,
        @Body params: RequestBody
    ): BaseResponse<String>

    /**
     * 获取短信验证码
     */
    @GET("/SDK/VerifyCode/{phone}")
    suspend fun sendVerifyCode(
        @Path("phone") phone: String,
        @Query("codeType") type: Int
    ): BaseResponse<String>

    /**
     * 获取短信验证码（不需要手机号）
     */
    @GET("/User/Bus/User/VerifyCode")
    suspend fun sendVerifyCodeNoPhone(
        @Query("codeType") type: Int
    ): BaseResponse<String>

    /**
     * 授权用户重置密码
     */
    @PUT("/User/UserInfo/PwdBySMS")
    suspend fun resetPwd(
        @Body params: RequestBody
    ): BaseResponse<String>

    /**
     * 随机用户昵称
     * @param sex Int 性别
     */
    @GET("/User/Bus/RandomUserName")
    suspend fun randomUserNick(
        @Query("sex") sex: Int
    ): BaseResponse<String>
}
