package com.evvonix.cptant.core.api

import com.evvonix.cptant.core.bean.VersionBean
import com.cyvimex.net.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * 全局App的API
 */
interface AppGlobalApi {
    // 获取版本更新信息
    @GET("/appVersion/detail")
    suspend fun appVersion(
        @Query("DevType") type: Int
    ): BaseResponse<VersionBean>

    // 更新用户上下线状态
    @PUT("/User/UserInfo/OnLine")
    suspend fun updateMobileData(
        @Body params: RequestBody
    ): BaseResponse<String>

}
