/*
 * Shows the outcome of a payment that another screen routed here, bringing an order, a pay method
 * and a result code. initView picks the success or failure layout from the result code, then asks
 * AppViewModel to refresh the user. The failure path closes the current order number through
 * PayViewModel. It also offers a repay button that gets the order number again, asks the server to
 * repay it and hands the returned params to the WeChat or Alipay helper in PayUtils. Both layouts
 * fill the same binding rows from PayOrderBean: a coin recharge layout when coinNumber is positive
 * and a membership layout otherwise.
 */
package com.evvonix.cptant.viper.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.PayOrderBean
import com.evvonix.cptant.core.extend.setOnClick
import com.evvonix.cptant.core.utils.ChatNavigator
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.PayUtils
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.core.vm.PayViewModel
import com.evvonix.cptant.viper.R.color
import com.evvonix.cptant.viper.databinding.ModuleViperActivityPayResultBinding
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/viper/result/act")
class PayResultActivity : ViewBindingActivity<ModuleViperActivityPayResultBinding>() {

    private val appViewModel by viewModels<AppViewModel>()
    private val payViewModel by viewModels<PayViewModel>()

    /**
     * When this stays null, both show methods draw nothing, since each wraps its work in
     * payOrder?.let.
     */
    @Autowired(name = "payResultKey")
    @JvmField
    var payOrder: PayOrderBean? = null

    /**
     * Chooses the label from getPayMethodName, the amount unit on membership success, and which
     * SDK helper onRepay calls.
     */
    @Autowired(name = "payMethodKey")
    @JvmField
    var payMethod: Int = 0

    /**
     * Zero means success and any other value means failure; if the extra is missing, the default 0
     * stays, so the success layout shows.
     */
    @Autowired(name = "payResultCode")
    @JvmField
    var payResultCode: Int = 0

    override fun inflateBinding(inflater: LayoutInflater): ModuleViperActivityPayResultBinding {
        return ModuleViperActivityPayResultBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()

        binding.titleLayout.run {
            fitStatusBar()
            btnBack.setOnClick {
                finish()
            }
        }

        // postCompleteDialogDismiss(0) is posted only on success and before the layout is drawn; a
        // code of 1 or -1, for example, goes straight to showPayFail.
        if (payResultCode == 0) {

            EventBusHelper.postCompleteDialogDismiss(0)

            showPaySuccess()

        } else {

            showPayFail()

        }
        // Runs after either branch, so user data is refreshed whether the payment succeeded or
        // failed.
        appViewModel.updateUserByMyself()

    }

    @SuppressLint("SetTextI18n")
    private fun showPayFail() {

        // Called before the payOrder check, so the close request is made even when no order came
        // with the route.
        closeOrder()

        // A coinNumber above zero picks the recharge rows and shows the coin count in text7Value;
        // coinNumber 0 with isRenewal true shows the renewal failure text for goodsName instead.
        payOrder?.let { order ->

            if (order.coinNumber > 0) {

                // 充值
                binding.ivPayState.setImageResource(R.mipmap.img_pay_fail)
                binding.tvPayState.setText("充值失败")
                binding.tvPayTip.setText("探娪币充值失败")
                binding.text4Value.setText("探娪币")
                binding.text5Value.setText(getPayMethodName())
                binding.text6Value.setText("${order.money}元")

                binding.text7.visibility = View.VISIBLE
                binding.text7Value.visibility = View.VISIBLE
                binding.text7Value.setText("${order.coinNumber}探娪币")

                binding.clBottom.visibility = View.VISIBLE
                binding.btnComplete.visibility = View.GONE

            } else {

                // 开会员
                binding.ivPayState.setImageResource(R.mipmap.img_pay_fail)
                if (order.isRenewal) {
                    binding.tvPayState.setText("续费失败")
                    binding.tvPayTip.setText("你" + "续费${order.goodsName}会员的的订单支付失败！")
                } else {
                    binding.tvPayState.setText("开通失败")
                    binding.tvPayTip.setText("你" + "开通${order.goodsName}会员的的订单支付失败！")
                }
                binding.text4Value.setText(order.goodsName + "会员")
                binding.text5Value.setText(getPayMethodName())
                binding.text6Value.setText("${order.money}元")

                binding.clBottom.visibility = View.VISIBLE
                binding.btnComplete.visibility = View.GONE

                binding.text7.visibility = View.GONE
                binding.text7Value.visibility = View.GONE
            }

            binding.clCustomer.visibility = View.VISIBLE
            // SpanUtils applies the color and click span to the last appended segment. Only the
            // second piece is tappable; it is colored color_fe2e6f with no underline and opens a
            // chat through ChatNavigator with a fixed id.
            SpanUtils.with(binding.tvCustomer)
                .append("如有问题请立即")
                .append("联系客服")
                .setForegroundColor(ContextCompat.getColor(this, color.color_fe2e6f))
                .setClickSpan(ContextCompat.getColor(this, color.color_fe2e6f), false) {
                    ChatNavigator.openChatByImid(this, "28270874")
                }
                .create()

            // 重新支付: the order is paid again the same way; the screen that started it shows the result.
            binding.btnPay.setOnClick {
                // A null order number skips the repay; the routed payMethod, not a new choice,
                // decides which SDK is used.
                PayUtils.requestOrderNo { orderNo -> orderNo?.let { onRepay(it, payMethod) } }
            }

            // 取消
            binding.btnCancel.setOnClick {
                finish()
            }

        }
    }

