package com.evvonix.cptant.core.api

import com.evvonix.cptant.core.bean.EncounterBean
import com.evvonix.cptant.core.bean.EncounterThemeBean
import com.cyvimex.net.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 有约Api
 */
@JvmSuppressWildcards
interface EncounterApi {
    // 获取约的主题类型
    @GET("/User/MeetTheme/GetMeetThemes")
    suspend fun getMeetThemes(): BaseResponse<List<EncounterThemeBean>>

    // 分页获取约
    @GET("/User/Meet/GetMeets")
    suspend fun getMeets(
        @QueryMap params: Map<String,Any>
    ): BaseResponse<List<EncounterBean>>

    // 通过id获取约细节
    @GET("/User/Meet/MeetDetail")
    suspend fun getMeetDetail(
        @Query("mid") id: Long
    ): BaseResponse<EncounterBean>

    // 推荐约
    @GET("/User/Meet/GetPushMeets")
    suspend fun getPushMeets(
        @QueryMap params: Map<String,Any>
    ): BaseResponse<List<EncounterBean>>

    // 获取我参加的约
    @GET("/User/Meet/GetMeMeets")
    suspend fun getJoinMeets(
        @QueryMap params: Map<String,Any>
    ): BaseResponse<List<EncounterBean>>

    // 创建约
    @POST("/User/Meet/PushMeet")
    suspend fun pushMeet(
        @Body params: RequestBody
    ): BaseResponse<String>

    // 删除我发布的约
    @DELETE("/User/Meet/DeleteMeet")
    suspend fun deleteMeet(
        @Query("mid") id: Long
    ): BaseResponse<String>

    // 参与约
    @GET("/User/Meet/ParticipateMeet")
    suspend fun participateMeet(
        @Query("mid") id: Long
    ): BaseResponse<String>
}
