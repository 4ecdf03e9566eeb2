/*
 * Runs the verification step of account logout: it shows the user's phone number, requests a
 * verification code, and submits the logout with the reason passed in through routing. initData
 * loads the phone number. Tapping the code button stores the returned key in verifyCodeKey and
 * starts a countdown. A text watcher keeps the submit button enabled only while a code is typed. A
 * successful submit clears the local session and sends the user to phone login. verifyCodeKey,
 * isCountingDown and countDownJob are shared between these callbacks.
 */
package com.evvonix.cptant.setting.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.ActivityStack
import com.evvonix.cptant.core.utils.ImSession
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.core.vm.VerifyViewModel
import com.evvonix.cptant.setting.databinding.ModuleSettingActivityAccountLogoutVerifyBinding
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife
import kotlinx.coroutines.Job
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/setting/account/logout/verify/act")
class AccountLogoutVerifyActivity : ViewBindingActivity<ModuleSettingActivityAccountLogoutVerifyBinding>() {
    private val verifyViewModel by viewModels<VerifyViewModel>()
    private val userViewModel by viewModels<UserViewModel>()
    /**
     * Written only by a successful code request. It is sent as codeKey next to the typed code, and
     * each later request replaces it.
     */
    var verifyCodeKey: String = ""
    /**
     * Set true on every tick and false on finish, so text edits that call refreshButtonStates
     * cannot unlock the code button mid-countdown.
     */
    private var isCountingDown = false

    /**
     * Filled by ARouter from the route extra of the same name and forwarded unchanged as
     * offReasonText.
     */
    @Autowired(name = "logoutReasonText")
    @JvmField
    var logoutReasonText: String = ""

    /**
     * Kept only so onDestroy can stop the countdown.
     */
    private var countDownJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()

        binding.titleLayout.apply {
            fitStatusBar()
            btnBack.setThrottledClick { finish() }
            nameText.text = "注销账户"
        }

        // Only afterTextChanged does work; every edit re-evaluates both buttons.
        binding.etMobileCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshButtonStates()
            }
        })

        binding.btnCode.setThrottledClick { requestVerifyCode() }

        binding.btnLogin.setThrottledClick { submitLogout() }

        // Initial call, so the submit button starts in the gray disabled state while the field is
        // empty.
        refreshButtonStates()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further tick callbacks from writing to views of a destroyed activity.
        countDownJob?.cancel()
    }

    private fun refreshButtonStates() {
        val codeText = binding.etMobileCode.text
        // For example, clearing the field back to empty grays and disables submit, while typing
        // any single digit enables it.
        if (codeText.isNullOrEmpty()) {
            binding.btnLogin.setEnabledState(
                false,
                R.drawable.shape_btn_custom_gray_unselected,
                ContextCompat.getColor(this, R.color.color_ababab)
            )
        } else {
            binding.btnLogin.setEnabledState(true)
        }

        // While the countdown runs the code button stays locked
        if (!isCountingDown) {
            binding.btnCode.isClickable = true
            binding.btnCode.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
        }
    }

    private fun submitLogout() {
        // These keys form the logout request body: the reason, the key from the last code request,
        // and the code as typed.
        val maps = hashMapOf<String, Any>(
            "offReasonText" to logoutReasonText,
            "codeKey" to verifyCodeKey,
            "codeValue" to binding.etMobileCode.text.toString(),
        )
        scopeWithDialog {
            userViewModel.logout(maps)
                .asChain()
                .onSuccess {
                    // The IM session ends only with the account; a refused code leaves both logged in.
                    ImSession.logoutIm()
                    UserCache.clearUserCache()
                    // Other activities are closed first and this one finishes after navigating, so
                    // the phone login screen is left on its own; the flag passed with it is false.
                    ActivityStack.finishOthers(this@AccountLogoutVerifyActivity)
                    ARouter.getInstance()
                        .build("/login/input/phone")
                        .withBoolean("loginPhoneIsCanBack", false)
                        .navigation()
                    finish()
                }
                .onError {}
                .action()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        // The returned Job replaces countDownJob. Each tick receives the remaining seconds, shown
        // like (59s), and re-locks the button in the highlight color.
        countDownJob = verifyViewModel.countDownCoroutines(
            onTick = {
                isCountingDown = true
                binding.btnCode.text = "(${it}s)"
                binding.btnCode.isClickable = false
                binding.btnCode.setTextColor(ContextCompat.getColor(this, R.color.color_ffb800))
            },
            onFinish = {
                isCountingDown = false
                binding.btnCode.text = "获取验证码"
                refreshButtonStates()
            },
        )
    }

    override fun initData() {
        requestPhone()
    }

    private fun requestPhone() {
        scopeWithLife {
            userViewModel.getUserPhone()
                .asChain()
                .onError {}
                .onSuccess {
                    // A null result leaves the number view unchanged.
                    it.result?.also {
                        binding.tvMobileNumber.text = it
                    }
                }
                .action()
        }
    }

    private fun requestVerifyCode() {
        scopeWithLife {
            verifyViewModel.requestVerifyCodeNoPhone(type = 0)
                .asChain()
                .onSuccess {
                    // With a null result no key is stored and no countdown starts, so the code
                    // button stays usable.
                    it.result?.also {
                        verifyCodeKey = it
                        startCountDown()
                    }
                }
                .onError {}
                .action()
        }
    }

    /**
     * Supplies the binding that the base class uses as binding.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleSettingActivityAccountLogoutVerifyBinding {
        return ModuleSettingActivityAccountLogoutVerifyBinding.inflate(layoutInflater)
    }
}
