/*
 * Runs the second step of a password reset: the user types a new password twice, and a button
 * becomes active once both fields hold text. On tap, the two entries are compared, and the reset
 * request is built from the code, phone and key that an earlier step stored in the activity-scoped
 * VerifyViewModel. A successful reset is followed by a password login, which stores the token and
 * user info and refreshes app-wide data through an application-scoped AppViewModel. After that it
 * routes by the user's state. All view access goes through the binding, which exists only between
 * onCreateView and onDestroyView.
 */
package com.evvonix.cptant.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.base.BaseApp
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.finishActivity
import com.evvonix.cptant.core.extend.navigateTo
import com.evvonix.cptant.core.extend.navigateUp2
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.ToastStore
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.AppTokenStore
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.login.R
import com.evvonix.cptant.login.databinding.ModuleLoginFragmentForgetPwdStep2Binding
import com.evvonix.cptant.login.vm.LoginViewModel
import com.evvonix.cptant.login.vm.VerifyViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.orhanobut.logger.Logger

class LoginForgetPwdStep2Fragment : BaseFragment() {

    /**
     * Non-null only while the view exists; the binding getter throws if used after onDestroyView
     * clears it.
     */
    private var _binding: ModuleLoginFragmentForgetPwdStep2Binding? = null
    private val binding get() = _binding!!
    /**
     * activityViewModels makes these shared with the other login fragments in the same activity,
     * which is how the code and phone from the previous step arrive here.
     */
    private val loginViewModel by activityViewModels<LoginViewModel>()
    private val verifyViewModel by activityViewModels<VerifyViewModel>()

    // Shared view model scoped to the application's store
    private val appViewModel: AppViewModel by ViewModelLazy(
        AppViewModel::class,
        {
            // Resolved lazily on first access, so the cast runs only when login succeeds; an
            // application that is not a BaseApp throws here.
            val app = requireActivity().application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            // Using the application's store gives one instance shared across activities, unlike
            // the activity-scoped models above.
            app.viewModelStore
        },
        {
            val app = requireActivity().application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModuleLoginFragmentForgetPwdStep2Binding.inflate(inflater, container, false)

        val view = binding.root

        binding.titleLayout.fitStatusBar()

        binding.btnLogin.setOnPressedImageBgRound(24F)

        initListeners()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initListeners() {
        binding.titleLayout.btnBack.setThrottledClick {
            this.navigateUp2()
        }
        binding.btnCodeLogin.setThrottledClick {
            this.navigateTo(R.id.inputPhoneFragment)
        }
        binding.btnLogin.setThrottledClick {
            resetLoginPwd()
        }

        binding.etNewPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                this@LoginForgetPwdStep2Fragment.updateLoginButtonState()
            }
        })

        binding.etVerifyPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                this@LoginForgetPwdStep2Fragment.updateLoginButtonState()
            }
        })

        // Sets the starting look explicitly, because the watchers only fire after the text
        // changes, so the button would otherwise keep its layout state until the first keystroke.
        binding.btnLogin.setEnabledState(
            false, CoreR.drawable.shape_btn_custom_gray_unselected,
            ContextCompat.getColor(requireContext(), CoreR.color.color_ababab)
        )

    }

    /**
     * An empty new password and two entries that differ both produce the same mismatch message;
     * for example, "abc" and "abd" stop here with no request sent.
     */
    fun resetLoginPwd() {
        if (binding.etNewPwd.text.isNullOrEmpty() ||
            (binding.etNewPwd.text.toString() != binding.etVerifyPwd.text.toString())
        ) {
            show("两次输入的密码不一致")
            return
        }
        // Written only by the success callback, so the login below runs only after a confirmed
        // reset; an error leaves it false and the block returns.
        var isSuccess = false

        scopeWithDialog {
            verifyViewModel.resetPassword(
                verifyViewModel.codeValue, verifyViewModel.phone,
                verifyViewModel.codeKey, binding.etNewPwd.text.toString()
            ).asChain().onSuccess {
                isSuccess = true
            }.onError {

            }.action()

            if (!isSuccess) {
                return@scopeWithDialog
            }

            // Logs in with codeValue and the new password, not with the phone.
            verifyViewModel.loginByPassword(
                verifyViewModel.codeValue, binding.etNewPwd.text.toString()
            ).asChain().onSuccess {
                // A null result skips saving and navigation entirely.
                it.result?.apply {
                    AppTokenStore.saveToken(this.token.accessToken)
                    UserCache.saveUserInfo(this.userInfo)
                    // User state handling waits for the app data refresh callback, so routing
                    // happens with fresh mobile data.
                    appViewModel.updateMobileData(requireContext()) {
                        handleUserState(this.userInfo)
                    }
                }
            }.onError {

            }.action()

        }
    }

    fun updateLoginButtonState() {
        // Only checks that both fields are non-empty; whether they match is checked later, in
        // resetLoginPwd.
        if (!binding.etNewPwd.text.isNullOrEmpty() && !binding.etVerifyPwd.text.isNullOrEmpty()) {
            binding.btnLogin.setEnabledState(true)
        } else {
            binding.btnLogin.setEnabledState(
                false, CoreR.drawable.shape_btn_custom_gray_unselected,
                ContextCompat.getColor(requireContext(), CoreR.color.color_ababab)
            )
        }
    }

    private fun handleUserState(user: UserInfoBean) {
        // State 0 opens the home screen and closes this activity. State 50 only shows a
        // frozen-account toast and stays here. Any other value, e.g. 3, opens registration with
        // regNavState=3 and closes this activity.
        when (user.state) {
            0 -> {
                Logger.e("正常登录，去主界面")
                ARouter.getInstance().build("/home/main/act").navigation()
                finishActivity()
            }
            50 -> {
                Logger.e("用户被冻结了")
                ToastStore.showToast("你的账户已被冻结")
            }
            else -> {
                Logger.d("from userState:${user.state}")
                ARouter.getInstance().build("/login/register/act").withInt("regNavState", user.state).navigation()
                finishActivity()
            }
        }
    }
}
