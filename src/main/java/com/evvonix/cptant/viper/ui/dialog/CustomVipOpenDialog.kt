/*
 * A dialog fragment that offers a membership through a scrolling privilege banner and a selectable
 * price list, plus an optional coin-unlock button whose label and action depend on selectKey.
 * initView binds the layout and wires the clicks and the event observer. It then attaches the
 * adapters and starts two requests: one refills powerList for the banner, the other fills the
 * price adapter. selectedPrice is shared state: the price response and item taps both write it,
 * and the open button reads it to show PayMethodDialogFragment. The dialog closes from its dismiss
 * button, from the complete-dismiss event, or after an unlock call.
 */
package com.evvonix.cptant.viper.ui.dialog

import android.view.View
import androidx.fragment.app.viewModels
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.bean.VipPowerBean
import com.evvonix.cptant.core.bean.VipPriceBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.viper.R
import com.evvonix.cptant.viper.databinding.ModuleViperDialogFragmentVipPrivilegeBinding
import com.evvonix.cptant.viper.ui.dialog.adapter.PrivilegeAdapter
import com.evvonix.cptant.viper.vm.PropertyViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife
import com.youth.banner.listener.OnPageChangeListener

/**
 * selectKey chooses the coin button's label and action, and toUserId is the target passed to both
 * unlock calls; with the default empty key the coin button is hidden.
 */
