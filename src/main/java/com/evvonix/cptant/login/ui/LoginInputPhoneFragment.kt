/*
 * Runs the phone-number and SMS-code login screen, moving from code request to sign-in to routing
 * by account state. Text watchers on both fields call updateSubmitState, which enables the login
 * button and the code button. A tap on the code button checks the number with a regex and asks
 * VerifyViewModel for a code. When verifyCodeResult emits, the screen starts a countdown and keeps
 * the emitted value in phone. Login needs the privacy checkbox, either ticked or accepted through
 * the dialog; on success it saves the token and user info, then routes by state. The binding,
 * isCounting and countDownJob are shared by these callbacks and are only valid between
 * onCreateView and onDestroyView.
 */
package com.evvonix.cptant.login.ui

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.BaseApp
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.finishActivity
import com.evvonix.cptant.core.extend.navigateTo
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.ToastStore
import com.evvonix.cptant.core.utils.AppTokenStore
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.login.databinding.ModuleLoginFragmentInputPhoneBinding
import com.evvonix.cptant.login.helper.SoftKeyboardObserver
import com.evvonix.cptant.login.listener.EnvironmentSwitchListener
import com.evvonix.cptant.login.vm.LoginViewModel
import com.evvonix.cptant.login.vm.VerifyViewModel
import com.evvonix.cptant.login.widget.dialog.AgreementAskDialog
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import kotlinx.coroutines.Job
import com.orhanobut.logger.Logger
import kotlin.math.abs

class LoginInputPhoneFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; requiredBinding throws if read outside
     * that window.
     */
    private var binding: ModuleLoginFragmentInputPhoneBinding? = null
    private val requiredBinding: ModuleLoginFragmentInputPhoneBinding
        get() = binding!!

    /**
     * Scoped to this fragment, while loginViewModel is scoped to the host activity, so values such
     * as agreed are shared with whatever else in that activity uses it.
     */
    private val verifyViewModel by viewModels<VerifyViewModel>()
    private val loginViewModel by activityViewModels<LoginViewModel>()

    // ViewModel shared at application scope through BaseApp
    private val appViewModel: AppViewModel by ViewModelLazy(
        AppViewModel::class,
        {
            // Uses BaseApp's own ViewModelStore, so every screen that builds AppViewModel this way
            // gets the same instance; an application of another type makes this throw.
            val app = requireActivity().application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            app.viewModelStore
        },
        {
            val app = requireActivity().application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
    )

    /**
     * True from the first countdown tick until onFinish; while it is set, updateSubmitState leaves
     * the code button's clickability and colour alone.
     */
    private var isCounting = false
    /**
     * Kept so onDestroyView can cancel the countdown; otherwise later ticks would read
     * requiredBinding after it was nulled and throw.
     */
    private var countDownJob: Job? = null
    /**
     * Replaced by the value verifyCodeResult emits, and sent as the second argument of
     * loginByCode.
     */
    private var phone = "123"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ModuleLoginFragmentInputPhoneBinding.inflate(inflater, container, false)
        val view = requiredBinding.root
        requiredBinding.titleLayout.fitStatusBar()
        // The back button appears only when the activity-scoped flag agreed is set.
        requiredBinding.titleLayout.btnBack.isVisible = loginViewModel.agreed
        requiredBinding.btnLogin.setOnPressedImageBgRound(24f)
        // initListeners runs before initData and ends by putting both buttons in their disabled
        // state, so the screen starts locked until the number field has text.
        initListeners()
        initData()
        openEnvironmentSwitch()
        return view
    }

    //打开环境切换
    private fun openEnvironmentSwitch() {
        // If the route yields nothing or an object that isn't an EnvironmentSwitchListener, the
        // cast throws and is only logged, so the screen keeps working without the switcher.
        try {
            val envlistener =
                ARouter.getInstance().build("/app/switch/environment").navigation()
                        as EnvironmentSwitchListener
            envlistener.switchEnvironment(requireContext(), requiredBinding.text1)
        } catch (e: Exception) {
            LogUtils.e("环境切换失败！")
        }
    }

    private fun showAgreementDialog() {
        // Confirming in the dialog ticks the checkbox and logs in at once, so it counts the same
        // as ticking it first.
        AgreementAskDialog(requireContext()) {
            requiredBinding.privacyCheckBox.isChecked = true
            doLogin()
        }.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled before the binding is cleared, so a tick that is still pending cannot reach a
        // null binding.
        countDownJob?.cancel()
        binding = null
    }

    private fun sendVerifyCode(phoneNumber: String) {
        // No request is made unless RegexUtils.isMobileExact accepts the number.
        if (RegexUtils.isMobileExact(phoneNumber)) {
            verifyViewModel.requestVerifyCode(phoneNumber, 0)
        } else {
            ToastStore.showToast("请输入正确的手机号码")
        }
    }


    /**
     * Routes by account state: 0 opens the home screen and closes this activity, and 50 only shows
     * a toast, leaving the user here. Any other value, for example 3, opens registration with
     * regNavState=3 and closes this activity.
     */
    fun handleUserState(user: UserInfoBean) {
        if (user.state == 0) {
            Logger.i("正常登录，去主界面")
            ARouter.getInstance().build("/home/main/act").navigation()
            finishActivity()
        } else if (user.state == 50) {
            Logger.i("用户被冻结了")
            ToastStore.showToast("你的账户已被冻结")
        } else {
            Logger.d("from userState:${user.state}")
            ARouter.getInstance().build("/login/register/act")
                .withInt("regNavState", user.state)
                .navigation()
            finishActivity() //跳转到注册页面
        }

    }

    private fun initListeners() {
        // The observer is bound to the activity and can fire after this view is destroyed, hence
        // the binding null check.
        SoftKeyboardObserver.observe(requireActivity()) { bottomHeight, visible ->
            if (binding == null) return@observe
            updateKeyboardVisibility(bottomHeight, visible)
        }

        requiredBinding.titleLayout.btnBack.setThrottledClick {
            finishActivity()
        }

        // Login goes ahead directly only with the checkbox ticked; otherwise the agreement dialog
        // decides.
        requiredBinding.btnLogin.setThrottledClick {
            if (requiredBinding.privacyCheckBox.isChecked) {
                doLogin()
            } else {
                showAgreementDialog()
            }
        }
        requiredBinding.btnCode.setThrottledClick {
            // Reads the same field text through nonSeparatorText that doLogin later sends to
            // loginByCode.
            sendVerifyCode(requiredBinding.etMobileNumber.nonSeparatorText)
        }
        requiredBinding.btnPwdLogin.setThrottledClick {
            navigateTo(com.evvonix.cptant.login.R.id.pwdLoginFragment)
        }

        // Both fields share one watcher behaviour, so editing either one re-evaluates both
        // buttons.
        requiredBinding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }
        })

        requiredBinding.etMobileCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }

        })

        requiredBinding.userAgreementBtn.setThrottledClick {
            ARouter.getInstance()
.build("/web/open/act")
                .withString("url", "https://app.example/agreement.html")
                .withString("titleName", "用户使用协议")
                .navigation()
        }
        requiredBinding.privacyAgreementBtn.setThrottledClick {
            ARouter.getInstance()
.build("/web/open/act")
                .withString("url", "https://app.example/PrivacyPolicy.html")
                .withString("titleName", "用户隐私政策")
                .navigation()
        }
        // Same disabled look that updateSubmitState applies when a field is empty.
        requiredBinding.btnLogin.setEnabledState(false,
            R.drawable.shape_btn_custom_gray_unselected,
            ContextCompat.getColor(requireContext(), R.color.color_ababab)
        )
        requiredBinding.btnCode.isClickable = false

    }

    private fun doLogin() {
        // Sends the typed number, the stored phone value and the typed code; onError is empty, so
        // a failed request shows nothing from this code.
        scopeWithDialog {
            verifyViewModel
                .loginByCode(
                    requiredBinding.etMobileNumber.nonSeparatorText,
                    phone,
                    requiredBinding.etMobileCode.text.toString()
                )
                .asChain()
                .onSuccess { resp ->
                    resp.result?.let { loginData ->
                        // 登录成功
                        Logger.d("devuser登录成功")
                        // 保存 Token 和 userInfo
                        AppTokenStore.saveToken(loginData.token.accessToken)
                        UserCache.saveUserInfo(loginData.userInfo)
                        // handleUserState waits for updateMobileData's callback, so routing
                        // happens only after the token and user info have been saved.
                        appViewModel.updateMobileData(requireContext()) {
                            handleUserState(loginData.userInfo)
                        }
                    }
                }
                .onError {
                }.action()
        }
    }

    /**
     * Only checks for empty fields, not format; the number format is checked only when a code is
     * requested. For example, number "138" and code "1" enable login.
     */
    private fun updateSubmitState() {
        if (!requiredBinding.etMobileNumber.text.isNullOrEmpty()
            && !requiredBinding.etMobileCode.text.isNullOrEmpty()
        ) {
            requiredBinding.btnLogin.setEnabledState(true)
        } else {
            requiredBinding.btnLogin.setEnabledState(false,
                R.drawable.shape_btn_custom_gray_unselected,
                ContextCompat.getColor(requireContext(), R.color.color_ababab))
        }
        // An empty number disables the code button, unless a countdown is running, which keeps it
        // locked either way.
        if (requiredBinding.etMobileNumber.text.isNullOrEmpty()) {
            if (!isCounting) {
                requiredBinding.btnCode.isClickable = false
                requiredBinding.btnCode.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_ababab
                    )
                )
            }
        } else {
            if (!isCounting) {
                requiredBinding.btnCode.isClickable = true
                requiredBinding.btnCode.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_ffffff
                    )
                )
            }

        }
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        // Each tick shows the remaining seconds, for example "(42s)", and locks the button.
        // onFinish restores the label and calls updateSubmitState, so the button becomes clickable
        // again only if the number field still has text.
        countDownJob = verifyViewModel.countDownCoroutines(
            onTick = {
                isCounting = true
                requiredBinding.btnCode.text = "(${it}s)"
                requiredBinding.btnCode.isClickable = false
                requiredBinding.btnCode.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_ffb800
                    )
                )
            },
            onFinish = {
                isCounting = false
                requiredBinding.btnCode.text = "获取验证码"
                updateSubmitState()
            })
    }

    private fun initData() {
        // Tied to viewLifecycleOwner, so it stops with the view. Each emission restarts the
        // countdown and replaces phone with the emitted string.
        verifyViewModel.verifyCodeResult.observe(viewLifecycleOwner) {
            ToastStore.showToast("发送成功")
            startCountDown()
            phone = it
        }

    }

    // 键盘显示/隐藏切换
    private fun updateKeyboardVisibility(bottomHeight: Rect, visible: Boolean) {
        // Height of the reported rect. Visibility of the agreement row depends only on this
        // height: a rect from 1500 to 2400 gives 900, which hides the row, and 0 shows it. The
        // visible flag only decides whether the scroll view jumps down.
        val keyAbsheight = abs(bottomHeight.bottom - bottomHeight.top)
        if (visible) {
            // Scrolls far down so the lower fields and buttons stay in view above the keyboard.
            requiredBinding.scrollView.scrollTo(0, 2000)
            if (keyAbsheight > 0) {
                requiredBinding.privacyCheckBox.setVisibility(View.GONE)
                requiredBinding.userAgreementBtn.setVisibility(View.GONE)
                requiredBinding.andText.setVisibility(View.GONE)
                requiredBinding.privacyAgreementBtn.setVisibility(View.GONE)
                requiredBinding.textEnd.setVisibility(View.GONE)
            } else {
                requiredBinding.privacyCheckBox.setVisibility(View.VISIBLE)
                requiredBinding.userAgreementBtn.setVisibility(View.VISIBLE)
                requiredBinding.andText.setVisibility(View.VISIBLE)
                requiredBinding.privacyAgreementBtn.setVisibility(View.VISIBLE)
                requiredBinding.textEnd.setVisibility(View.VISIBLE)
            }
        } else {
            if (keyAbsheight > 0) {
                requiredBinding.privacyCheckBox.setVisibility(View.GONE)
                requiredBinding.userAgreementBtn.setVisibility(View.GONE)
                requiredBinding.andText.setVisibility(View.GONE)
                requiredBinding.privacyAgreementBtn.setVisibility(View.GONE)
                requiredBinding.textEnd.setVisibility(View.GONE)
            } else {
                requiredBinding.privacyCheckBox.setVisibility(View.VISIBLE)
                requiredBinding.userAgreementBtn.setVisibility(View.VISIBLE)
                requiredBinding.andText.setVisibility(View.VISIBLE)
                requiredBinding.privacyAgreementBtn.setVisibility(View.VISIBLE)
                requiredBinding.textEnd.setVisibility(View.VISIBLE)
            }
        }
    }


}
