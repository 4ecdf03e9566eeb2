/*
 * Registration step where the user picks a gender and a nickname before moving on. Both gender
 * taps and nickname edits call refreshNextButtonState, which enables Next only when one gender
 * view is selected and the nickname is non-empty. The refresh button asks the view model for a
 * random nickname for the current sex and puts it in the field. Next sends state, sex and showname
 * as one update; on success it caches the gender, refreshes the app-wide user and navigates on.
 * The binding exists only between onCreateView and onDestroyView, and the helpers that use
 * binding!! assume that window.
 */
package com.evvonix.cptant.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.evvonix.cptant.core.widget.selector.SelectorGroup
import com.evvonix.cptant.core.R.anim
import com.evvonix.cptant.core.R.color
import com.evvonix.cptant.core.R.drawable
import com.evvonix.cptant.core.base.BaseApp
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.param.OperationParam
import com.evvonix.cptant.core.extend.addBackPressedCallback
import com.evvonix.cptant.core.extend.navigateTo
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.login.R
import com.evvonix.cptant.login.databinding.ModuleLoginFragmentInfoGenderNickCompletingBinding
import com.evvonix.cptant.login.vm.RegistViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife

/**
 * 基础资料：补全性别和昵称
 */
class InfoGenderNickCompletingFragment : BaseFragment() {
    /**
     * Scoped to the activity, so the sex chosen here is held in a view model that outlives this
     * fragment's view.
     */
    private val registViewModel by activityViewModels<RegistViewModel>()
    /**
     * Store and factory both come from the application, so this view model is shared app-wide;
     * either lambda throws IllegalStateException if the application is not a BaseApp.
     */
    private val appViewModel by ViewModelLazy(AppViewModel::class, {
        val app = requireActivity().application as? BaseApp
            ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
        app.viewModelStore
    }, {
        val app = requireActivity().application as? BaseApp
            ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
        ViewModelProvider.AndroidViewModelFactory.getInstance(app)
    })
    /**
     * Cleared in onDestroyView; the binding!! calls below would throw if run after that.
     */
    private var binding: ModuleLoginFragmentInfoGenderNickCompletingBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ModuleLoginFragmentInfoGenderNickCompletingBinding.inflate(
            inflater, container, false
        )
        val view = binding!!.root
        binding!!.btnNext.setOnPressedImageBgRound(24f)
        // Gender selection and listeners are wired before returning the view, and initListener
        // ends by disabling Next so the screen starts with it off.
        setupGenderGroup()
        initListener()
        initData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * 设置性别选择组
     */
    private fun setupGenderGroup() {
        val selectorGroup = SelectorGroup()
        selectorGroup.setChoiceMode(SelectorGroup.MODE_SINGLE_CHOICE)
        binding!!.genderMale.setGroup("genderMale", selectorGroup)
        binding!!.genderLady.setGroup("genderLady", selectorGroup)

        selectorGroup.setOnSelectListener(object : SelectorGroup.OnSelectListener {
            override fun onSelect(
                groupTag: String?, tag: String?, selected: Boolean
            ) {
                // The group tag decides the sex: "genderMale" gives 1 and "genderLady" gives 0,
                // and the other view is set to the opposite of the reported state. Tapping lady
                // with selected true clears male and stores sex 0.
                when (groupTag) {
                    "genderMale" -> {
                        binding!!.genderLady.isSelected = !selected
                        registViewModel.sex = 1
                    }

                    "genderLady" -> {
                        binding!!.genderMale.isSelected = !selected
                        registViewModel.sex = 0
                    }
                }
                // Runs after the selection state is updated above, so the check sees the new
                // state.
                refreshNextButtonState()
            }
        })
    }

    /**
     * 初始化监听器
     */
    private fun initListener() {
        binding!!.etNickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only the final text matters for enabling Next, so the other two callbacks stay
                // empty.
                refreshNextButtonState()
            }
        })

        //刷新用户昵称
        binding!!.btnRefreshNick.setOnClickListener { view: View? ->
            val rotate =
                AnimationUtils.loadAnimation(requireContext(), anim.anim_rotate_refresh)
            binding!!.btnRefreshNick.setAnimation(rotate)
            binding!!.btnRefreshNick.startAnimation(rotate)
            // The request uses registViewModel.sex as it is now, so before any gender tap it sends
            // whatever value the view model already holds.
            getUserNickReq()
        }

        //下一步按钮
        binding!!.btnNext.setThrottledClick(block = {
            updateUserInfo()
        })

        updateNextButtonDisabled()
        addBackPressedCallback(0) { true }
    }

    private fun updateNextButtonDisabled() {
        binding!!.btnNext.setEnabledState(
            false,
            drawable.shape_btn_custom_gray_unselected,
            ContextCompat.getColor(
                requireContext(), color.color_ababab
            )
        )
    }

    private fun refreshNextButtonState() {
        val isGenderSelected = binding!!.genderLady.isSelected || binding!!.genderMale.isSelected
        // Only null or empty text counts as missing, so a nickname of spaces enables Next.
        val hasNickName = !binding!!.etNickName.text.isNullOrEmpty()
        if (isGenderSelected && hasNickName) {
            binding!!.btnNext.setEnabledState(true)
        } else {
            updateNextButtonDisabled()
        }
    }

    /**
     * 修改用户资料
     */
    private fun updateUserInfo() {
        // state is always "2"; sex is sent as text, such as "1" after choosing male.
        val list = ArrayList<OperationParam>()
        list.add(OperationParam("state", value = "2"))
        list.add(OperationParam("sex", value = registViewModel.sex.toString()))
        list.add(
            OperationParam(
                "showname",
                value =                 binding!!.etNickName.text.toString()
            )
        )
        scopeWithDialog {
            // On error nothing is done, so the user stays on this screen with the same input.
            registViewModel.updateUserInfo(list).asChain().onSuccess {
                // The gender is cached and the shared user refreshed before leaving, so the next
                // screen can read them.
                UserCache.saveRegistGender(registViewModel.sex)
                appViewModel.updateUserByMyself()
                navigateTo(R.id.basicInfoFragment)
            }.onError {
            }.action()
        }
    }

    private fun initData() {}


    /**
     * 获取用户昵称
     */
    private fun getUserNickReq() {
        scopeWithLife {
            registViewModel.getRandomNick(registViewModel.sex).asChain()
                .onSuccess {
                    // A null result leaves the current nickname untouched; binding?. is used
                    // because the reply can arrive after the view is gone.
                    if (it.result != null) {
                        binding?.etNickName?.setText(it.result)
                    }

                }.onError { }.action()
        }
    }
}
