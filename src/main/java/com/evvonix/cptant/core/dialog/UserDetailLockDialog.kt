/*
 * Blocking notice about a user profile that closes through its button, which calls onDismiss
 * before dismissing. The type number picks the image and tip text. Types 0 and 1 show the lock
 * image with a frozen or deregistered message. Types 2 and 3 show the other image, saying the
 * other user has barred same-gender users from viewing the profile or from greeting.
 */
package com.evvonix.cptant.core.dialog

import android.view.View
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.databinding.ModuleUserDialogFragmentSameLockBinding
import com.evvonix.cptant.core.extend.setDebouncedClick

/**
 * @description: 用户详情被锁定提示
 */
class UserDetailLockDialog constructor(private val type: Int, val onDismiss: () -> Unit) :
    BaseDialogFragment() {
    private var binding: ModuleUserDialogFragmentSameLockBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.module_user_dialog_fragment_same_lock
    }

    override fun initView(view: View) {
        // Cancel on back and on outside touch are both turned off.
        setDialogCancelable(false)
        setCanceledOnTouchOutside(false)
        binding = ModuleUserDialogFragmentSameLockBinding.bind(view)
        // Any other type leaves the image and text from the layout unchanged.
        if (type == 0) {
            binding?.image?.setImageResource(R.mipmap.img_user_detail_lock)
            binding?.tvTip?.text = "该用户已被冻结"
        } else if (type == 1) {
            binding?.image?.setImageResource(R.mipmap.img_user_detail_lock)
            binding?.tvTip?.text = "该用户已注销"
        } else if (type == 2) {
            binding?.image?.setImageResource(R.mipmap.img_user_detail_unlook)
            binding?.tvTip?.text = "对方已设置同性用户不可查看资料"
        }else if (type == 3) {
            binding?.image?.setImageResource(R.mipmap.img_user_detail_unlook)
            binding?.tvTip?.text = "对方已设置同性用户不可打招呼"
        }
        binding?.btnDismiss?.setDebouncedClick {
            onDismiss.invoke()
            dismiss()
        }
    }

    override fun calcWidth(width: Int): Int {
        // Three quarters of the given width: for example, 1080 gives 810.
        return (width * 0.75).toInt()
    }
}
