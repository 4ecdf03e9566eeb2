/*
 * Privacy settings screen with three server-stored hide switches, a locally stored switch and an
 * entry to the invisible list. On start, initData fetches the user's switch list and sets each
 * server switch from its value; if that fetch fails, those three switches are disabled. A tap on a
 * server switch either opens the VIP dialog or sends the opposite of the current state, and the
 * switch changes only after the server accepts it. The local switch changes and is saved at once,
 * with no VIP check and no request.
 */
package com.evvonix.cptant.setting.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.extend.setTouchIntercept
import com.evvonix.cptant.core.listener.CustomVipOpenDialogProvider
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.setting.databinding.ModuleSettingActivityPrivacySettingBinding
import com.gyf.immersionbar.ImmersionBar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 隐私设置页面
 */
@Route(path = "/setting/privacy/act")
class PrivacySettingActivity : ViewBindingActivity<ModuleSettingActivityPrivacySettingBinding>() {

    private val viewModel: Lazy<UserViewModel> = viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
        binding.titleLayout.btnBack.setThrottledClick {
            finish()
        }
        binding.titleLayout.nameText.text = "隐私设置"
        binding.titleLayout.fitStatusBar()
        //隐身列表
        binding.clAppointorHide.setThrottledClick {
            // Non-VIP users are routed to the VIP purchase dialog instead; the same source code
            // "YSTQTC" is passed from every gated control on this screen.
            if (UserCache.isVip()) {
                ARouter.getInstance().build("/user/invisible/list/act").navigation()
            } else {
                (ARouter.getInstance()
                    .build("/viper/open/dialog/frag")
                    .navigation() as CustomVipOpenDialogProvider)
                    .showOpenVipDialog("YSTQTC", 0, supportFragmentManager)
            }
        }

        //附近用户隐藏
        binding.switchNear.setTouchIntercept {
            // The value sent is the inverse of what the switch shows: checked sends "0" and
            // unchecked sends "1", so a checked switch asks the server to turn the setting off.
            if (UserCache.isVip()) {
                updateSetting(
                    "NearbyUserHide",
                    if (binding.switchNear.isChecked) "0" else "1"
                ) {
                    // Runs only from the success callback, so after a failed request the switch
                    // still shows its previous state.
                    binding.switchNear.isChecked = !binding.switchNear.isChecked
                }
            } else {
                (ARouter.getInstance()
                    .build("/viper/open/dialog/frag")
                    .navigation() as CustomVipOpenDialogProvider)
                    .showOpenVipDialog("YSTQTC", 0, supportFragmentManager)
            }
        }

        //我的距离隐藏
        binding.switchDistance.setTouchIntercept {
            if (UserCache.isVip()) {
                updateSetting(
                    "NearbyHide",
                    if (binding.switchDistance.isChecked) "0" else "1"
                ) {
                    // Flipped only after the server accepts the new value, as with the nearby-user
                    // switch.
                    binding.switchDistance.isChecked = !binding.switchDistance.isChecked
                }
            } else {
                (ARouter.getInstance()
                    .build("/viper/open/dialog/frag")
                    .navigation() as CustomVipOpenDialogProvider)
                    .showOpenVipDialog("YSTQTC", 0, supportFragmentManager)
            }
        }

        //我的在线隐藏
        binding.switchOnline.setTouchIntercept {
            if (UserCache.isVip()) {
                updateSetting(
                    "OnlineHide",
                    if (binding.switchOnline.isChecked) "0" else "1"
                ) {
                    // Flipped only after the server accepts the new value, as with the nearby-user
                    // switch.
                    binding.switchOnline.isChecked = !binding.switchOnline.isChecked
                }
            } else {
                (ARouter.getInstance()
                    .build("/viper/open/dialog/frag")
                    .navigation() as CustomVipOpenDialogProvider)
                    .showOpenVipDialog("YSTQTC", 0, supportFragmentManager)
            }
        }
        //本地保存的开关状态
        binding.switchIndivi.isChecked = SystemConfigUtils.getIsSingSerSwitchOn()
        binding.switchIndivi.setTouchIntercept {
            // The switch is flipped before saving because the value saved is read back from
            // isChecked; swapping these two lines would save the old state.
            binding.switchIndivi.isChecked = !binding.switchIndivi.isChecked
            SystemConfigUtils.setSingSerSwitch(binding.switchIndivi.isChecked)
        }
    }

    override fun initData() {
        requestPrivacySettings()
    }

    /**
     * Reading value triggers the lazy viewModels() lookup the first time it is needed.
     */
    private fun getViewModel(): UserViewModel = viewModel.value

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleSettingActivityPrivacySettingBinding =
        ModuleSettingActivityPrivacySettingBinding.inflate(layoutInflater)

    /**
     * 拉取隐私配置并同步开关状态
     */
    private fun requestPrivacySettings() {
        scopeWithLife {
            // A null result leaves every switch at its layout default, and codes other than the
            // three matched below are ignored.
            getViewModel().getUserSwitchList(1)
                .asChain()
                .onSuccess { data ->
                    data.result?.forEach { item ->
                        when (item.expandfieldcode) {
                            "OnlineHide" -> binding.switchOnline.setSwitchState(item.value)
                            "NearbyUserHide" -> binding.switchNear.setSwitchState(item.value)
                            "NearbyHide" -> binding.switchDistance.setSwitchState(item.value)
                        }
                    }
                }.onError {
                    // The saved values are unknown, so a tap must not send one read from the
                    // layout's default.
                    binding.switchOnline.isEnabled = false
                    binding.switchNear.isEnabled = false
                    binding.switchDistance.isEnabled = false
                }
                .action()
        }
    }

    /**
     * 将接口返回值同步到开关本身
     */
    private fun SwitchMaterial.setSwitchState(value: String) {
        // Only the exact string "1" turns the switch on; "0" or any other value turns it off.
        isChecked = value == "1"
    }

    /**
     * 统一更新单个开关
     * 接口成功后执行回调
     */
    private fun updateSetting(code: String, value: String, block: () -> Unit) {
        // The request runs inside a dialog scope, unlike the lifecycle-only scope used for the
        // initial fetch.
        scopeWithDialog {
            getViewModel().setUserSwitch(code, value)
                .asChain()
                .onSuccess {
                    // The caller's block runs only on success; on failure the error callback does
                    // nothing, so the switch stays as it was.
                    block()
                }.onErrorCallback {

                }.action()
        }
    }
}
