/*
 * Builds the phone-number and password login screen, with links to the user agreement and privacy
 * policy pages. Typing in either field turns the login button on or off through updateLoginButton.
 * Tapping login sends the request only when the privacy box is ticked; otherwise a dialog asks for
 * consent. On success the token and user info are saved, app-level mobile data is refreshed, and
 * handleUserState routes by account state. A soft-keyboard observer shows or hides the agreement
 * row, and the nullable binding guards against callbacks that arrive after the view is destroyed.
 */
package com.evvonix.cptant.login.ui

import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.base.BaseApp
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.finishActivity
import com.evvonix.cptant.core.extend.navigateBack
import com.evvonix.cptant.core.extend.navigateTo
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.ToastStore
import com.evvonix.cptant.core.utils.AppTokenStore
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.login.R
import com.evvonix.cptant.login.databinding.ModuleLoginFragmentAccountPwdBinding
import com.evvonix.cptant.login.helper.SoftKeyboardObserver
import com.evvonix.cptant.login.vm.LoginViewModel
import com.evvonix.cptant.login.vm.VerifyViewModel
import com.evvonix.cptant.login.widget.dialog.AgreementAskDialog
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import kotlin.math.abs
import com.orhanobut.logger.Logger

class LoginAccountPwdFragment : BaseFragment() {
    companion object {
        /**
         * Takes the fragment as a parameter because it lives in the companion and has no instance
         * of its own. Only the rect's height decides whether the agreement row shows; isOpen just
         * adds a scroll to y 2000 so the lower part of the form comes into view.
         */
        private fun toggleAgreementViews(
            fragment: LoginAccountPwdFragment,
            r: Rect,
            isOpen: Boolean
        ) {
            // The keyboard callback can arrive after onDestroyView has cleared binding, and
            // getBinding() would throw on null at that point.
            if (fragment.binding == null)
                return
            // Height of the reported rect. For example, top 800 and bottom 1100 give 300, which
            // hides the five agreement views, while an empty rect (top equal to bottom) gives 0
            // and shows them.
            val diff = abs(r.bottom - r.top);
            if (isOpen) {
                fragment.getBinding().scrollView.scrollTo(0, 2000)
                if (diff <= 0) {
                    fragment.getBinding().privacyCheckBox.visibility = View.VISIBLE
                    fragment.getBinding().userAgreementBtn.visibility = View.VISIBLE
                    fragment.getBinding().andText.visibility = View.VISIBLE
                    fragment.getBinding().privacyAgreementBtn.visibility = View.VISIBLE
                    fragment.getBinding().textEnd.visibility = View.VISIBLE
                } else {
                    fragment.getBinding().privacyCheckBox.visibility = View.GONE
                    fragment.getBinding().userAgreementBtn.visibility = View.GONE
                    fragment.getBinding().andText.visibility = View.GONE
                    fragment.getBinding().privacyAgreementBtn.visibility = View.GONE
                    fragment.getBinding().textEnd.visibility = View.GONE
                }
            } else {
                if (diff <= 0) {
                    fragment.getBinding().privacyCheckBox.visibility = View.VISIBLE
                    fragment.getBinding().userAgreementBtn.visibility = View.VISIBLE
                    fragment.getBinding().andText.visibility = View.VISIBLE
                    fragment.getBinding().privacyAgreementBtn.visibility = View.VISIBLE
                    fragment.getBinding().textEnd.visibility = View.VISIBLE
                } else {
                    fragment.getBinding().privacyCheckBox.visibility = View.GONE
                    fragment.getBinding().userAgreementBtn.visibility = View.GONE
                    fragment.getBinding().andText.visibility = View.GONE
                    fragment.getBinding().privacyAgreementBtn.visibility = View.GONE
                    fragment.getBinding().textEnd.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; all access goes through getBinding().
     */
    private var binding: ModuleLoginFragmentAccountPwdBinding? = null
    /**
     * Fragment-scoped, so a new instance is created when the fragment itself is recreated;
     * requestLogin uses it for the password login call.
     */
    private val verifyViewModel by viewModels<VerifyViewModel>()
    private val loginViewModel by activityViewModels<LoginViewModel>()

    // 应用级 ViewModel，存放在 BaseApp 的 ViewModelStore 中
    private val appViewModel: AppViewModel by ViewModelLazy(
        AppViewModel::class,
        {
            // Both lambdas run lazily on the first use of appViewModel. They throw if the
            // application is not a BaseApp, so the property must not be read before the fragment
            // is attached to an activity.
            val application: Application = requireActivity().application
            val app = application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            app.viewModelStore
        },
        {
            val application: Application = requireActivity().application
            val app = application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            // Uses the application-aware factory so that a ViewModel needing the Application can
            // be built in the app-wide store.
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        binding = ModuleLoginFragmentAccountPwdBinding.inflate(inflater, container, false)

        val rootView = getBinding().root

        getBinding().titleLayout.fitStatusBar()

        getBinding().btnLogin.setOnPressedImageBgRound(24f)


        // Must run after binding is assigned, since every listener setup goes through
        // getBinding().
        initListener()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references once the view is gone; any getBinding() call after this throws.
        binding = null
    }

    private fun getBinding(): ModuleLoginFragmentAccountPwdBinding = binding!!

    /**
     * 判断用户账户状态 并跳转到对应界面
     */
    private fun handleUserState(userInfoBean: UserInfoBean) {
        // For example, state 0 routes to the home screen and closes this activity, state 50 only
        // shows a toast and keeps the user here, and any other value such as 10 opens the register
        // flow with regNavState = 10 and closes this activity.
        when (userInfoBean.state) {
            0 -> {
                // 正常的账户，直接登录
                Logger.e("正常登录，去主界面")
                ARouter.getInstance()
.build("/home/main/act")
                    .navigation()
                finishActivity()
            }

            50 -> {
                // 用户被冻结了
                Logger.e("用户被冻结了")
                ToastStore.showToast("你的账户已被冻结")
            }

            else -> {
                // 需要账户补全和认证
                ARouter.getInstance()
.build("/login/register/act")
                    .withInt("regNavState", userInfoBean.state)
                    .navigation()
                finishActivity()
            }
        }
    }

    /**
     * Sets the login button to disabled at the end, because updateLoginButton runs only after a
     * text change and the fields start out empty.
     */
    fun initListener() {

        // The lambda captures this fragment, and toggleAgreementViews checks binding itself before
        // touching any view.
        SoftKeyboardObserver.observe(requireActivity()) { r, isOpen ->
            toggleAgreementViews(this, r, isOpen)
        }

        // 返回
        getBinding().titleLayout.btnBack.setThrottledClick {
            navigateBack()
        }
        // 验证码登录
        getBinding().btnCodeLogin.setThrottledClick {
            // Does the same thing as the back button: it pops back to the previous destination in
            // the navigation graph.
            navigateBack()
        }
        // 忘记密码
        getBinding().btnForgetPwd.setThrottledClick {
            // The keyboard is hidden before navigating, while etMobilePwd still exists, so it does
            // not stay open over the next screen.
            KeyboardUtils.hideSoftInput(getBinding().etMobilePwd)
            navigateTo(R.id.forgetPwdFragment)
        }
        // 登录按钮
        getBinding().btnLogin.setThrottledClick {
            // The button can be tapped only when both fields are non-empty, but login also needs
            // the privacy box to be ticked.
            if (getBinding().privacyCheckBox.isChecked) {
                // 同意了用户协议
                requestLogin()
            } else {
                // 弹窗询问用户是否同意
                showAgreementDialog()
            }
        }

        // 手机号码输入框的TextWatcher
        getBinding().etMobileNumber.addTextChangedListener(object : TextWatcher {
            // Both watchers call the same check, so an edit in either field re-evaluates both
            // fields together.
            override fun afterTextChanged(s: Editable?) {
                // 在输入后更新登录按钮的状态
                updateLoginButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 密码输入框的TextWatcher
        getBinding().etMobilePwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 在输入后更新登录按钮的状态
                updateLoginButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })


        // 用户使用协议 按钮
        getBinding().userAgreementBtn.setThrottledClick {
            ARouter.getInstance()
.build("/web/open/act")
                .withString(
                    "url",
                    "https://site.example/agreement.html"
                )
                .withString("titleName", "用户使用协议")
                .navigation()
        }

        // 隐私协议 按钮
        getBinding().privacyAgreementBtn.setThrottledClick {
            ARouter.getInstance()
.build("/web/open/act")
                .withString(
                    "url",
                    "https://site.example/PrivacyPolicy.html"
                )
                .withString("titleName", "用户隐私政策")
                .navigation()
        }

        // 初始状态下登录按钮为未选中状态
        getBinding().btnLogin.setEnabledState(
            false,
            CoreR.drawable.shape_btn_custom_gray_unselected,
            ContextCompat.getColor(
                requireContext(),
                CoreR.color.color_ababab
            )
        )
    }

    private fun showAgreementDialog() {
        // Confirming only ticks the checkbox; the user must tap login again to send the request.
        AgreementAskDialog(requireContext()) {
            getBinding().privacyCheckBox.isChecked = true
        }.show()
    }

    private fun updateLoginButton() {
        val mobile = getBinding().etMobileNumber.text
        // The phone number is checked first. An empty number disables the button even when a
        // password is typed, and the method returns without reading the password.
        if (mobile.isNullOrEmpty()) {
            getBinding().btnLogin.setEnabledState(
                false,
                CoreR.drawable.shape_btn_custom_gray_unselected,
                ContextCompat.getColor(
                    requireContext(),
                    CoreR.color.color_ababab
                )
            )
            return
        }

        val pwd = getBinding().etMobilePwd.text
        if (pwd.isNullOrEmpty()) {
            getBinding().btnLogin.setEnabledState(
                false,
                CoreR.drawable.shape_btn_custom_gray_unselected,
                ContextCompat.getColor(
                    requireContext(),
                    CoreR.color.color_ababab
                )
            )
            return
        }

        // Reached only when both fields hold text. The one-argument call leaves the enabled look
        // to setEnabledState's own defaults.
        getBinding().btnLogin.setEnabledState(true)
    }


    private fun requestLogin() {
        // Runs the password login inside scopeWithDialog and passes the number from
        // nonSeparatorText together with the raw password text.
        scopeWithDialog {
            verifyViewModel.loginByPassword(
                getBinding().etMobileNumber.nonSeparatorText,
                getBinding().etMobilePwd.text.toString()
            ).asChain()
                .onSuccess {
                    // 登录成功 保存 Token 以及用户信息
                    val loginInfoBean = it.result
                    // When the response has no result, nothing is saved and no navigation happens,
                    // so the user stays on this screen.
                    if (loginInfoBean != null) {
                        // The token and user info are stored before updateMobileData runs, so they
                        // are already in place when it executes.
                        AppTokenStore.saveToken(loginInfoBean.token.accessToken)
                        UserCache.saveUserInfo(loginInfoBean.userInfo)

                        // handleUserState is called only from this callback, so routing waits
                        // until the mobile data update finishes.
                        appViewModel.updateMobileData(requireContext()) {
                            handleUserState(loginInfoBean.userInfo)
                        }
                    }


                }
                .onError {

                }.action()
        }
    }

}
