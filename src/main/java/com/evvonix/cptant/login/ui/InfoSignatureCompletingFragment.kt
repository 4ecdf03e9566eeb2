/*
 * Collects optional profile details after registration (an invite code, a signature and an account
 * field), sends them as an update, then moves on to the home screen. onCreateView sets up the
 * title bar, shows or hides the account row from SystemConfigUtils and locks the invite field when
 * the cached user already has a code. Both the next button and the skip text call updateUserinfo.
 * updateUserinfo builds OperationParam entries from the non-empty fields and posts them through
 * registViewModel inside a dialog scope. When no error is recorded, it refreshes the user through
 * the app-wide AppViewModel before navigating and finishing the activity.
 */
package com.evvonix.cptant.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.base.BaseApp
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.param.OperationParam
import com.evvonix.cptant.core.extend.addBackPressedCallback
import com.evvonix.cptant.core.extend.finishActivity
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.login.databinding.ModuleLoginFragmentInfoSignatureCompletingBinding
import com.evvonix.cptant.login.vm.RegistViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog

class InfoSignatureCompletingFragment : BaseFragment() {
    private var _binding: ModuleLoginFragmentInfoSignatureCompletingBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    // 应用级共享的 ViewModel，存放在 BaseApp 的 ViewModelStore 中
    private val appViewModel: AppViewModel by ViewModelLazy(
        AppViewModel::class,
        {
            // The store belongs to the application, so this AppViewModel outlives the fragment and
            // its activity; it throws if the application is not a BaseApp.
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
    private val registViewModel: RegistViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModuleLoginFragmentInfoSignatureCompletingBinding.inflate(inflater, container, false)
        binding.titleLayout.btnBack.visibility= View.INVISIBLE
        binding.titleLayout.fitStatusBar()
        binding.btnNext.setOnPressedImageBgRound(24f)
        binding.btnNext.setThrottledClick { updateUserinfo() }
        binding.titleLayout.rightText.apply {
            text = "跳过"
            // Skip runs the same update as next, so it still sends state "0" plus whatever fields
            // were typed.
            setThrottledClick { updateUserinfo() }
        }
        if(!SystemConfigUtils.isShowAccount) {
            binding.clAccount.visibility = View.GONE
            binding.text1.visibility = View.GONE
        }else{
            binding.clAccount.visibility = View.VISIBLE
            binding.text1.visibility = View.VISIBLE
        }
        val userInfo=UserCache.getUserInfo()
        if (userInfo!=null){
            // An existing bound code is shown read-only so it cannot be replaced; an empty one
            // leaves the field editable.
            if (userInfo.BindInviteCode.isNullOrEmpty()){
                binding.etInvitation.isEnabled=true
            }else{
                binding.etInvitation.setText(userInfo.BindInviteCode)
                binding.etInvitation.isEnabled=false
            }
        }
        // The callback returns true and the back button is hidden above, so this screen offers no
        // back path of its own.
        addBackPressedCallback(0) {
            return@addBackPressedCallback true
        }
        return binding.root
    }

    fun updateUserinfo(){
        val list=ArrayList<OperationParam>()
        // Always sent, so the list is never empty even when every field is blank.
        list.add(OperationParam("state", value = "0"))
        if (binding.etInvitation.text.isNotEmpty()){
            val userInfo=UserCache.getUserInfo()
            // A prefilled, locked code is non-empty but skipped here because the cached user
            // already has one; only a newly typed code for a user without one is sent.
            if (userInfo?.BindInviteCode.isNullOrEmpty()){
                list.add(OperationParam("invitecode", value = binding.etInvitation.text.toString()))
            }
        }
        if (binding.etSignature.text.isNotEmpty()){
            list.add(OperationParam("intro", value = binding.etSignature.text.toString()))
        }
        if (binding.etAccount.text.isNotEmpty()){
            list.add(OperationParam("wx", value = binding.etAccount.text.toString()))
        }
        scopeWithDialog {
            // isRun starts true and only onError sets it false; it is read after action() returns,
            // so the follow-up runs unless an error was recorded.
            var isRun=true
            registViewModel.updateUserInfo(list).asChain()
                .onSuccess { isRun=true }
                .onError { isRun=false }
                .action()
            if (isRun) {
                // Navigation to /home/main/act and finishing the activity happen only inside the
                // callback passed to updateUserByMyself.
                appViewModel.updateUserByMyself {
                    appViewModel.updateUserByMyself()
                    ARouter.getInstance().build("/home/main/act").navigation()
                    finishActivity()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
