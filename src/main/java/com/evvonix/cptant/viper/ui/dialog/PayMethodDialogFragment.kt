/*
 * Shows a full-width bottom dialog where the user picks a payment channel for one VIP price and
 * then creates an order. In initView the list is set up, the user is refreshed, and only then are
 * the channels loaded, with channel 0 preselected. A tap on a row updates the shared payWay field
 * and the price panel. The pay button sends payWay to createOrder: balance (3) goes straight to
 * the result screen, while WeChat (0) and Alipay (1) hand off to PayUtils. Their outcomes return
 * through EventBusHelper observers, which open the same result screen with the payOrder snapshot.
 */
package com.evvonix.cptant.viper.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.bean.PayMethodBean
import com.evvonix.cptant.core.bean.PayOrderBean
import com.evvonix.cptant.core.bean.VipPriceBean
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.extend.trimTrailingZeros
import com.evvonix.cptant.core.listener.BalanceShortDialogListener
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.PayUtils
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.core.vm.PayViewModel
import com.evvonix.cptant.viper.R
import com.evvonix.cptant.viper.databinding.ModuleViperDialogFragmentPayBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife

/**
 * The renewal flag is copied into the payOrder snapshot and into the balance-pay result, so the
 * result screen receives it on every path.
 */
class PayMethodDialogFragment(bean: VipPriceBean? = null, val renewal: Boolean = false) : BaseDialogFragment() {
    override val closesWhenRecreated = true
    /** Unset only in the dialog the system re-creates, which closes without binding. */
    lateinit var bean: VipPriceBean
    init { bean?.let { this.bean = it } }

    private var binding: ModuleViperDialogFragmentPayBinding? = null
    /**
     * Filling the screen width together with bottom gravity makes the dialog behave like a bottom
     * sheet.
     */
    override fun calcWidth(width: Int): Int = ScreenUtils.getScreenWidth()
    override fun getLayoutId(): Int = R.layout.module_viper_dialog_fragment_pay
    override fun getGravity(): Int = Gravity.BOTTOM

    private val payViewModel: PayViewModel by viewModels()
    private val appViewModel: AppViewModel by viewModels()

    /**
     * Holds the channeltype of the checked row and is sent as payWay in the order. createOrder
     * handles 0, 1 and 3; for any other value an order is created but no payment step follows.
     */
    private var payWay: Int = 0
    /**
     * Set in createOrder just before the request. A WeChat or Alipay event that arrives before any
     * order was created passes null to the result screen.
     */
    private var payOrder: PayOrderBean? = null

