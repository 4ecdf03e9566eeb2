/*
 * Runs the first step of a password reset: the user enters a phone number, requests a verification
 * code, then types the code and confirms it. Two text watchers feed one state routine that enables
 * the confirm button and the code button. Requesting a code stores the returned token and starts a
 * countdown that locks the code button until it finishes. Confirming sends the phone number, token
 * and typed code. On success it writes values into the activity-scoped view model and navigates to
 * the reset screen.
 */
package com.evvonix.cptant.login.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.extend.navigateTo
import com.evvonix.cptant.core.extend.navigateUp2
import com.evvonix.cptant.core.extend.popBackStackTo
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.login.R
import com.evvonix.cptant.login.databinding.ModuleLoginFragmentForgetPwdBinding
import com.evvonix.cptant.login.vm.LoginViewModel
import com.evvonix.cptant.login.vm.VerifyViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife
import kotlinx.coroutines.Job

class LoginForgetPwdStep1Fragment :BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws
     * IllegalStateException if it is read outside that window.
     */
    private var binding: ModuleLoginFragmentForgetPwdBinding? = null
    private val requireBinding get() = checkNotNull(binding)
    /**
     * Both view models are scoped to the activity, so the values written in verifyCode are still
     * there for the fragment reached by navigation.
     */
    private val verifyViewModel  by activityViewModels<VerifyViewModel>()
    private val loginViewModel  by activityViewModels<LoginViewModel>()

    /**
     * Replaced by the result of each successful code request; until one succeeds, verifyCode sends
     * this initial value.
     */
    private var token="123"
    private var countdownJob: Job? = null
    /**
     * True while the countdown runs, so that updateButtonState does not re-enable the code button
     * mid-countdown when the user edits a field.
     */
    private var counting = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ModuleLoginFragmentForgetPwdBinding.inflate(inflater, container, false)
        requireBinding.titleLayout.fitStatusBar()
        requireBinding.btnLogin.setOnPressedImageBgRound(24f)
        initListeners()
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Cancelling here stops countdown ticks before onDestroyView clears the binding that the tick
     * callbacks write to.
     */
    override fun onStop() {
        countdownJob?.cancel()
        super.onStop()
    }

    private fun initListeners() {
        requireBinding.titleLayout.btnBack.setThrottledClick {
            navigateUp2()
        }

        // btnCode starts non-clickable (see the end of initListeners), so this fires only after
        // the phone field has text.
        requireBinding.btnCode.setThrottledClick {
            requestCode()
        }

        requireBinding.btnCodeLogin.setThrottledClick {
            popBackStackTo(R.id.inputPhoneFragment, false)
        }

        requireBinding.btnLogin.setThrottledClick {
            verifyCode()
        }

        // Both watchers call the same routine, so after any edit the buttons reflect both fields
        // together.
        requireBinding.etMobileCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                updateButtonState()
            }
        })

        requireBinding.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                updateButtonState()
            }
        })

        // initial状态
        requireBinding.btnLogin.setEnabledState(false, com.evvonix.cptant.core.R.drawable.shape_btn_custom_gray_unselected, ContextCompat.getColor(requireContext(), com.evvonix.cptant.core.R.color.color_ababab))
        // Starting state matches updateButtonState with both fields empty: confirm grey and
        // disabled, code button not clickable.
        requireBinding.btnCode.setClickable(false)
    }

    /**
     * Example: phone filled, code empty, no countdown → confirm stays grey and disabled, while the
     * code button becomes clickable with white text.
     */
    private fun updateButtonState() {
        val phoneOk = !requireBinding.etMobileNumber.text.isNullOrEmpty()
        val codeOk = !requireBinding.etMobileCode.text.isNullOrEmpty()

        if (phoneOk && codeOk) {
            requireBinding.btnLogin.setEnabledState(true)
        } else {
            requireBinding.btnLogin.setEnabledState(false, com.evvonix.cptant.core.R.drawable.shape_btn_custom_gray_unselected, ContextCompat.getColor(requireContext(), com.evvonix.cptant.core.R.color.color_ababab))
        }

        // Emptiness is checked here, not format, so any non-empty phone text enables the code
        // request.
        if (requireBinding.etMobileNumber.text.isNullOrEmpty()) {
            if (!counting) {
                requireBinding.btnCode.setClickable(false)
                requireBinding.btnCode.setTextColor(ContextCompat.getColor(requireContext(), com.evvonix.cptant.core.R.color.color_ababab))
            }
        } else {
            if (!counting) {
                requireBinding.btnCode.setClickable(true)
                requireBinding.btnCode.setTextColor(ContextCompat.getColor(requireContext(), com.evvonix.cptant.core.R.color.color_ffffff))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun requestCode() {
        // An error leaves the token unchanged and starts no countdown, because the error handler
        // is empty.
        scopeWithLife {
            verifyViewModel.fetchVerifyCode(requireBinding.etMobileNumber.getNonSeparatorText(),2)
                .asChain()
                .onSuccess {
                    // A success with a null result neither replaces the token nor starts the
                    // countdown.
                    it.result?.let { t ->
                        token = t
                        startCountdown()
                    }
                }
                .onError {
                }
                .action()
        }
    }

    private fun startCountdown() {
        // The job is kept so onStop can cancel it. Each tick shows the remaining seconds, for
        // example t = 60 shows "(60s)". onFinish resets the label and then reapplies the
        // phone-based button state.
        countdownJob = verifyViewModel.countDownCoroutines(
            onTick = { t ->
                counting = true
                requireBinding.btnCode.text ="(${t}s)"
                requireBinding.btnCode.isClickable = false
                requireBinding.btnCode.setTextColor(ContextCompat.getColor(requireContext(), com.evvonix.cptant.core.R.color.color_ffb800))
            },
            onFinish = {
                counting = false
                requireBinding.btnCode.text = "获取验证码"
                // 计时结束后根据手机号恢复按钮状态
                updateButtonState()
            }
        )
    }

    private fun verifyCode() {
        // The phone number is sent without separators, together with the stored token and the raw
        // typed code.
        scopeWithDialog {
            verifyViewModel.checkVerifyCode( requireBinding.etMobileNumber.getNonSeparatorText(),token,requireBinding.etMobileCode.text.toString())
                .asChain()
                .onSuccess {
                    // Navigation happens only when the check returns a non-null result; errors are
                    // ignored and the user stays on this screen.
                    it.result?.let { code ->
                        verifyViewModel.phone = token
                        verifyViewModel.codeKey = requireBinding.etMobileCode.text.toString()
                        verifyViewModel.codeValue = requireBinding.etMobileNumber.getNonSeparatorText()
                        navigateTo(R.id.resetPwdFragment)
                    }
                }
                .onError {

                }
                .action()
        }
    }
}
