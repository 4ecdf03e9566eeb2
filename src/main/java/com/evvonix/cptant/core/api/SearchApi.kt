/*
 * Declares Retrofit suspend calls to read, delete and clear the user's saved search keywords;
 * UserInfoApi declares the same three paths.
 */
package com.evvonix.cptant.core.api

import com.evvonix.cptant.core.bean.KeyWordBean
import com.cyvimex.net.response.BaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface SearchApi {
    /**
     * 获取历史搜索关键词
     */
    @GET("/User/search/page")
    suspend fun searchKeyWordList(@QueryMap params: Map<String, Any>): BaseResponse<List<KeyWordBean>>

    /**
     * 删除历史关键词
     */
    @POST("/User/search/delete")
    suspend fun deleteHistorySearchWord(@Body ids: RequestBody): BaseResponse<Boolean>

    /**
     * 清空历史关键词
     */
    @POST("/User/search/delete/user")
    suspend fun clearHistorySearch(): BaseResponse<Boolean>
}
