/*
 * Shows five message-notification switches and keeps each one in step with a server-side setting
 * keyed by a string code. initView wires each switch so that a touch computes the opposite of its
 * current state and sends it through saveSwitch. The switch itself flips only in the success
 * callback. The cached switch list is applied first by syncSwitches at the end of initView.
 * initData then fetches the list again, caches it and overwrites the switches with the server
 * values.
 */
package com.evvonix.cptant.setting.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setOnDebounceClick
import com.evvonix.cptant.core.extend.setTouchIntercept
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.setting.databinding.ModuleSettingActivityMessageNotifyBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife
import com.gyf.immersionbar.ImmersionBar

/**
 * 消息通知设置界面。
 */
@Route(path = "/setting/message/notification/act")
class MessageNotificationActivity : ViewBindingActivity<ModuleSettingActivityMessageNotifyBinding>() {
    /**
     * Supplies both the switch list request and the single-switch update used below.
     */
    private val userViewModel: UserViewModel by viewModels()

    private val appViewModel: AppViewModel by viewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleSettingActivityMessageNotifyBinding {
        return ModuleSettingActivityMessageNotifyBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()

        binding.titleLayout.btnBack.setOnDebounceClick {
            finish()
        }
        binding.titleLayout.fitStatusBar()
        binding.titleLayout.nameText.text = "消息通知"

        binding.switchDetail.setTouchIntercept {
            // Example: if the switch is on, "0" (off) is sent; if it is off, "1" (on) is sent.
            val targetValue = if (binding.switchDetail.isChecked) "0" else "1"
            saveSwitch("ShowMsgInfo", targetValue) {
                // Inverts the current state instead of applying targetValue. This callback runs
                // only after a successful save, so after a failed request the switch keeps its old
                // state.
                binding.switchDetail.isChecked = !binding.switchDetail.isChecked
            }
        }
        binding.switchWallet.setTouchIntercept {
            val targetValue = if (binding.switchWallet.isChecked) "0" else "1"
            saveSwitch("MoneyMsgPush", targetValue) {
                binding.switchWallet.isChecked = !binding.switchWallet.isChecked
            }
        }
        binding.switchLike.setTouchIntercept {
            val targetValue = if (binding.switchLike.isChecked) "0" else "1"
            saveSwitch("InteractMsgPush_Like", targetValue) {
                binding.switchLike.isChecked = !binding.switchLike.isChecked
            }
        }
        binding.switchFollow.setTouchIntercept {
            val targetValue = if (binding.switchFollow.isChecked) "0" else "1"
            saveSwitch("InteractMsgPush_Follow", targetValue) {
                binding.switchFollow.isChecked = !binding.switchFollow.isChecked
            }
        }
        binding.switchReply.setTouchIntercept {
            val targetValue = if (binding.switchReply.isChecked) "0" else "1"
            saveSwitch("InteractMsgPush_Comment", targetValue) {
                binding.switchReply.isChecked = !binding.switchReply.isChecked
            }
        }
        // Cached values are shown at once, before loadSettings in initData replaces them with the
        // server's list.
        syncSwitches()
    }

    override fun initData() {
        loadSettings()
    }

    /**
     * 同步本地开关列表到 UI。
     */
    private fun syncSwitches() {
        // A null cache applies nothing, so the switches keep their layout defaults. Entries whose
        // code matches none of the five cases are skipped.
        com.evvonix.cptant.core.utils.UserCache.getExpandSwitchList()?.forEach {
            when(it.expandfieldcode) {
                "ShowMsgInfo" -> setSwitchChecked(binding.switchDetail, it.value)
                "MoneyMsgPush" -> setSwitchChecked(binding.switchWallet, it.value)
                "InteractMsgPush_Like" -> setSwitchChecked(binding.switchLike, it.value)
                "InteractMsgPush_Follow" -> setSwitchChecked(binding.switchFollow, it.value)
                "InteractMsgPush_Comment" -> setSwitchChecked(binding.switchReply, it.value)
            }
        }
    }

    /**
     * Requests the switch list with argument 1. On success, a non-null result is saved to
     * UserCache first so a later syncSwitches sees it, then mapped onto the switches with the same
     * codes as syncSwitches. A null result or an error changes neither the cache nor the UI.
     */
    private fun loadSettings() {
        scopeWithLife {
            userViewModel.getUserSwitchList(1)
                .asChain()
                .onSuccess { response ->
                    response.result?.let { list ->
                        com.evvonix.cptant.core.utils.UserCache.saveExpandSwitchList(list)
                        list.forEach {
                            when(it.expandfieldcode) {
                                "ShowMsgInfo" -> setSwitchChecked(binding.switchDetail, it.value)
                                "MoneyMsgPush" -> setSwitchChecked(binding.switchWallet, it.value)
                                "InteractMsgPush_Like" -> setSwitchChecked(binding.switchLike, it.value)
                                "InteractMsgPush_Follow" -> setSwitchChecked(binding.switchFollow, it.value)
                                "InteractMsgPush_Comment" -> setSwitchChecked(binding.switchReply, it.value)
                            }
                        }
                    }
                }
                .onErrorCallback { }
                .action()
        }
    }

    /**
     * Any value other than "1", including null or "0", leaves the switch off.
     */
    private fun setSwitchChecked(switch: SwitchMaterial, value: String?) {
        // 值为 1 时表示开启。
        switch.isChecked = value == "1"
    }

    /**
     * Sends one code/value pair and runs block only when the request succeeds. The empty error
     * callback means a failure gives no feedback here and runs no block.
     */
    private fun saveSwitch(code: String, value: String, block: () -> Unit) {
        scopeWithDialog {
            userViewModel.setUserSwitch(code, value)
                .asChain()
                .onSuccess {
                    // 保存成功后再切换开关状态。
                    block()
                }
                .onErrorCallback { }
                .action()
        }
    }
}
