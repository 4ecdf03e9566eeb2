/*
 * Shows a recharge screen where price packages and payment channels are loaded from the server.
 * The user ticks one of each, and the pay button creates an order that goes to the WeChat or
 * Alipay helper chosen by payWay. Selection state lives in two places: each bean's isCheck flag,
 * which the adapters read when binding, and the selectedPrice and payWay fields, which createOrder
 * reads. initView wires the views and starts the loads, and onResume refreshes the balance.
 * Payment-result events from EventBusHelper open the result screen with the order kept in
 * payOrder.
 */
package com.evvonix.cptant.viper.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.PayMethodBean
import com.evvonix.cptant.core.bean.PayOrderBean
import com.evvonix.cptant.core.bean.PriceBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.loadImage
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.extend.trimTrailingZeros
import com.evvonix.cptant.core.listener.BalanceShortDialogListener
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.ChatNavigator
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.PayUtils
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.PayViewModel
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.core.widget.recycler.DividerOrientation
import com.evvonix.cptant.viper.R
import com.evvonix.cptant.viper.databinding.ModuleViperActivityWalletBinding
import com.evvonix.cptant.viper.vm.PropertyViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife

@Route(path = "/viper/wallet/act")
class WalletActivity : ViewBindingActivity<ModuleViperActivityWalletBinding>() {
    private val userViewModel by viewModels<UserViewModel>()
    private val payViewModel by viewModels<PayViewModel>()
    private val propertyViewModel by viewModels<PropertyViewModel>()

    /**
     * Set to the first price when the list loads and replaced on each tap. It stays null if the
     * price request fails or returns nothing, and then the pay button does nothing.
     */
    private var selectedPrice: PriceBean? = null
    /**
     * Channel type sent as payWay. createOrder starts WeChat for 0 and Alipay for 1; any other
     * value still creates an order but starts no payment.
     */
    private var payWay: Int = 0
    /**
     * Built locally in createOrder before the request and handed to the result screen by both
     * payment observers. The server's order in the success callback is a separate lambda parameter
     * with the same name, so it never replaces this field.
     */
    private var payOrder: PayOrderBean? = null

