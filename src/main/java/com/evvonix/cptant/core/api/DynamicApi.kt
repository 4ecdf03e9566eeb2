package com.evvonix.cptant.core.api

import com.evvonix.cptant.core.bean.BannerBean
import com.evvonix.cptant.core.bean.CommentBean
import com.evvonix.cptant.core.bean.DynamicBean
import com.evvonix.cptant.core.bean.ReportTypeBean
import com.evvonix.cptant.core.bean.TitleTabBean
import com.evvonix.cptant.core.bean.TopicBean
import com.cyvimex.net.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 动态Api
 */
@JvmSuppressWildcards
interface DynamicApi {
    // 获取动态标签
    @GET("/User/Bus/trend/Tabs")
    suspend fun tabGroupList(): BaseResponse<List<TitleTabBean>>

    // 分页获取动态数据
    @GET("/User/Trend/page/{tabType}")
    suspend fun dynamicList(
        @Path("tabType") type: Int,
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<DynamicBean>>

    // 获取广告图片
    @GET("/User/Banner/Banner")
    suspend fun bannerList(): BaseResponse<List<BannerBean>>

    // 点赞点踩
    @POST("/User/Trend/{trendId}/LikeOrStep")
    suspend fun dynamicLikeOrStep(
        @Path("trendId") id: Long,
        @QueryMap params: Map<String, Any>
    ): BaseResponse<String>

    // 评论根帖内容
    @POST("/User/TrendComment/{Trendid}/Comments/{commentId}")
    suspend fun dynamicComment(
        @Path("Trendid") id: Long,
        @Path("commentId") commentId: Long,
        @Body params: RequestBody
    ): BaseResponse<CommentBean>

    // 分页获取评论信息
    @GET("/User/TrendComment/{trendId}/Comments")
    suspend fun commentList(
        @Path("trendId") id: Long,
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<CommentBean>>

    // 通过话题名获取动态数据
    @GET("/User/Trend/ByTopicName/{topicText}")
    suspend fun dynamicListFromTopic(
        @Path("topicText") text: String,
        @QueryMap params: Map<String,Any>
    ): BaseResponse<List<DynamicBean>>

    // 修改动态的显示状态
    @PUT("/User/Trend/display/{TrendID}")
    suspend fun dynamicVisible(
        @Path("TrendID") id: Long,
        @Query("displayState") state: Int
    ): BaseResponse<String>

    // 通过用户id获取其名下动态数据集合
    @GET("/User/Trend/ByUserID/{uid}")
    suspend fun dynamicListByUserId(
        @Path("uid") id: Long,
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<DynamicBean>>

    // 获取某个动态的详细信息
    @GET("/User/Trend/{TrendID}")
    suspend fun dynamicDetail(
        @Path("TrendID") id: Long
    ): BaseResponse<DynamicBean>

    // 删除动态
    @DELETE("/User/Trend/{TrendID}")
    suspend fun dynamicDelete(
        @Path("TrendID") id: Long
    ): BaseResponse<String>

    // 发布动态
    @POST("/User/Trend/Trend")
    suspend fun createDynamic(
        @Body params: RequestBody
    ): BaseResponse<String>

    // 评论点赞、点踩
    @POST("/User/TrendComment/Comments/{commentId}/LikeOrStep")
    suspend fun likeOrStep(
        @Path("commentId") id: Long,
        @QueryMap params: Map<String, Any>
    ): BaseResponse<String>

    // 获取评论回复的信息
    @GET("/User/TrendComment/Comments/{CommentID}")
    suspend fun replyList(
        @Path("CommentID") id: Long,
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<CommentBean>>

    // 获取热门话题
    @GET("/User/Topic/Hot/{tabType}")
    suspend fun topicHot(
        @Path("tabType") type: Int,
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<TopicBean>>

    // 获取话题信息
    @GET("/User/Topic/info")
    suspend fun topicDetail(
        @Query("showName") name: String
    ): BaseResponse<TopicBean>

    // 通过话题关键字分页获取话题数据
    @GET("/User/Topic/List")
    suspend fun topicListFromKeyword(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<TopicBean>>

    // 删除某个评论
    @DELETE("/User/TrendComment/Comments/{commentId}")
    suspend fun deleteComment(
        @Path("commentId") id: Long
    ): BaseResponse<String>

    // 获取举报类型
    @GET("/User/TipOff/Type")
    suspend fun reportTypeList(): BaseResponse<List<ReportTypeBean>>

    // 上传举报信息
    @POST("/User/TipOff")
    suspend fun report(
        @Body params: RequestBody
    ): BaseResponse<String>
}
