package com.evvonix.cptant.core.api

import com.evvonix.cptant.core.bean.PayMethodBean
import com.evvonix.cptant.core.bean.PayOrderBean
import com.cyvimex.net.response.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 支付API
 */
interface PayApi {
    // 获取支付方式
    @GET("/User/Pay/PayChannel/{SystemType}")
    suspend fun payMethodList(
        @Path("SystemType") type: Int
    ): BaseResponse<List<PayMethodBean>>

    // 创建订单
    @POST("/User/Pay/Order")
    suspend fun createOrder(
        @Body params: RequestBody
    ): BaseResponse<PayOrderBean>

    // 重新支付
    @POST("/User/Pay/Repayment")
    suspend fun repayment(
        @Query("OrderNo") orderNo: String
    ): BaseResponse<PayOrderBean>

    // 关闭订单
    @PUT("/User/Pay/CloseOrder")
    suspend fun closeOrder(
        @Query("orderNo") orderNo: String
    ): BaseResponse<Boolean>

    // 微信支付回调
    @POST("/User/Pay/WeChatNotify")
    suspend fun wxPayNotify(): BaseResponse<String>

    // 支付宝支付回调
    @POST("/User/Pay/AliNotify/{treadType}")
    suspend fun aliPayNotify(
        @Path("treadType") type: Int
    ): BaseResponse<String>
}
