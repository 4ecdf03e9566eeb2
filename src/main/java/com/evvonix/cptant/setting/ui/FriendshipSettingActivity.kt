/*
 * Settings screen with two on/off switches, each bound to one user extension field code. initData
 * reads the current values through UserViewModel and sets each switch's checked state. A tap on a
 * switch calls setSwitch with the opposite of its current state. The control's new state is
 * applied only inside that request's success callback. Loading and saving share the same view
 * model and binding.
 */
package com.evvonix.cptant.setting.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.extend.setTouchIntercept
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.setting.databinding.ModuleSettingActivityFriendshipSettingBinding
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/setting/friendship/act")
class FriendshipSettingActivity :
    ViewBindingActivity<ModuleSettingActivityFriendshipSettingBinding>() {

    // 共享的 UserViewModel，提供扩展字段的查询与设置
    private val viewModel: UserViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): ModuleSettingActivityFriendshipSettingBinding {
        return ModuleSettingActivityFriendshipSettingBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()

        // 初始化标题栏
        binding.titleLayout.run {
            btnBack.setThrottledClick { finish() }
            fitStatusBar()
            nameText.text = "交友设置"
        }

        // SEX_LOOKME 对应 switchBtn，接口成功后才切换控件状态
        binding.switchBtn.setTouchIntercept {
            // The value sent comes from isChecked at tap time: a checked switch sends "0" and is
            // unchecked on success, and an unchecked one sends "1" and is checked on success.
            if (binding.switchBtn.isChecked) {
                setSwitch("SEX_LOOKME", "0") { binding.switchBtn.isChecked = false }
            } else {
                setSwitch("SEX_LOOKME", "1") { binding.switchBtn.isChecked = true }
            }
        }

        // SEX_IMME 对应 switchBtn2，接口成功后才切换控件状态
        binding.switchBtn2.setTouchIntercept {
            // Same inverse rule as switchBtn, keyed to SEX_IMME instead of SEX_LOOKME.
            if (binding.switchBtn2.isChecked) {
                setSwitch("SEX_IMME", "0") { binding.switchBtn2.isChecked = false }
            } else {
                setSwitch("SEX_IMME", "1") { binding.switchBtn2.isChecked = true }
            }
        }
    }

    override fun initData() {
        loadSwitchStates()
    }

    /**
     * 进入 Activity 时加载开关初始状态（字段包含 SEX_IMME / SEX_LOOKME）
     */
    private fun loadSwitchStates() {
        scopeWithLife {
            viewModel.getUserSwitchList(1)
                .asChain()
                .onSuccess {
                    // A null result leaves both switches as they were. Codes other than the two
                    // are ignored, and a repeated code lets its last entry win. Only a value of
                    // exactly "1" checks a switch; any other value unchecks it.
                    it.result?.forEach { item ->
                        when (item.expandfieldcode) {
                            "SEX_IMME" -> binding.switchBtn2.isChecked = (item.value == "1")
                            "SEX_LOOKME" -> binding.switchBtn.isChecked = (item.value == "1")
                        }
                    }
                }
                .onError { }
                .action()
        }
    }

    /**
     * 切换开关时提交设置，成功后执行 onLocalSuccess 更新控件
     */
    private fun setSwitch(key: String, value: String, onLocalSuccess: () -> Unit) {
        // Failures run an empty error callback and skip onLocalSuccess, so the switch keeps its
        // previous state.
        scopeWithDialog {
            viewModel.setUserSwitch(key, value).asChain()
                .onSuccess {
                    onLocalSuccess()
                }
                .onErrorCallback { }
                .action()
        }
    }
}
