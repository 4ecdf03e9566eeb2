/*
 * Resets a forgotten password with a verification code. initView wires the three input fields to
 * refreshButtons, which enables the commit button only when the code, new password and
 * confirmation fields all hold text, and keeps the code button clickable unless a countdown is
 * running. Tapping the code button stores the returned key in codeKey and starts a countdown that
 * sets countingDown. Commit checks that the two passwords match, then sends the key, the code and
 * the password; on success it clears the user cache and opens the login page. initData loads the
 * bound phone number, which ends the loading state shown in initView.
 */
package com.evvonix.cptant.setting.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.ToastStore.showToast
import com.evvonix.cptant.core.utils.ActivityStack
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.core.vm.VerifyViewModel
import com.evvonix.cptant.setting.databinding.ModuleSettingActivityForgetPwdBinding
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife
import kotlinx.coroutines.Job
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import java.util.HashMap

@Route(path = "/setting/forget/pwd/act")
class ForgetPwdActivity : ViewBindingActivity<ModuleSettingActivityForgetPwdBinding>() {
    private val verifyViewModel by viewModels<VerifyViewModel> ()
    private val userViewModel by viewModels<UserViewModel> ()
    /**
     * Stays empty until a code request succeeds; requestResetPassword sends whatever it holds at
     * the time of the tap.
     */
    private var codeKey = ""       //验证码key，发送验证码返回的数据
    /**
     * Set on each tick and cleared on finish; refreshButtons reads it so that editing a field
     * during the countdown does not make the code button clickable again.
     */
    private var countingDown = false           //是否正在倒计时
    /**
     * Kept so that onDestroy can cancel the countdown.
     */
    private var countDownJob: Job? = null

