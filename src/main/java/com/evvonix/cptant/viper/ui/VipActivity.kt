/*
 * Runs the VIP center page. initView wires the title, the privilege grid and the plan row, then
 * puts the page in its loading state. initData asks for privileges and plans together, and only
 * the plan answer switches the page to content or error. selectedPrice is shared by the plan tap,
 * the plan load and the open button, which does nothing while it is null. The user header is drawn
 * from the cache and redrawn after each server refresh, both on resume and when the pay dialogs
 * report completion.
 */
package com.evvonix.cptant.viper.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.VipPriceBean
import com.evvonix.cptant.core.extend.loadAvatar
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.viper.databinding.ModuleViperActivityVipBinding
import com.evvonix.cptant.viper.ui.dialog.PayMethodDialogFragment
import com.evvonix.cptant.viper.ui.dialog.PriceLayoutManager
import com.evvonix.cptant.viper.vm.PropertyViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

/**
 * 会员中心: my VIP state, the privileges and the plans; the open button pays for the checked plan
 * through the pay dialog, as the buy-VIP dialog does.
 */
@Route(path = "/viper/vip/act")
class VipActivity : ViewBindingActivity<ModuleViperActivityVipBinding>() {
    private val propertyViewModel: PropertyViewModel by ViewModelLazy(
        PropertyViewModel::class, ViewModelStoreProvider2(this), ViewModelFactoryProvider1(this)
    )
    private val appViewModel: AppViewModel by ViewModelLazy(
        AppViewModel::class, ViewModelStoreProvider4(this), ViewModelFactoryProvider3(this)
    )
    /**
     * Null until the plans load with one already checked or the user taps a plan.
     */
    private var selectedPrice: VipPriceBean? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleViperActivityVipBinding =
        ModuleViperActivityVipBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleLayout.fitStatusBar()
        binding.titleLayout.nameText.text = "会员中心"
        binding.titleLayout.btnBack.setThrottledClick { finish() }
        // Privileges sit four to a row.
        binding.privilegeRecycler.layoutManager = GridLayoutManager(this, 4)
        binding.privilegeRecycler.adapter = privilegeAdapterProvider.value
        binding.priceRecycler.layoutManager = PriceLayoutManager(this)
        val priceAdapter = priceAdapterProvider.value
        binding.priceRecycler.adapter = priceAdapter
        priceAdapter.setOnItemClickListener { _, _, position ->
            priceAdapter.data.forEachIndexed { index, item -> item.isCheck = index == position }
            selectedPrice = priceAdapter.data[position]
            priceAdapter.notifyItemRangeChanged(0, priceAdapter.data.size)
        }
        binding.btnOpen.setThrottledClick {
            selectedPrice?.let {
                // The VIP state is read at click time and handed to the dialog.
                PayMethodDialogFragment(it, UserCache.isVip()).show(supportFragmentManager, "payDialog")
            }
        }
        // A paid VIP closes the pay dialogs through this event; the page shows the new state.
        EventBusHelper.observeCompleteDialogDismiss(this) { appViewModel.updateUserByMyself { bindUser() } }
        binding.stateLayout.showLoading()
    }

    override fun initData() {
        scopeWithLife {
            // A privilege failure is ignored and leaves the grid empty without touching the page
            // state.
            propertyViewModel.fetchVipPowers(1).asChain()
                .onSuccess { privilegeAdapterProvider.value.setList(it.result) }
                .onError { }
                .action()
            propertyViewModel.fetchVipPrices().asChain()
                .onSuccess {
                    priceAdapterProvider.value.setList(it.result)
                    // Picks the plan the server marked checked; if none is marked, nothing is
                    // selected until a tap.
                    selectedPrice = it.result?.firstOrNull { bean -> bean.isCheck }
                    binding.stateLayout.showContent()
                }
                .onError { binding.stateLayout.showError() }
                .action()
        }
    }

    override fun onResume() {
        super.onResume()
        // Draws the cached user at once, then again once the server copy has been refreshed.
        bindUser()
        appViewModel.updateUserByMyself { bindUser() }
    }

    private fun bindUser() {
        val user = UserCache.getUserInfo()
        binding.ivUserAvatar.loadAvatar(user?.avatar)
        binding.tvUserState.text = if (UserCache.isVip()) "会员有效期至${user?.vipEndTime}" else "未开通会员"
    }
}
