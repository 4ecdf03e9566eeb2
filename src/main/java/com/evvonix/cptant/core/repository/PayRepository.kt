/*
 * Wraps the payment endpoints for coroutine callers: each suspend method gets the PayApi service
 * from NetManager, makes one call and returns its BaseResponse through executeHttp. The methods
 * share no state and need no call order.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.PayApi
import com.evvonix.cptant.core.bean.PayMethodBean
import com.evvonix.cptant.core.bean.PayOrderBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.repository.BaseRepository
import com.cyvimex.net.response.BaseResponse

class PayRepository : BaseRepository() {

    suspend fun payMethodList(type: Int): BaseResponse<List<PayMethodBean>> {
        return executeHttp { NetManager.getApiService(PayApi::class.java).payMethodList(type) }
    }

    /**
     * Unlike the other methods, this one passes false to executeHttp, and it sends the map
     * converted by convertToRequestBody2 rather than as plain parameters.
     */
    suspend fun createOrder(map: HashMap<String, Any>): BaseResponse<PayOrderBean> {
        return executeHttp(false) {
            NetManager.getApiService(PayApi::class.java).createOrder(map.convertToRequestBody2())
        }
    }

    suspend fun repayment( orderNo: String): BaseResponse<PayOrderBean> {
        return executeHttp { NetManager.getApiService(PayApi::class.java).repayment(orderNo) }
    }

    suspend fun aliPayNotify( treadType: Int): BaseResponse<String> {
        return executeHttp { NetManager.getApiService(PayApi::class.java).aliPayNotify(treadType) }
    }

    suspend fun wxPayNotify(): BaseResponse<String> {
        return executeHttp { NetManager.getApiService(PayApi::class.java).wxPayNotify() }
    }

    /**
     * Like repayment, this takes only an order number, but its BaseResponse carries a Boolean
     * instead of an order bean.
     */
    suspend fun closeOrder( orderNo: String): BaseResponse<Boolean> {
        return executeHttp { NetManager.getApiService(PayApi::class.java).closeOrder(orderNo) }
    }
}
