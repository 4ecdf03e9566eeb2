/*
 * Login landing screen. On setup it runs a JVerification pre-login and keeps the returned code. It
 * then wires the two agreement links and two login buttons, and both buttons require the privacy
 * checkbox to be ticked. If the box is unticked, a consent dialog ticks it and continues the
 * chosen login. A token login saves the access token, then the user info, uploads device data, and
 * only then routes by the user's state. The pre-login cache is cleared when the screen is
 * destroyed.
 */
package com.evvonix.cptant.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.AppTokenStore
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.login.databinding.ModuleLoginActivityLoginHomeBinding
import com.evvonix.cptant.login.helper.OneKeyLoginHelper
import com.evvonix.cptant.login.vm.VerifyViewModel
import com.evvonix.cptant.login.widget.dialog.AgreementAskDialog
import com.cyvimex.net.response.ktx.asChain
import com.orhanobut.logger.Logger
import com.gyf.immersionbar.ImmersionBar

/** 登录首页 */
@Route(path = "/login/home/act")
class LoginHomeActivity : ViewBindingActivity<ModuleLoginActivityLoginHomeBinding>() {
    private val verifyViewModel: VerifyViewModel by viewModels()
    private val appViewModel: AppViewModel by viewModels()
    /**
     * Starts at the success value and is overwritten by the preLogin callback. If the SDK never
     * initialised, the callback never runs and the dialog path still treats pre-login as
     * successful.
     */
    private var preLoginCode = 7000//预登录返回的code，7000 表示成功

    override fun inflateBinding(inflater: LayoutInflater): ModuleLoginActivityLoginHomeBinding {
        return ModuleLoginActivityLoginHomeBinding.inflate(inflater)
    }

    override fun initData() {
        //先preLogin，后一键登录
        if (JVerificationInterface.isInitSuccess()) {
            // 5000 is the timeout argument to preLogin. The callback arrives asynchronously, so a
            // dialog confirmed before it returns still sees the initial 7000.
            JVerificationInterface.preLogin(this, 5000) { code, message ->
                preLoginCode = code
                Logger.d("预登录code:$code")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏设置
        ImmersionBar.with(this)
            .statusBarColorTransformEnable(true)
            .statusBarDarkFont(false)
            .init()

        // 用户协议
        binding.userAgreementBtn.setThrottledClick {
            ARouter.getInstance().build("/web/open/act")
                .withString("url", "https://app.example/agreement.html").withString("titleName", "用户使用协议")
                .navigation()
        }
        // 隐私政策
        binding.privacyAgreementBtn.setThrottledClick {
            ARouter.getInstance().build("/web/open/act")
                .withString("url", "https://app.example/PrivacyPolicy.html").withString("titleName", "用户隐私政策")
                .navigation()
        }
        // ---------- 登录按钮 ----------
        binding.btnOnekeyLogin.setThrottledClick {
            // With the box ticked, one-key login starts at once without checking preLoginCode.
            // Unticked, the consent dialog runs with type 1.
            if (binding.privacyCheckBox.isChecked) {
                // 一键登录
                val helper = OneKeyLoginHelper(this) { t ->
                    if (t == 2) {
                        //手机号
                        ARouter.getInstance().build("/login/input/phone").withBoolean("loginPhoneIsCanBack", true).navigation()
                    }
                }
                helper.startOneKeyLogin()
            } else {
                showPrivacyDialog(1)//一键登录
            }
        }

        binding.btnOtherLogin.setThrottledClick {
            // Ticked goes straight to phone input; unticked shows the consent dialog with type 2,
            // which navigates there after confirmation.
            if (binding.privacyCheckBox.isChecked) {
                ARouter.getInstance().build("/login/input/phone").withBoolean("loginPhoneIsCanBack", true).navigation()
            } else {
                showPrivacyDialog(2)
            }
        }
    }

    override fun onDestroy() {
        // 清除预登录缓存
        JVerificationInterface.clearPreLoginCache()
        super.onDestroy()
    }

    // 根据用户状态进行不同的操作
    private fun handleUserState(user: UserInfoBean) {
        // For example, state 0 opens the main screen, and 50 only shows a toast and stays here.
        // Any other state, say 3, opens registration with regNavState=3.
        when (user.state) {
            //正常登录
            0 -> {
                Logger.i("正常登录，去主界面")
                ARouter.getInstance().build("/home/main/act").navigation()
            }
            //冻结
            50 -> show("该用户已被冻结")
            else -> {
                Logger.d("from userState:" + user.state)
                //去注册流程
                ARouter.getInstance().build("/login/register/act")
                    .withInt("regNavState", user.state).navigation()
            }
        }
    }

    //type 1 一键登陆  2 验证码登录
    private fun showPrivacyDialog(type: Int) {
        // The lambda runs only when the user confirms the agreement dialog.
        val privacyAgreementDialog = AgreementAskDialog(this) {
            // 确认后勾选隐私协议
            binding.privacyCheckBox.isChecked = true
            if (type == 2) { //当是选择的验证码登录，则直接跳转
                ARouter.getInstance().build("/login/input/phone").navigation()
            } else if (preLoginCode == 7000) { //预登录成功时走一键登录
                val helper = OneKeyLoginHelper(this) { t ->
                    if (t == 2) {
                        //手机号
                        ARouter.getInstance().build("/login/input/phone").navigation()
                    }
                }
                helper.startOneKeyLogin()
            } else {
                //预登陆失败，走短信登录
                show("一键登录失败！")
                ARouter.getInstance().build("/login/input/phone").navigation()
            }
        }
        privacyAgreementDialog.show()
    }

    // 通过token登录
    private suspend fun oneKeyLogin(token: String) {
        // Suspends until the login request completes, so callers must run this from a coroutine.
        val loginRes = verifyViewModel.loginByToken(token)

        loginRes
            .asChain()
            .onSuccess {
                //登录成功
                val result = it.result
                // A null result saves nothing and navigates nowhere. onError is also empty, so the
                // user stays on this screen.
                if (result != null) {
                    //1、先保存 token
                    val token = result.token
                    // The token is stored before the user info, and navigation waits until both
                    // are saved.
                    AppTokenStore.saveToken(token.accessToken)
                    //2、再保存用户信息
                    val user = result.userInfo
                    UserCache.saveUserInfo(user)
                    //3、上传当前设备信息
                    appViewModel.updateMobileData(this) {
                        //4、处理用户状态
                        handleUserState(result.userInfo)
                    }
                }
            }
            .onError {
                //登录错误
            }
            .action()
    }
}
