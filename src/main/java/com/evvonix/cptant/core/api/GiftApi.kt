/*
 * Declares Retrofit suspend calls for gifts: the app catalogue, gifts tied to a user, sending a
 * gift, and a paged list of received gifts. User-scoped calls put the id in the path, and paging
 * fields travel in a query map.
 */
package com.evvonix.cptant.core.api

import com.evvonix.cptant.core.bean.GiftBean
import com.cyvimex.net.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * 礼物接口
 */
@JvmSuppressWildcards
interface GiftApi {
    // 获取礼物列表
    @GET("/User/Gift/GiftList")
    suspend fun getAppGiftList(): BaseResponse<List<GiftBean>>

    /**
     * Fetches one user's gifts, with the id substituted into the URL path.
     */
    @GET("/api/User/{UserID}/Gift")
    suspend fun getGiftListByUser(
        @Path("UserID") id: Long
    ): BaseResponse<List<GiftBean>>

    // 送礼物
    @POST("/User/Gift/SendGift")
    suspend fun sendGift(
        @Body params: RequestBody
    ): BaseResponse<String>

    // 收到的礼物，支持分页
    @GET("/api/User/{UserID}/SendGift")
    suspend fun takeOutGiftList(
        @Path("UserID") id: Long,
        @QueryMap params: Map<String,Any>
    ): BaseResponse<List<GiftBean>>
}