    private val mAdapter: BaseQuickAdapter<PriceBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<PriceBean, BaseViewHolder>(R.layout.module_viper_adapter_wallet_coin) {
            override fun convert(holder: BaseViewHolder, item: PriceBean) {
                holder.setText(R.id.tv_price, item.money.trimTrailingZeros() + "元")
                holder.setText(R.id.tv_coin, "${item.gold}探媛币")
                // The highlight is drawn only from isCheck, so a changed selection appears only
                // after the row is rebound by a notify call.
                if (item.isCheck) {
                    holder.setTextColorRes(R.id.tv_price, R.color.color_ffffff)
                    holder.setTextColorRes(R.id.tv_coin, R.color.color_ffffff)
                    holder.getView<ConstraintLayout>(R.id.root_view).setBackgroundResource(R.drawable.shape_bg_round8_stroke_gradient_price_check)
                } else {
                    holder.setTextColorRes(R.id.tv_price, R.color.color_ababab)
                    holder.setTextColorRes(R.id.tv_coin, R.color.color_ababab)
                    holder.getView<ConstraintLayout>(R.id.root_view).setBackgroundResource(R.drawable.shape_bg_round8_stroke_694c42)
                }
            }
        }
    }

    private val payMethodAdapter: BaseQuickAdapter<PayMethodBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<PayMethodBean, BaseViewHolder>(R.layout.module_viper_adapter_pay_method) {
            override fun convert(holder: BaseViewHolder, item: PayMethodBean) {
                holder.setText(R.id.tv_alipay, item.showname)
                holder.getView<ImageView>(R.id.image4).loadImage(item.ico)
                // The tick image mirrors isCheck, which onPayMethodSelected and mutReq keep true
                // for at most one channel.
                if (item.isCheck)
                    holder.setImageResource(R.id.iv_alipay_box, R.mipmap.img_box_check)
                else holder.setImageResource(R.id.iv_alipay_box, R.mipmap.img_box_uncheck)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
        binding.titleLayout.fitStatusBar()
        binding.titleLayout.btnBack.setThrottledClick { finish() }
        binding.titleLayout.nameText.text = "我的钱包"

        SpanUtils.with(binding.tvCustomer)
            .append("充值遇到问题？点击").append("联系客服").setForegroundColor(ContextCompat.getColor(this, R.color.color_ff4f37))
            .setClickSpan(ContextCompat.getColor(this, R.color.color_ff4f37), false) { _ ->
                // 处理联系客服点击事件
                ChatNavigator.openChatByImid(this, "10000001")
            }
            .create()

        binding.btnPay.setOnPressedImageBgRound(26f)
        binding.tvBalanceDetail.setThrottledClick {
            ARouter.getInstance().build("/viper/billing/detail/act").navigation()
        }

        initRecycler()
        initMethodRecycler()
        binding.btnPay.setThrottledClick { createOrder() }

        // payMethodKey tells the result screen which channel reported: 0 here for WeChat and 1
        // below for Alipay, matching the payWay values used in createOrder.
        EventBusHelper.observeWxPayResult(this) { code ->
            ARouter.getInstance().build("/viper/result/act")
                .withInt("payResultCode", code)
                .withInt("payMethodKey", 0)
                .withSerializable("payResultKey", payOrder)
                .navigation()
        }

        EventBusHelper.observeAliPayResult(this) { code ->
            ARouter.getInstance().build("/viper/result/act")
                .withInt("payResultCode", code)
                .withInt("payMethodKey", 1)
                .withSerializable("payResultKey", payOrder)
                .navigation()
        }

        // The loading state is shown after the requests are started. The pay-method callbacks in
        // mutReq later replace it with the content.
        mutReq()
        binding.stateLayout.showLoading()
    }

    override fun onResume() {
        super.onResume()
        // The balance is fetched again on every resume, so it is re-read from the server whenever
        // the user comes back to this screen. A null result or an error leaves the old text in
        // place.
        scopeWithLife {
            asChain(userViewModel.getUserDetail3(UserCache.getUserId().toString()))
                .onSuccess {
                    it.result?.let { userInfo ->
                        binding.tvBalance.text = userInfo.money.trimTrailingZeros()
                    }
                }
                .onError {
                }.action()
        }

    }

    override fun initData() {

    }

    private fun onPriceSelected(adapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        // Example with three prices and pos 2: items 0 and 1 get isCheck false, and item 2 gets
        // true and becomes selectedPrice. The whole range is then rebound, so the old highlight
        // clears.
        mAdapter.data.forEachIndexed { index, obj ->
            val item = obj as PriceBean
            item.isCheck = index == pos
            if (index == pos) {
                selectedPrice = item
            }
            mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
        }
    }

    private fun onPayMethodSelected(adapter: BaseQuickAdapter<*, *>, v: View, pos: Int) {
        // Same pattern as onPriceSelected: only the tapped row stays checked, and payWay takes
        // that row's channeltype.
        payMethodAdapter.data.forEachIndexed { index, obj ->
            val item = obj as PayMethodBean
            item.isCheck = index == pos
            if (index == pos) {
                payWay = item.channeltype
            }
            payMethodAdapter.notifyItemRangeChanged(0, payMethodAdapter.data.size)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ModuleViperActivityWalletBinding {
        return ModuleViperActivityWalletBinding.inflate(inflater)
    }

    private fun createOrder() {
        // Without a selected price no order is built, and payOrder keeps its previous value.
        val price = selectedPrice ?: return

        // The request body mixes the user's choices (priceID, payWay) with fixed values that
        // createOrder sends on every call.
        val map = HashMap<String, Any>()
        map["priceID"] = price.id
        map["userID"] = UserCache.getUserId()
        map["payWay"] = payWay
        map["paySource"] = 0
        map["treadType"] = 0
        map["itemType"] = 0
        map["num"] = 1
        map["payPage"] = "vipPage"
        map["orderDesc"] = "订单描述"

        // This bean is built from the selected price's money and gold plus payWay before the
        // request runs, so the result screen receives it even if the server returns no order.
        payOrder = PayOrderBean("", price.money.trimTrailingZeros(), 0, price.money.trimTrailingZeros(), "", payWay, "", price.gold, false)

        scopeWithDialog {
            // On success the server's order goes to a payment helper. On error, code 1004 casts
            // the routed fragment to BalanceShortDialogListener and shows it on this activity's
            // fragment manager; any other code shows the server message.
            asChain(payViewModel.createOrder2(map))
                .onSuccess {
                    it.result?.let { payOrder ->
                        if (payWay == 0) {
                            PayUtils.payWithWechat(payOrder)
                        } else if (payWay == 1) {
                            PayUtils.payWithAlipay(this@WalletActivity, payOrder)
                        }
                    }
                }
                .onErrorCallback {
                    // 判断是否是余额不足
                    if (it.code == 1004) {
                        (ARouter.getInstance().build("/viper/balance/short/dialog/frag").navigation() as BalanceShortDialogListener).
                            show2(this@WalletActivity.supportFragmentManager)
                    } else
                        show(it.msg)
                }.action()
        }
    }

    private fun mutReq() {
        // 获取充值金额数据
        scopeWithLife {
            // fetchPrices is called with 1. The first returned item is pre-checked and
            // pre-selected, so paying works without a tap.
            asChain(propertyViewModel.fetchPrices(1))
                .onSuccess { it ->
                    it.result?.let {
                        it.forEachIndexed { index, priceBean ->
                            priceBean.isCheck = index == 0
                            if (index == 0) {
                                selectedPrice = priceBean
                            }
                            mAdapter.setList(it)
                        }
                    }
                }
                .onError {
                }.action()

            // 获取支付方式
            asChain(payViewModel.getPayMethodList())
                .onSuccess { it ->
                    it.result?.let { listx ->
                        listx.forEach {
                            // Only channel type 0 is pre-checked, and payWay is set to 0 when such
                            // a channel is present. If none is present, payWay keeps its earlier
                            // value.
                            it.isCheck = it.channeltype == 0
                            if (it.channeltype == 0) {
                                payWay = 0
                            }
                        }
                        // Channel type 3 is removed from the shown list after the flags are set,
                        // so it can never be tapped or become payWay.
                        payMethodAdapter.setList(listx.filter { it.channeltype != 3 })
                    }
                    // The content and pay bar appear once the pay method request finishes,
                    // whether it succeeds or fails.
                    binding.stateLayout.showContent()
                    binding.clBottom.visibility = View.VISIBLE
                }
                .onError {
                    binding.stateLayout.showContent()
                    binding.clBottom.visibility = View.VISIBLE
                }.action()
        }
    }

    private fun initRecycler() {
        // The price list is three columns wide, so six prices fill two rows.
        binding.coinRecycler.setLayoutManager(GridLayoutManager(binding.coinRecycler.context, 3))
        binding.coinRecycler.disableChangeAnimation()
        binding.coinRecycler.addDefaultDecoration {
            setOrientation(DividerOrientation.GRID)
            // Adds 12 as the grid divider between price cells.
            setDivider(12, true)
        }
        binding.coinRecycler.setAdapter(mAdapter)
        // The click position indexes mAdapter.data directly, which matches because the adapter
        // shows its list unfiltered.
        mAdapter.setOnItemClickListener { adapter, view, pos ->
            onPriceSelected(adapter, view, pos)
        }
    }

    private fun initMethodRecycler() {
        binding.methodRecycler.setLayoutManager(LinearLayoutManager(binding.methodRecycler.context))
        binding.methodRecycler.disableChangeAnimation()
        binding.methodRecycler.setAdapter(payMethodAdapter)
        // The position indexes the filtered list given to setList, so payWay always comes from a
        // visible channel.
        payMethodAdapter.setOnItemClickListener { adapter, view, pos ->
            onPayMethodSelected(adapter, view, pos)
        }
    }
}
