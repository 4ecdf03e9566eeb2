/*
 * Offers two ways past the chat gate: buy VIP with the selected plan through the pay dialog, or
 * spend coins to unlock the chat with userId. The caller sets userId before showing the dialog;
 * otherwise it stays 0. Plans load once in initView, and selectPrice records the adapter's choice
 * for the open button.
 */
package com.evvonix.cptant.viper.ui.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.bean.VipPriceBean
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.viper.R
import com.evvonix.cptant.viper.databinding.ModuleViperDialogFragmentChatNotVipBinding
import com.evvonix.cptant.viper.vm.PropertyViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife

/**
 * 未开通会员私聊弹窗: open VIP with one of the plans, or unlock the chat with [userId] by coins.
 * block runs when the chat is unlocked.
 */
class ViperChatNotVipDialogFragment(val block: () -> Unit = {}) : BaseDialogFragment() {
    override val closesWhenRecreated = true
    // Read when the coin button is tapped, so it must be set before then.
    var userId: Long = 0
    private var binding: ModuleViperDialogFragmentChatNotVipBinding? = null
    private val propertyViewModel by createViewModelLazy(
        PropertyViewModel::class, ViewModelStoreProvider1(ViewModelFragmentProvider1(this))
    )
    private val userViewModel by createViewModelLazy(
        UserViewModel::class, ViewModelStoreProvider2(ViewModelFragmentProvider2(this))
    )
    // Created on first use, when initView binds the plan row.
    val priceAdapter: PriceAdapter by lazy(PriceAdapterProvider)
    private var selectedPrice: VipPriceBean? = null

    override fun getLayoutId(): Int = R.layout.module_viper_dialog_fragment_chat_not_vip

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun calcWidth(screenWidth: Int): Int = ScreenUtils.getScreenWidth()

    override fun initView(view: View) {
        binding = ModuleViperDialogFragmentChatNotVipBinding.bind(view)
        binding?.ivCancel?.setThrottledClick { dismiss() }
        // The coin count is taken from the system config when the view is built.
        binding?.btnCoin?.getContentTextView()?.text = "消耗${SystemConfigUtils.imLockNum}探娪币解锁"
        binding?.btnCoin?.setThrottledClick {
            scopeWithDialog {
                // Requests the unlock for userId, and both result handlers receive this dialog.
                userViewModel.unlockFriend2(userId, 1).asChain()
                    .onSuccess(UnlockSuccessHandler(this@ViperChatNotVipDialogFragment))
                    .onErrorCallback(UnlockErrorHandler(this@ViperChatNotVipDialogFragment))
                    .action()
            }
        }
        binding?.btnOpen?.setThrottledClick {
            // Does nothing until a plan is selected; the pay dialog is a child of this one.
            selectedPrice?.let { PayMethodDialogFragment(it).show(childFragmentManager, "payDialog") }
        }
        binding?.rvPrice?.run {
            layoutManager = PriceLayoutManager(context)
            adapter = priceAdapter
        }
        // Each reported tap replaces the selection.
        priceAdapter.checkOnClick(::selectPrice)
        // An unlock here, or a VIP bought from the pay dialog, posts the complete-dismiss event.
        EventBusHelper.observeCompleteDialogDismiss(this) { block() }
        scopeWithLife {
            propertyViewModel.fetchVipPrices().asChain()
                .onSuccess(PriceListLoadedHandler(this@ViperChatNotVipDialogFragment))
                .onError(PriceListErrorHandler)
                .action()
        }
    }

    // Only records the choice; the open button reads it on tap.
    fun selectPrice(price: VipPriceBean) {
        selectedPrice = price
    }
}
