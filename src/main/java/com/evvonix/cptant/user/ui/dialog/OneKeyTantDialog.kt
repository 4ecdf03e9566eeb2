/*
 * Shows a one-tap greeting prompt with up to six user avatars and hands the confirm tap back to
 * the caller. Both users and onTant are lateinit, so the caller must assign users before the view
 * is built and onTant before the greet button is pressed. initView fills the avatar slots and
 * wires the buttons, and onDestroyView drops the binding.
 */
package com.evvonix.cptant.user.ui.dialog

import android.view.View
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.loadAvatar
import com.evvonix.cptant.core.extend.setThrottleClick
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserDialogFragmentOneKeyTantBinding

/**
 * 一键打招呼弹窗
 */
class OneKeyTantDialog : BaseDialogFragment() {
    override val closesWhenRecreated = true

    private var binding: ModuleUserDialogFragmentOneKeyTantBinding? = null

    lateinit var onTant: () -> Unit

    lateinit var users: List<UserInfoBean>

    override fun initView(view: View) {
        binding = ModuleUserDialogFragmentOneKeyTantBinding.bind(view)
        // Only indexes 0 to 5 map to an avatar slot, so a seventh user onward is skipped, and with
        // fewer than six users the unused slots keep whatever the layout shows.
        for ((index, item) in users.withIndex()) {
            when (index) {
                0 -> binding?.ivAvatar1?.loadAvatar(item.avatar)
                1 -> binding?.ivAvatar2?.loadAvatar(item.avatar)
                2 -> binding?.ivAvatar3?.loadAvatar(item.avatar)
                3 -> binding?.ivAvatar4?.loadAvatar(item.avatar)
                4 -> binding?.ivAvatar5?.loadAvatar(item.avatar)
                5 -> binding?.ivAvatar6?.loadAvatar(item.avatar)
            }
        }

        binding?.ivDelete?.setThrottleClick { dismiss() }
        // The callback runs before dismiss, so the caller is notified while the dialog is still
        // shown.
        binding?.btnTant?.setThrottleClick {
            onTant.invoke()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getLayoutId(): Int {
        return R.layout.module_user_dialog_fragment_one_key_tant
    }

}
