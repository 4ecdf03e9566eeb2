/*
 * Declares Retrofit suspend calls that submit either of two authentication requests, read the
 * authentication states and list authorization powers.
 */
package com.evvonix.cptant.core.api

import com.evvonix.cptant.core.bean.AuthPowerBean
import com.evvonix.cptant.core.bean.AuthStateBean
import com.evvonix.cptant.core.bean.ChoicenessAuthResultBean
import com.cyvimex.net.response.BaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Each entry of the authPowerList map becomes one query parameter through toString, so {k=1}
 * requests /User/AuthPower/list?k=1.
 */
@JvmSuppressWildcards
interface UserAuthApi {
    /**
     * 提交认证
     */
    @POST("/User/UserAuth/RealAuth")
    suspend fun realAuth(@Body params: RequestBody): BaseResponse<Int>

    /**
     * 超级认证状态
     */
    @GET("/User/UserAuth/AuthState")
    suspend fun getAuthState(): BaseResponse<List<AuthStateBean>>

    /**
     * 超级认证
     */
    @POST("/User/UserAuth/goodAuth")
    suspend fun choicenessAuth(@Body params: RequestBody): BaseResponse<ChoicenessAuthResultBean>

    /**
     * 特权列表
     */
    @GET("/User/AuthPower/list")
    suspend fun authPowerList(@QueryMap params: HashMap<String, Any>): BaseResponse<List<AuthPowerBean>>
}
