/*
 * Wraps PayRepository for payment screens: the pay-method list, order creation, repayment and
 * closing, and the WeChat and Alipay notify calls. Each is a suspend function that returns the
 * repository's BaseResponse unchanged.
 */
package com.evvonix.cptant.core.vm

import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.PayMethodBean
import com.evvonix.cptant.core.bean.PayOrderBean
import com.evvonix.cptant.core.repository.PayRepository
import com.cyvimex.net.response.BaseResponse

class PayViewModel:BaseViewModel() {

    /**
     * Built lazily on the first call, so a view model that never makes a payment request never
     * creates a repository.
     */
    private val repository by lazy { PayRepository() }

    // 获取付款方式列表
    suspend fun getPayMethodList(): BaseResponse<List<PayMethodBean>> {
        // Always passes the fixed argument 1, and callers have no way to choose another value.
        return repository.payMethodList(1)
    }

    // 创建订单
    suspend fun createOrder2(map: HashMap<String, Any>): BaseResponse<PayOrderBean> {
        return repository.createOrder(map)
    }

    //根据订单号直接支付
    suspend fun repayOrder(orderNo: String): BaseResponse<PayOrderBean> =
        repository.repayment(orderNo)

    //关闭订单
    suspend fun closeOrder2(orderNo: String): BaseResponse<Boolean> =
        repository.closeOrder(orderNo)

    //微信支付宝通知
    suspend fun wxPayNotify2(): BaseResponse<String> =
        repository.wxPayNotify()

    /**
     * treadType is passed through to aliPayNotify unchanged.
     */
    suspend fun aliPayNotify2(treadType: Int): BaseResponse<String> =
        repository.aliPayNotify(treadType)
}
