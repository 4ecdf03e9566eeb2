/*
 * Opens the login flow: the status bar is made transparent, then one of two start screens is
 * picked inside a single navigation graph. The two fields at the bottom are filled from the launch
 * intent by the matching ARouter syringe class. initView reads those fields, so the injection has
 * to run before it. The canBack flag is also handed to LoginViewModel for the fragments to read.
 */
package com.evvonix.cptant.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setNavGraph
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.login.R
import com.evvonix.cptant.login.databinding.ModuleLoginActivityLoginBinding
import com.evvonix.cptant.login.vm.LoginViewModel
import com.evvonix.cptant.login.vm.VerifyViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * 登录导航 Activity
 */
@Route(path = "/login/input/phone")
class LoginNavigationActivity : ViewBindingActivity<ModuleLoginActivityLoginBinding>() {

    /**
     * Each view model is created lazily by viewModels() and scoped to this activity, so one
     * instance survives configuration changes.
     */
    private val verifyViewModel: VerifyViewModel by viewModels()
    private val appViewModel: AppViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        //设置状态栏样式
        val barConfig = ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(false)
            .keyboardEnable(true)
        barConfig.init()
        // The flag is copied into the view model here. With no extra in the intent, canBack keeps
        // its default of true, so agreed is set to true.
        loginViewModel.agreed = canBack
        // Both cases use the same container and graph and differ only in the start destination.
        // For example, loginPageFromType=1 opens pwdLoginFragment first. Any value other than 0 or
        // 1 sets no graph at all.
        when (pageFromType) {
            0 -> {
                setNavGraph(
                    R.id.input_phone_fragment,
                    R.id.inputPhoneFragment,
                    R.navigation.module_login_navigation_login_category
                )
            }
            1 -> {
                setNavGraph(
                    R.id.input_phone_fragment,
                    R.id.pwdLoginFragment,
                    R.navigation.module_login_navigation_login_category
                )
            }
            else -> {}
        }
    }

    override fun initData() {

    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleLoginActivityLoginBinding {
        return ModuleLoginActivityLoginBinding.inflate(layoutInflater)
    }

    /**
     * required = false means a missing extra is allowed, and the field then keeps 0, so the phone
     * input screen opens.
     */
    @Autowired(name = "loginPageFromType", required = false)
    @JvmField
    var pageFromType: Int = 0 // 0:phone 1:pwd

    @Autowired(name = "loginPhoneIsCanBack", required = false)
    @JvmField
    var canBack: Boolean = true
}
