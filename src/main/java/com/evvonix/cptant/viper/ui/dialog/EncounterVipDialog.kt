/*
 * Shows a VIP plan picker as a dialog. The plan list loads once in initView. The plan the server
 * marks checked, or later the one the adapter reports on a tap, becomes selectedPrice, and the
 * open button passes it to the pay dialog. A completion event from the pay flow closes this
 * dialog.
 */
package com.evvonix.cptant.viper.ui.dialog

import android.view.View
import androidx.fragment.app.viewModels
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.bean.VipPriceBean
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.viper.R
import com.evvonix.cptant.viper.databinding.ModuleViperDialogEncounterBinding
import com.evvonix.cptant.viper.vm.PropertyViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

/**
 * 邂逅开通会员弹窗: the VIP plans; with [isShowUnlockBtn] also the coin button, which closes the
 * dialog and runs block (the caller goes on, paying with coins).
 */
class EncounterVipDialog(val isShowUnlockBtn: Boolean = false, val block: () -> Unit = {}) : BaseDialogFragment() {
    override val closesWhenRecreated = true
    private var binding: ModuleViperDialogEncounterBinding? = null
    private val propertyViewModel by viewModels<PropertyViewModel>()
    private val priceAdapter: PriceAdapter by lazy(PriceAdapterProvider)
    private var selectedPrice: VipPriceBean? = null

    override fun getLayoutId(): Int = R.layout.module_viper_dialog_encounter

    override fun initView(view: View) {
        binding = ModuleViperDialogEncounterBinding.bind(view)
        binding?.btnDismiss?.setThrottledClick { dismiss() }
        // INVISIBLE rather than GONE, so the button keeps its space and the layout does not shift.
        binding?.btnCoinOpen?.visibility = if (isShowUnlockBtn) View.VISIBLE else View.INVISIBLE
        // The coin price comes from the system config at the time the view is built.
        binding?.btnCoinOpen?.text = "消耗${SystemConfigUtils.meetPushMoney}探娪币发布"
        binding?.btnCoinOpen?.setThrottledClick {
            // The dialog closes before block runs, so the caller's follow-up starts with this
            // dialog gone.
            dismiss()
            block()
        }
        binding?.btnOpen?.setThrottledClick {
            // Shown as a child of this dialog; nothing happens until a plan is selected.
            selectedPrice?.let { PayMethodDialogFragment(it).show(childFragmentManager, "payDialog") }
        }
        binding?.rvPrice?.run {
            layoutManager = PriceLayoutManager(context)
            adapter = priceAdapter
        }
        priceAdapter.checkOnClick { selectedPrice = it }
        EventBusHelper.observeCompleteDialogDismiss(this) { dismiss() }
        scopeWithLife {
            propertyViewModel.fetchVipPrices().asChain()
                .onSuccess {
                    priceAdapter.setList(it.result)
                    // If no plan is marked checked, selectedPrice stays null.
                    selectedPrice = it.result?.firstOrNull { bean -> bean.isCheck }
                }
                .onError { }
                .action()
        }
    }
}