class CustomVipOpenDialog(
    val selectKey: String = "",
    val toUserId: Long = 0
) : BaseDialogFragment() {
    override val closesWhenRecreated = true

    private val propertyViewModel by viewModels<PropertyViewModel>()
    private val appViewModel by viewModels<AppViewModel>()
    private val userViewModel by viewModels<UserViewModel>()
    private var binding: ModuleViperDialogFragmentVipPrivilegeBinding? = null
    /**
     * Stays null until the price response carries a checked item or the user taps a price; while
     * it is null the open button does nothing.
     */
    private var selectedPrice: VipPriceBean? = null

    /**
     * Serves only as the scroll target; it starts at 2 and changes only when a price item is
     * tapped, not when the list loads.
     */
    private var selectedIndex = 2
    private val priceAdapter: PriceAdapter by lazy {
        PriceAdapterProvider()
    }
    /**
     * The banner adapter is built on this same list and onPageSelected reads it, so
     * requestPrivilege refills it in place instead of replacing it.
     */
    private val powerList: MutableList<VipPowerBean> = mutableListOf()
    private val bannerAdapter: PrivilegeAdapter by lazy {
        PrivilegeAdapter(powerList)
    }

    override fun getLayoutId(): Int {
        return R.layout.module_viper_dialog_fragment_vip_privilege
    }

    override fun initView(view: View) {
        binding = ModuleViperDialogFragmentVipPrivilegeBinding.bind(view)
        binding?.btnDismiss?.setThrottledClick {
            dismiss()
        }

        // The label embeds the coin cost read from SystemConfigUtils for the matching key; any
        // other key leaves the text as the layout defines it.
        if (selectKey == "JSWXTC") {
            binding?.btnCoinOpen?.text = "消耗${SystemConfigUtils.wxLockNum}探娪币解锁"
        } else if (selectKey == "FBDTTC") {
            binding?.btnCoinOpen?.text = "消耗${SystemConfigUtils.trendSendMoney}探娪币解锁"
        } else if (selectKey == "JSSLTC") {
            binding?.btnCoinOpen?.text = "消耗${SystemConfigUtils.imLockNum}探娪币解锁"
        }

        // "FBDTTC" makes no request: posting the complete-dismiss event also closes this dialog
        // through the observer below, and a second event with type 2 follows.
        binding?.btnCoinOpen?.setThrottledClick {
            when (selectKey) {
                "JSSLTC" -> {
                    requestChatUnlock()
                }

                "JSWXTC" -> {
                    requestCoinUnlock()
                }

                "FBDTTC" -> {
                    EventBusHelper.postCompleteDialogDismiss(
                        type = 0
                    )
                    EventBusHelper.postDynamicRelease(
                        type = 2
                    )
                }
            }
        }
        binding?.btnOpen?.setThrottledClick {
            selectedPrice?.let {
                PayMethodDialogFragment(it).show(childFragmentManager, "payDialog")
            }
        }
        // The observer is registered with this fragment as owner, so any post of the event,
        // including this dialog's own, dismisses it.
        EventBusHelper.observeCompleteDialogDismiss(this) {
            dismiss()
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        if (selectKey == "JSSLTC" || selectKey == "JSWXTC" || selectKey == "FBDTTC") {
            binding?.btnCoinOpen?.visibility = View.VISIBLE
        } else {
            binding?.btnCoinOpen?.visibility = View.INVISIBLE
        }
        // The adapters are attached before the requests start, so the responses land in views that
        // are already set up.
        initPriceList()
        initBanner()
        requestPrivilege()
        requestPriceList()
    }

    private fun initBanner() {
        binding?.banner?.run {
            addBannerLifecycleObserver(this@CustomVipOpenDialog)
            adapter = bannerAdapter
            setIndicator(binding?.circleIndicator, false)
        }
        binding?.banner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // The size check skips page indexes past the end of the list, for example while
            // powerList is empty.
            override fun onPageSelected(position: Int) {
                if (powerList.size > position) {
                    val bean = powerList[position]
                    binding?.tvSelectTitle?.text = bean.powername
                    binding?.tvSelectTip?.text = bean.description
                }
            }
        })
    }

    private fun initPriceList() {
        binding?.rvPrice?.run {
            layoutManager = PriceLayoutManager(context)
            addDefaultDecoration { }
            disableChangeAnimation()
            adapter = priceAdapter
        }
        // Single choice: every item's isCheck is rewritten so that only the tapped position is
        // true, and then the whole range is redrawn. With 5 prices and a tap on position 3, the
        // flags become false, false, false, true, false and selectedIndex becomes 3.
        priceAdapter.setOnItemClickListener { adapter, view, position ->
            priceAdapter.data.forEachIndexed { index, item ->
                (item as VipPriceBean).apply {
                    isCheck = index == position
                    if (index == position) {
                        selectedIndex = index
                        selectedPrice = item
                    }
                }
            }
            priceAdapter.notifyItemRangeChanged(0, priceAdapter.data.size)
            scrollToSelectedPrice()
        }
    }

    private fun scrollToSelectedPrice() {
        // The list scrolls only when there are more than three prices; with three or fewer, no
        // scroll is made.
        if (priceAdapter.data.size > 3) {
            binding?.run {
                rvPrice.smoothScrollToPosition(selectedIndex)
            }
        }
    }

    private fun requestPrivilege() {
        scopeWithLife {
            propertyViewModel.fetchVipPowers(
                powerType = 1
            ).asChain()
                .onSuccess {
                    // clear and addAll keep the same list object the banner adapter holds; a null
                    // result leaves the banner empty.
                    powerList.clear()
                    powerList.addAll(it.result.orEmpty())
                    binding?.banner?.setDatas(powerList)
                }
                .onError { }
                .action()
        }
    }

    private fun requestPriceList() {
        scopeWithLife {
            propertyViewModel.fetchVipPrices()
                .asChain()
                .onSuccess {
                    priceAdapter.setList(it.result)
                    // Preselection comes from the server's isCheck flag; if no item is checked,
                    // selectedPrice becomes null.
                    selectedPrice = it.result?.firstOrNull { bean -> bean.isCheck }
                }
                .onError { }
                .action()
        }
    }

    private fun requestChatUnlock() {
        scopeWithDialog {
            userViewModel.unlockFriend2(
                touserid = toUserId,
                unlockType = 1
            ).asChain()
                // The unlock posts the complete-dismiss event, as the not-VIP dialog's does: the chat
                // page's gate learns of it, and the observer below closes this dialog.
                .onSuccess { EventBusHelper.postCompleteDialogDismiss(0) }
                .onErrorCallback { dismiss() }
                .action()
        }
    }

    /**
     * The dialog closes whether the unlock succeeds or fails.
     */
    private fun requestCoinUnlock() {
        scopeWithDialog {
            userViewModel.unlockWechat2(
                touserid = toUserId,
                unlockway = 1
            ).asChain()
                .onSuccess { dismiss() }
                .onErrorCallback { dismiss() }
                .action()
        }
    }
}
