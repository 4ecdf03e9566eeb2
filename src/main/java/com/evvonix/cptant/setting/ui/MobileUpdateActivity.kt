/*
 * Runs the screen for changing the account's phone number: the user types a new number, requests a
 * verification code, then submits both. Both input fields' text watchers call updateButtonsState,
 * which sets the submit and code buttons from the field contents and the isCountingDown flag. A
 * successful code request stores the returned token in verifyToken and starts a countdown through
 * VerifyViewModel. updateMobileReq later sends that token together with the typed code. After a
 * successful update the cached user is cleared and the app routes to the phone login screen.
 */
package com.evvonix.cptant.setting.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.RegexUtils
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.VerifyCodeBean
import com.evvonix.cptant.core.extend.onDebounceClick
import com.evvonix.cptant.core.toast.ToastStore
import com.evvonix.cptant.core.utils.ActivityStack
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.core.vm.VerifyViewModel
import com.evvonix.cptant.setting.databinding.ModuleSettingActivityUpdateMobileBinding
import com.gyf.immersionbar.ImmersionBar
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife
import kotlinx.coroutines.Job
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/setting/mobile/update/act")
class MobileUpdateActivity : ViewBindingActivity<ModuleSettingActivityUpdateMobileBinding>() {
    // 验证码发送的token
    var verifyToken : String = ""

    /**
     * Both view models come from the viewModels() delegate, so they are scoped to this activity.
     */
    private val userViewModel : UserViewModel by viewModels()
    private val verifyViewModel : VerifyViewModel by viewModels()

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleSettingActivityUpdateMobileBinding {
        return ModuleSettingActivityUpdateMobileBinding.inflate(layoutInflater)
    }

    /**
     * 更新按钮状态
     */
    private fun updateButtonsState() {
        // 根据输入框的内容是否为空来更新登录按钮状态
        if (binding.etMobileNumber.text.isNullOrEmpty()) {
            // The submit button is disabled and greyed whenever the number field is empty,
            // whatever the code field holds. It is enabled only when both fields are non-empty.
            binding.btnLogin.setEnabledState(false, R.drawable.shape_btn_custom_gray_unselected, ContextCompat.getColor(this,R.color.color_ababab))
        } else {
            if (binding.etMobileCode.text.isNullOrEmpty()){
                binding.btnLogin.setEnabledState(false, R.drawable.shape_btn_custom_gray_unselected, ContextCompat.getColor(this,R.color.color_ababab))
            }else{
                binding.btnLogin.setEnabledState(true)
            }
        }
        // 根据输入框是否有手机号，确定按钮状态
        if (binding.etMobileNumber.text.isNullOrEmpty()) {
            // While a countdown runs, the code button is left alone so that typing cannot
            // re-enable it early. The countdown's onFinish calls this method again to restore the
            // button from the current number field.
            if (!isCountingDown) {
                binding.btnCode.isClickable = false
                binding.btnCode.setTextColor(ContextCompat.getColor(this,R.color.color_ababab))
            }
        } else {
            if (!isCountingDown) {
                binding.btnCode.isClickable = true
                binding.btnCode.setTextColor(ContextCompat.getColor(this,R.color.color_ffffff))
            }
        }
    }

    /**
     * 修改手机号
     */
    private fun updateMobileReq(){
        // The request carries the cached user id, the entered number and a VerifyCodeBean. That
        // bean pairs the token from the last successful code request with the code typed by the
        // user.
        val params = HashMap<String, Any>()
        params["id"] = UserCache.getUserId()
        params["phone"] = binding.etMobileNumber.nonSeparatorText
        params["verifyCode"] = VerifyCodeBean(this.verifyToken,binding.etMobileCode.text.toString())
        scopeWithDialog {
            userViewModel.updateMobile(params).asChain().onSuccess {
                // The user cache is cleared before the login route is opened, so the user must
                // sign in again with the new number. ActivityStack.finishOthers receives this
                // activity, and finish() at the end closes it as well.
                UserCache.clearUserCache()
                ActivityStack.finishOthers(this@MobileUpdateActivity)
                // The login screen receives loginPhoneIsCanBack set to false.
                ARouter.getInstance().build("/login/input/phone")
                    .withBoolean("loginPhoneIsCanBack",false)
                    .navigation()
                ToastStore.showToast("手机号修改成功，请重新登录")
                finish()
            }.onErrorCallback {

            }.action()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()

        // The title bar is adjusted to the status bar because ImmersionBar above makes the status
        // bar transparent.
        binding.titleLayout.let { title ->
            title.btnBack.onDebounceClick { finish() }
            title.fitStatusBar()
            title.nameText.text = "修改手机号"
        }
        // 按钮外形设置
        binding.btnLogin.setOnPressedImageBgRound(24f)

        // 监听手机号数字改变
        binding.etMobileNumber.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 手机号输入有变化
                updateButtonsState()
            }
        })

        // 监听验证码输入改变
        binding.etMobileCode.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 验证码输入有变化
                updateButtonsState()
            }
        })

        // 获取验证码
        binding.btnCode.onDebounceClick {
            // 判断当前手机是否合法
            getVerifyCode(binding.etMobileNumber.nonSeparatorText)
        }

        // 确认修改
        binding.btnLogin.onDebounceClick {
            // 调用接口进行修改手机号
            updateMobileReq()
        }
    }

    override fun initData() {}
    /**
     * 验证码-倒计时工作对象
     */
    private var countdownJob: Job? = null
    /**
     * 是否正在倒计时中
     */
    private var isCountingDown = false
    /**
     * 开始验证码倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun startDownTime() {
        // The returned Job is kept so that onDestroy can cancel it. Each tick sets isCountingDown,
        // shows the seconds left, blocks clicks and changes the text colour. onFinish clears the
        // flag, resets the label and lets updateButtonsState decide clickability again.
        countdownJob = verifyViewModel.countDownCoroutines(onTick = {
            isCountingDown = true
            binding.btnCode.text = "(${it}s)"
            binding.btnCode.isClickable = false
            binding.btnCode.setTextColor(ContextCompat.getColor(this,R.color.color_ffb800))
        }, onFinish = {
            isCountingDown = false
            binding.btnCode.text = "获取验证码"
            updateButtonsState()
        })
    }
    /**
     * 请求验证码
     */
    private fun getVerifyCode(phone : String) {
        // Only a phone that passes RegexUtils.isMobileExact is sent. Otherwise a toast is shown and no request is
        // made.
        if (RegexUtils.isMobileExact(phone)) {
            // 请求验证码，成功后开始倒计时
            scopeWithLife {
                // The token is stored and the countdown started only when the response's result is
                // non-null. With a null result nothing changes, and the code button stays usable.
                verifyViewModel.requestVerifyCode(phone,0).asChain().onSuccess { verifyResult ->
                    verifyResult.result?.let {
                        this@MobileUpdateActivity.verifyToken = it
                        startDownTime()
                    }
                }.onErrorCallback {

                }.action()
            }
        } else {
            // 手机号格式不正确
            ToastStore.showToast("请输入正确的手机号码")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the countdown keeps its callbacks from writing to the binding after the
        // activity is destroyed.
        countdownJob?.cancel()
    }
}
