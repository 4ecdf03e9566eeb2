/*
 * Starts WeChat or Alipay payments and turns their outcomes into event-bus posts. Each pay method
 * first stores the order in currentOrder, so the order number can be logged and queried later.
 * Alipay runs PayTask in a coroutine flow, maps resultStatus to a result code and calls
 * dispatchPayResult. WeChat builds a PayReq from the order body and hands it to WxApiHolder, and
 * no result comes back through this method.
 */
package com.evvonix.cptant.core.utils

import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.core.bean.PayOrderBean
import com.evvonix.cptant.core.bean.WxSignBean
import com.evvonix.cptant.core.toast.show
import com.cyvimex.net.scope.scopeWithLife
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.Dispatchers
import com.orhanobut.logger.Logger
import unnamed.WxApiHolder

/**
 * 支付工具类 — 负责微信/支付宝支付的发起与结果分发。
 *
 * 维护当前订单对象和支付类型（微信/支付宝），
 * 微信支付通过 WxApiHolder 唤起微信 SDK，
 * 支付宝支付通过 PayTask 在协程中完成支付与结果解析。
 *
 * 支付结果通过 EventBusHelper 事件总线分发。
 */
object PayUtils {

    /**
     * The same value is used to register with the WeChat API and as the appId on every PayReq.
     */
    private const val APP_ID = "YOUR_WECHAT_APP_ID"

    /** 0=微信, 其他=支付宝 */
    private var payType = 0

    /** 当前订单对象，在 payWithWechat/payWithAlipay 时赋值，支付回调后通过 Logger 输出订单号 */
    private var currentOrder: PayOrderBean? = null

    /**
     * 分发支付结果回调，根据支付类型发送到对应的微信/支付宝结果事件。
     * @param payType 0=微信, 其他=支付宝
     */
    fun dispatchPayResult(payType: Int, type: Int) {
        // The parameter shadows the field, so the object qualifier is needed to write the stored
        // type.
        PayUtils.payType = payType
        Logger.d("订单号：${currentOrder?.outTradeNo}")
        // 0 selects the WeChat result event, and any other value selects the Alipay one.
        if (PayUtils.payType == 0) EventBusHelper.postWxPayResult(type)
        else EventBusHelper.postAliPayResult(type)
    }

    /**
     * 使用支付宝发起支付。
     * 在协程中通过 PayTask 调用支付宝 SDK 完成支付流程，
     * 回调中解析 resultStatus：
     * - "9000" → 结果类型 0
     * - "6001" → 结果类型 2
     * - 其他 → 结果类型 2
     *
     * @param act Activity 上下文（用于 PayTask）
     * @param orderBean 支付订单信息，orderBean.body 为传给支付宝的订单参数串
     */
    fun payWithAlipay(act: FragmentActivity, orderBean: PayOrderBean) {
        currentOrder = orderBean
        act.scopeWithLife {
            // payV2 runs upstream on the IO dispatcher because of flowOn, and the result map is
            // collected in the scope opened on act.
            flow { emit(PayTask(act).payV2(orderBean.body, true)) }
                .flowOn(Dispatchers.IO)
                .catch { }
                .onCompletion { }
                .collect(object : FlowCollector<Map<String, String>> {
                    override suspend fun emit(value: Map<String, String>) {
                        Logger.d(value["alipay_trade_app_pay_response"])
                        // 9000 gives code 0, while 6001, any other status and a missing key all
                        // give code 2.
                        when (value["resultStatus"]) {
                            "9000" -> dispatchPayResult(1, 0)
                            "6001" -> dispatchPayResult(1, 2)
                            else -> dispatchPayResult(1, 2)
                        }
                    }
                })
        }
    }

    /**
     * 使用微信支付发起支付。
     * 1. 反序列化 orderBean.body 为微信签名参数
     * 2. 检查微信安装状态和 API 版本
     * 3. 构造 PayReq 并通过 WxApiHolder 发送支付请求
     */
    fun payWithWechat(orderBean: PayOrderBean) {
        currentOrder = orderBean
        // The body is parsed as WeChat sign JSON before the install and version checks run.
        val wxInfoBean = GsonUtils.fromJson(orderBean.body, WxSignBean::class.java)
        val isWXAppInstalled = WxApiHolder.getApi().isWXAppInstalled
        if (!isWXAppInstalled) {
            show("请先安装微信")
            return
        }
        // 微信支付所需的最低 SDK 版本
        val isSupportWXApi = WxApiHolder.getApi().wxAppSupportAPI >= 570425345
        if (!isSupportWXApi) {
            show("微信版本过低，请先升级微信")
            return
        }
        WxApiHolder.getApi().registerApp(APP_ID)
        val req = PayReq()
        req.appId = APP_ID
        req.partnerId = wxInfoBean.partnerid
        req.prepayId = wxInfoBean.prepayid
        // This value is a fixed literal and is not taken from the order.
        req.packageValue = "Sign=WXPay"
        req.nonceStr = wxInfoBean.noncestr
        req.timeStamp = wxInfoBean.timestamp
        req.sign = wxInfoBean.sign
        // The outcome of sendReq is not handled here.
        WxApiHolder.getApi().sendReq(req)
    }

    /**
     * 获取当前订单号（如存在），通过回调传递。
     */
    fun requestOrderNo(block: (String?) -> Unit) {
        // Passes null if neither pay method has run yet.
        block.invoke(currentOrder?.outTradeNo)
    }
}
