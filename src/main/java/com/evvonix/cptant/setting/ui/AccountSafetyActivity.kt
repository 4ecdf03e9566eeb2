/*
 * Screen for account and security settings, reached through its ARouter path. initView sets a
 * transparent status bar and wires the title bar's back button. It then sets up three rows that
 * lead to the phone-change, password and account-deletion screens. Last, it asks UserViewModel for
 * the bound phone number and shows it on success. The phone-change and deletion routes open only
 * from choices made in confirmation dialogs.
 */
package com.evvonix.cptant.setting.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.evvonix.cptant.setting.databinding.ModuleSettingActivityAccountSafetyBinding
import com.gyf.immersionbar.ImmersionBar
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

@Route(path = "/account/safe/act")
class AccountSafetyActivity : ViewBindingActivity<ModuleSettingActivityAccountSafetyBinding>() {
    private val viewModel by viewModels<UserViewModel>()
    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ModuleSettingActivityAccountSafetyBinding.inflate(layoutInflater)

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        with(binding.titleLayout) {
            fitStatusBar()
            btnBack.setThrottledClick {
                finish()
            }
            nameText.text = "账户与安全"
        }
        initItemViews()

        requestPhone()
    }

    private fun initItemViews() {
        with(binding) {
            clMobile.setThrottledClick {
                SimpleDialog(
                    this@AccountSafetyActivity, message = "确定修改已绑定的手机号吗？",
                    positiveText = "确定"
                ) {
                    // Navigation happens only when the dialog's positive button is chosen;
                    // dismissing it leaves the user here.
                    ARouter.getInstance().build("/setting/mobile/update/act").navigation()
                }.show()
            }
            civPwd.setItem(name = "设置/修改密码")
            civPwd.setThrottledClick {
                ARouter.getInstance().build("/setting/pwd/update/setting/act").navigation()
            }
            civLogout.setItem(name = "注销账户")
            civLogout.setThrottledClick {
                showLogoutDialog()
            }
        }
    }


    private fun showLogoutDialog() {
        // Button roles are swapped here: the positive "keep using" button runs the empty trailing
        // lambda, while the cancel button, labelled as confirming deletion, opens the
        // deletion-reason screen.
        SimpleDialog(
            this@AccountSafetyActivity, title = "注销账户",
            message = "注销后，该账号的所有信息均将清除且无法恢复，请谨慎操作。注销成功后，该手机号可重新注册为一个新的账号，不包含旧账号的任何信息。",
            positiveText = "继续使用",
            cancelText = "确定注销",
            cancelAction = {
                ARouter.getInstance().build("/setting/account/logout/reason/act").navigation()
                null
            }) {
        }.show()
    }

    private fun requestPhone() {
        this.scopeWithLife {
            asChain(viewModel.getUserPhone())
                .onSuccess {
                    // A null result and the empty error handler both leave the phone text at
                    // whatever the layout already holds.
                    it.result?.let {
                        binding.tvMobileNumber.text = it
                    }
                }.onError {
                }.action()
        }
    }

    override fun initData() {
    }
}
