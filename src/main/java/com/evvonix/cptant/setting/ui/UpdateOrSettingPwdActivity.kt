/*
 * Screen for setting a first password or changing an existing one. On open it shows a loading
 * state while initData asks the view model whether a password already exists. The answer sets
 * hasOldPwd and shows or hides the old-password field and the forgot-password button. Text
 * watchers on all three fields call refreshCommitState, which enables the commit button once every
 * field that matters is non-empty. On commit, the new and confirm fields must match before
 * updatePwd sends the request, and the success path depends on hasOldPwd.
 */
package com.evvonix.cptant.setting.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setDebounceClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.ActivityStack
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.setting.databinding.ModuleSettingActivityPasswordSettingOrUpdateBinding
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife
import com.gyf.immersionbar.ImmersionBar

/**
 * ARouter opens this screen by this path, so any caller must build exactly this string.
 */
@Route(path = "/setting/pwd/update/setting/act")
class UpdateOrSettingPwdActivity : ViewBindingActivity<ModuleSettingActivityPasswordSettingOrUpdateBinding>() {

    private val viewModel: UserViewModel by viewModels()

    // True when the account already has a password, so the old one must be entered too
    private  var hasOldPwd: Boolean = false

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleSettingActivityPasswordSettingOrUpdateBinding {
        return ModuleSettingActivityPasswordSettingOrUpdateBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        binding.titleLayout.run {
            btnBack.setDebounceClick { finish() }
            nameText.text = "设置密码"
            fitStatusBar()
        }
        binding.btnCommit.setOnPressedImageBgRound(24f)
        // Starts disabled so the gray style shows before the watchers or initData have run.
        updateCommitButton(false)
        binding.etMobilePwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshCommitState()
            }
        })
        binding.etNewPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshCommitState()
            }
        })
        binding.etVerifyPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshCommitState()
            }
        })
        binding.btnForgetPwd.setDebounceClick {
            ARouter.getInstance().build("/setting/forget/pwd/act").navigation()
        }
        binding.btnCommit.setDebounceClick {
            // Exact string comparison, so "abc" and "abc " count as a mismatch and only show the
            // toast. The old password is not compared here.
            if (binding.etNewPwd.text.toString() == binding.etVerifyPwd.text.toString()) {
                updatePwd()
            } else{
                "密码输入不一致，请重新输入".show()
            }
        }
        // Runs while hasOldPwd is still false, so at this point only the new and confirm fields
        // decide the button state.
        refreshCommitState()
        // Stays in loading until the isPasswordSet call in initData reaches either its success or
        // its error branch.
        binding.stateLayout.showLoading()
    }

    private fun updateCommitButton(enable: Boolean) {
        if (enable) {
            binding.btnCommit.setEnabledState(true)
        } else {
            // A disabled button gets the gray drawable and text color, while an enabled one uses
            // setEnabledState's default look.
            binding.btnCommit.setEnabledState(false, R.drawable.shape_btn_custom_gray_unselected, ContextCompat.getColor(this, R.color.color_ababab))
        }
    }

    private fun refreshCommitState() {
        // With no existing password the old field is hidden, so its content is ignored. For
        // example, new "a" and confirm "b" with an empty old field still enables the button.
        if (hasOldPwd) {
            val pwdNewIsValid = !binding.etNewPwd.text.isNullOrEmpty()
            val pwdVerifyIsValid = !binding.etVerifyPwd.text.isNullOrEmpty()
            val pwdIsValid = !binding.etMobilePwd.text.isNullOrEmpty()
            if (pwdNewIsValid && pwdVerifyIsValid && pwdIsValid) {
                updateCommitButton(true)
            } else {
                updateCommitButton(false)
            }
        } else {
            val pwdNewIsValid = !binding.etNewPwd.text.isNullOrEmpty()
            val pwdVerifyIsValid = !binding.etVerifyPwd.text.isNullOrEmpty()
            if (pwdNewIsValid && pwdVerifyIsValid ) {
                updateCommitButton(true)
            } else {
                updateCommitButton(false)
            }
        }
    }

    override fun initData() {
        scopeWithLife {
            viewModel.isPasswordSet().asChain()
                .onSuccess { result ->
                    result.result?.let {
                        if (it) {
                            hasOldPwd = true
                            binding.clPwdOld.visibility = View.VISIBLE
                            binding.btnForgetPwd.visibility = View.VISIBLE
                        } else {
                            hasOldPwd = false
                            binding.clPwdOld.visibility = View.GONE
                            binding.btnForgetPwd.visibility = View.GONE
                        }
                    }
                    binding.stateLayout.showContent()
                }
                .onErrorCallback {
                    // On error the screen is still revealed, with hasOldPwd left false and the
                    // old-password field left as the layout defines it.
                    binding.stateLayout.showContent()
                }
                .action()
        }

    }

    private fun updatePwd() {
        scopeWithDialog {
            // Read even when the old field is hidden, so the request sends whatever text it holds.
            val oldPwd = binding.etMobilePwd.text.toString()
            val newPwd = binding.etNewPwd.text.toString()
            viewModel.changePassword(oldPwd,newPwd).asChain()
                .onSuccess { result ->
                    if (hasOldPwd) {
                        // The cached user is cleared and every other activity is finished before
                        // login opens. After this screen also finishes, the login screen is what
                        // remains.
                        UserCache.clearUserCache()
                        ActivityStack.finishOthers(this@UpdateOrSettingPwdActivity)
                        ARouter.getInstance().build("/login/input/phone")
                            .withInt("loginPageFromType",1)
                            .withBoolean("loginPhoneIsCanBack",false)
                            .navigation()
                        "密码修改成功，请重新登录".show()
                        finish()
                    } else {
                        "密码设置成功".show()
                        finish()
                    }

                }
                .onErrorCallback {
                }
                .action()
        }
    }
}