    private fun showPaySuccess() {

        payOrder?.let { order ->

            if (order.coinNumber > 0) {

                binding.ivPayState.setImageResource(R.mipmap.img_pay_success)
                binding.tvPayState.setText("充值成功")
                binding.tvPayTip.setText("探娪币充值成功，可使用于私聊，赠送礼物等！")
                binding.text4Value.setText("探娪币")
                binding.text5Value.setText(getPayMethodName())
                binding.text6Value.setText("${order.money}元")

                binding.text7.visibility = View.VISIBLE
                binding.text7Value.visibility = View.VISIBLE
                binding.text7Value.setText("${order.coinNumber}探娪币")

                binding.clBottom.visibility = View.VISIBLE
                binding.btnComplete.visibility = View.GONE

                // Both buttons are relabelled here, and both only finish the screen.
                binding.btnCancel.getContentTextView().setText("完成")
                binding.btnPay.getContentTextView().setText("继续充值")

                binding.btnCancel.setOnClick {
                    finish()
                }

                binding.btnPay.setOnClick {
                    finish()
                }

            } else {

                binding.ivPayState.setImageResource(R.mipmap.img_pay_success)
                if (order.isRenewal) {
                    binding.tvPayState.setText("续费成功")
                    binding.tvPayTip.setText("恭喜你，成功续费VIP会员，享VIP特权服务！")
                } else {
                    binding.tvPayState.setText("开通成功")
                    binding.tvPayTip.setText("恭喜你，成为VIP会员，享VIP特权服务！")
                }

                // Method 3 pays in coins, so money is shown with the coin unit; money 30, for
                // example, shows 30探娪币 instead of 30元.
                if (payMethod == 3) {
                    binding.text6Value.setText("${order.money}探娪币")
                } else {
                    binding.text6Value.setText("${order.money}元")
                }
                binding.text4Value.setText(order.goodsName)
                binding.text5Value.setText(getPayMethodName())

                binding.text7.visibility = View.GONE
                binding.text7Value.visibility = View.GONE

                binding.clBottom.visibility = View.GONE
                binding.btnComplete.visibility = View.VISIBLE
                binding.btnComplete.setOnClick {
                    finish()
                }
            }

            // Posted only when payOrder is present, after either success layout has been drawn.
            EventBusHelper.postPayResult(0)
        }
    }

    /**
     * Method 2 and any unknown value fall into else and show the Alipay label.
     */
    private fun getPayMethodName(): String {
        return when(payMethod) {
            0 -> "微信支付"
            1 -> "支付宝支付"
            3 -> "探娪币支付"
            else -> "支付宝支付"
        }
    }

    /**
     * Gets the current order number and, when it is non-null, sends closeOrder2 for it inside a
     * scope tied to this activity's lifecycle.
     */
    private fun closeOrder() {
        PayUtils.requestOrderNo {
            it?.let { orderNo ->
                scopeWithLife {
                    scopeWithLife {
                        payViewModel.closeOrder2(orderNo).asChain()
                            .onSuccess {

                            }
                            .onErrorCallback {

                            }
                            .action()
                    }
                }
            }
        }
    }

    /**
     * Sends aliPayNotify2 with the given type inside a lifecycle-bound scope.
     */
    private fun aliPayNotifyReq(type: Int) {
        scopeWithLife {
            payViewModel.aliPayNotify2(type).asChain()
                .onSuccess {

                }.onErrorCallback {

                }.action()
        }
    }

    /**
     * Sends wxPayNotify2 with no arguments inside a lifecycle-bound scope.
     */
    private fun wxPayNotifyReq() {
        scopeWithLife {
            payViewModel.wxPayNotify2().asChain()
                .onSuccess {

                }.onErrorCallback {

                }.action()
        }
    }

    /**
     * Asks the server to repay orderNo and passes non-null result params to the helper that
     * matches payMethod. For 3 or any value other than 0 and 1, nothing is launched after success.
     */
    private fun onRepay(orderNo: String, payMethod: Int) {
        scopeWithLife {
            payViewModel.repayOrder(orderNo).asChain()
                .onSuccess {
                    it.result?.let { params ->
                        when (payMethod) {
                            0 -> {
                                PayUtils.payWithWechat(params)
                            }
                            1 -> {
                                PayUtils.payWithAlipay(this@PayResultActivity, params)
                            }
                            else -> {}
                        }
                    }
                }.onErrorCallback {

                }.action()
        }
    }

    /**
     * All setup happens in initView, so nothing is loaded here.
     */
    override fun initData() {

    }

}