    private val payMethodAdapter: BaseQuickAdapter<PayMethodBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<PayMethodBean, BaseViewHolder>(R.layout.module_viper_adapter_pay_method) {
            override fun convert(holder: BaseViewHolder, item: PayMethodBean) {
                holder.setText(R.id.tv_alipay, item.showname)
                holder.getView<ImageView>(R.id.image4).loadImageUrl(item.ico)
                // Only the balance channel (3) shows a balance, which requestPayMethods copies
                // from UserCache.
                if (item.channeltype == 3) {
                    holder.setVisible(R.id.tv_balance, true).setText(R.id.tv_balance, "(" + item.balance.trimTrailingZeros() + ")")
                } else {
                    holder.setVisible(R.id.tv_balance, false)
                }
                if (item.isCheck) {
                    holder.setImageResource(R.id.iv_alipay_box, com.evvonix.cptant.core.R.mipmap.img_box_check)
                } else {
                    holder.setImageResource(R.id.iv_alipay_box, com.evvonix.cptant.core.R.mipmap.img_box_uncheck)
                }
            }
        }
    }

    private fun initPayMethodList() {
        binding?.let {
            it.methodRecycler.layoutManager = LinearLayoutManager(it.methodRecycler.context)
            it.methodRecycler.disableChangeAnimation()
            it.methodRecycler.adapter = payMethodAdapter
        }
        // Every row's isCheck is set so that only the tapped row is checked. That row also decides
        // which panel shows: the coin panel with bean.bid for balance, or the money panel with
        // bean.showprice for other channels. It also sets payWay.
        payMethodAdapter.setOnItemClickListener { adapter, view, position ->

            payMethodAdapter.data.forEachIndexed { index, t ->
                if (position == index) {
                    if (t.channeltype == 3) {
                        binding?.clPayCoin?.visibility = View.VISIBLE
                        binding?.clPayMoney?.visibility = View.GONE
                        binding?.tvCoin?.text = bean.bid.trimTrailingZeros()
                    } else {
                        binding?.clPayCoin?.visibility = View.GONE
                        binding?.clPayMoney?.visibility = View.VISIBLE
                        binding?.tvTotal?.text = bean.showprice.trimTrailingZeros()
                    }
                    payWay = t.channeltype
                }
                t.isCheck = index == position
                // convert reads isCheck, so all rows are rebound to redraw their checkbox images.
                payMethodAdapter.notifyItemRangeChanged(0, payMethodAdapter.data.size)
            }

        }
    }

    override fun initView(view: View) {
        binding = ModuleViperDialogFragmentPayBinding.bind(view)

        binding?.btnPay?.setOnPressedImageBgRound(26f)
        initPayMethodList()
        // Pay methods are requested only inside this callback, so the list loads after the user
        // refresh has finished.
        appViewModel.updateUserByMyself {
            requestPayMethods()
        }
        // A throttled click keeps quick repeated taps from creating duplicate orders.
        binding?.btnPay?.setThrottledClick {
            createOrder()
        }
        EventBusHelper.observeCompleteDialogDismiss(this) {
            dismiss()
        }
        EventBusHelper.observeWxPayResult(this) {
            // payMethodKey 0 marks WeChat and 1 marks Alipay, the same values that payWay uses for
            // these channels.
            ARouter.getInstance().build("/viper/result/act")
                .withInt("payResultCode", it)
                .withInt("payMethodKey", 0)
                .withSerializable("payResultKey", payOrder)
                .navigation()
            dismiss()
        }
        EventBusHelper.observeAliPayResult(this) {
            ARouter.getInstance().build("/viper/result/act")
                .withInt("payResultCode", it)
                .withInt("payMethodKey", 1)
                .withSerializable("payResultKey", payOrder)
                .navigation()
            dismiss()
        }
    }

    private fun createOrder() {
        // Only priceID, userID and payWay change from one order to the next; every other field is
        // fixed for this VIP purchase page.
        val map = hashMapOf<String, Any>()
        map["priceID"] = bean.id
        map["userID"] = UserCache.getUserId()
        map["payWay"] = payWay
        map["paySource"] = 0
        map["treadType"] = 0
        map["itemType"] = 1
        map["num"] = 1
        map["payPage"] = "vipPage"
        map["orderDesc"] = "订单描述"

        // Captures the name, price, channel and renewal flag at the moment of ordering. The other
        // fields stay empty or zero until the pay result fills the screen.
        payOrder = PayOrderBean("", bean.showname, 0, bean.showprice.trimTrailingZeros(), "", payWay, "", 0, renewal)

        scopeWithDialog {
            payViewModel.createOrder2(map).asChain()
                .onSuccess {
                    it.result?.let { result ->
                        if (payWay == 3) {
                            result.money = bean.bid.trimTrailingZeros()
                            result.isRenewal = renewal
                            // balance pay result
                            ARouter.getInstance().build("/viper/result/act").withSerializable("payResultKey", result)
                                .withInt("payMethodKey", this@PayMethodDialogFragment.payWay)
                                .navigation()
                            dismiss()
                        } else if (payWay == 0) {
                            //wxpay
                            PayUtils.payWithWechat(result)
                        } else if (payWay == 1) {
                            PayUtils.payWithAlipay(requireActivity(), result)
                        }
                    }
                }
                .onErrorCallback {
                    // Error code 1004 opens the balance-short dialog, resolved through ARouter and
                    // cast to BalanceShortDialogListener, inside this fragment's child manager.
                    // Any other error shows its message.
                    if (it.code == 1004) {
                        (ARouter.getInstance().build("/viper/balance/short/dialog/frag").navigation() as BalanceShortDialogListener).show2(childFragmentManager)
                    } else {
                        it.msg.show()
                    }
                }.action()
        }
    }

    private fun requestPayMethods() {
        scopeWithLife {
            payViewModel.getPayMethodList().asChain()
                .onSuccess {
                    it.result?.let { list ->

                        list.forEach { pay ->
                            pay.isCheck = pay.channeltype == 0
                            if (pay.channeltype == 0) {
                                this@PayMethodDialogFragment.binding?.clPayCoin?.visibility = View.GONE
                                this@PayMethodDialogFragment.binding?.clPayMoney?.visibility = View.VISIBLE
                                this@PayMethodDialogFragment.binding?.tvTotal?.text = bean.showprice.trimTrailingZeros()
                                payWay = 0
                            } else if (pay.channeltype == 3) {
                                pay.balance = UserCache.getMoney()
                            }
                        }
                        // setList replaces the adapter data with the marked list, so the checked
                        // state and balances set above appear as soon as the rows bind.
                        payMethodAdapter.setList(list)
                    }
                }
                .onError {
                }.action()
        }
    }
}