    override fun inflateBinding(inflater: LayoutInflater) =
        ModuleSettingActivityForgetPwdBinding.inflate(inflater)

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        binding.titleLayout.apply {
            fitStatusBar()
            btnBack.setThrottledClick {
                finish()
            }
            nameText.text = "忘记密码"
        }
        binding.btnCommit.setOnPressedImageBgRound(24f)
        // Each of the three watchers only calls refreshButtons after an edit, so the commit button
        // always follows the current text.
        binding.etMobileCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                refreshButtons()
            }

        })
        binding.etNewPwd.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                refreshButtons()
            }

        })
        binding.etVerifyPwd.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                refreshButtons()
            }

        })
        //获取验证码
        binding.btnCode.setThrottledClick { requestVerifyCode() }
        // The match check happens only here, because refreshButtons tests only for empty fields;
        // for example, "abc" and "abd" enable the button, but a tap shows the mismatch toast
        // instead of sending a request.
        binding.btnCommit.setThrottledClick {
            val new = binding.etNewPwd.text.toString()
            val verify = binding.etVerifyPwd.text.toString()
            //判断两次新密码是否一样
            if (new == verify){
                requestResetPassword()
            }else {
                showToast("两次输入的密码不一致")
            }
        }
        // Run once at startup so that the commit button begins disabled while the fields are still
        // empty.
        refreshButtons()
        // Loading stays visible until loadPhoneNumber, started from initData, completes.
        binding.stateLayout.showLoading()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops onTick and onFinish from touching the binding after the
        // activity is gone.
        countDownJob?.cancel()
    }

    /**更新按钮状态 */
    private fun refreshButtons() {
        // Fields are checked in the order code, new password, confirmation, and the first empty
        // one disables commit with the gray background and text color. Every branch ends with the
        // same code-button reset, which applies only when no countdown is running.
        if (binding.etMobileCode.text.isNullOrEmpty()) {
            binding.btnCommit.setEnabledState(
                false,
                R.drawable.shape_btn_custom_gray_unselected,
                ContextCompat.getColor(this, R.color.color_ababab)
            )
            if (!countingDown) {
                binding.btnCode.isClickable = true
                binding.btnCode.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
            }
        } else if (binding.etNewPwd.text.isNullOrEmpty()) {
            binding.btnCommit.setEnabledState(
                false,
                R.drawable.shape_btn_custom_gray_unselected,
                ContextCompat.getColor(this, R.color.color_ababab)
            )
            if (!countingDown) {
                binding.btnCode.isClickable = true
                binding.btnCode.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
            }
        } else if (binding.etVerifyPwd.text.isNullOrEmpty()) {
            binding.btnCommit.setEnabledState(
                false,
                R.drawable.shape_btn_custom_gray_unselected,
                ContextCompat.getColor(this, R.color.color_ababab)
            )
            if (!countingDown) {
                binding.btnCode.isClickable = true
                binding.btnCode.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
            }
        } else {
            // For example, code "123456", new password "a1" and confirmation "a1" are all
            // non-empty, so this branch enables commit.
            binding.btnCommit.setEnabledState(true)
            if (!countingDown) {
                binding.btnCode.isClickable = true
                binding.btnCode.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff))
            }
        }
    }


    /**
     * The code and the new password are read from the fields when commit is tapped; the
     * confirmation field is never sent, only compared in the click handler.
     */
    private fun requestResetPassword() {
        val params = HashMap<String, Any>()
        params["codeKey"] = codeKey
        params["codeValue"] = binding.etMobileCode.text.toString()
        params["passWord"] = binding.etNewPwd.text.toString()
        scopeWithDialog {
            userViewModel.forgetPassword(params)
                .asChain()
                .onSuccess {
                    showToast("密码设置成功，请重新登录")
                    // Clears the cached user, finishes the other activities in the stack, opens
                    // the phone login page with going back turned off, and then finishes this
                    // screen.
                    UserCache.clearUserCache()
                    ActivityStack.finishOthers(this@ForgetPwdActivity)
                    ARouter.getInstance()
                        .build("/login/input/phone")
                        .withInt("loginPageFromType",1)
                        .withBoolean("loginPhoneIsCanBack", false).navigation()
                    finish()
                }
                .onErrorCallback {
                }
                .action()
        }
    }

    /**
     * 开启验证码读秒定时器
     *
     */
    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        // onTick sets countingDown, blocks clicks on the code button and shows the remaining
        // seconds as "(Ns)"; onFinish restores the label and calls refreshButtons, which makes the
        // button clickable again.
        countDownJob = verifyViewModel.countDownCoroutines(onTick = {
            countingDown = true
            binding.btnCode.text = "(${it}s)"
            binding.btnCode.isClickable = false
            binding.btnCode.setTextColor(ContextCompat.getColor(this, R.color.color_ffb800))
        }, onFinish = {
            countingDown = false
            binding.btnCode.text = "获取验证码"
            refreshButtons()
        })
    }

    /**
     * 获取验证码
     */
    private fun requestVerifyCode() {
        // Only a non-null result stores the key and starts the countdown; a null result or an
        // error leaves codeKey unchanged and starts no countdown.
        scopeWithLife {
            verifyViewModel.requestVerifyCodeNoPhone(0)
                .asChain()
                .onSuccess {
                    it.result?.let { code->
                        setCodeKey(code)
                        startCountDown()
                    }

                }.onError {

                }.action()
        }
    }

    /**加载绑定手机号码  */
    private fun loadPhoneNumber() {
        // Both outcomes call showContent, so the loading shown in initView ends whether the
        // request fails or succeeds.
        scopeWithLife {
            userViewModel.getUserPhone()
                .asChain()
                .onError {
                    binding.stateLayout.showContent()
                }
                .onSuccess {
                    // Loading is replaced by content once the request completes; the phone number
                    // is filled in only when one comes back.
                    it.result?.let {str ->
                        binding.tvMobile.text = str
                    }
                    binding.stateLayout.showContent()

                }
                .action()
        }
    }

    /**  设置验证码key  */
    fun setCodeKey(code: String) {
        // requestVerifyCode calls this to store the key that requestResetPassword later sends as
        // codeKey.
        codeKey = code
    }

    override fun initData() {

        // The only request made on start; a verification code is requested only when the user taps
        // the code button.
        loadPhoneNumber()

    }


}
