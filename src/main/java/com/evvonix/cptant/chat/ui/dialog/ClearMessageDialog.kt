package com.evvonix.cptant.chat.ui.dialog

import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.t_2
import com.evvonix.cptant.chat.R
import com.evvonix.cptant.chat.databinding.ModuleChatDialogFragmentClearMessageBinding
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.extend.setThrottledClick

class ClearMessageDialog(val onClear:()->Unit):BaseDialogFragment() {
    /**
     * Null until initView binds the view.
     */
    private var binding: ModuleChatDialogFragmentClearMessageBinding?=null
    override val gravity: Int
        get() = Gravity.BOTTOM

    override val layoutId: Int
        get() = R.layout.module_chat_dialog_fragment_clear_message

    /**
     * Ignores the proposed width and returns t_2.c() instead.
     */
    override fun calcWidth(width: Int): Int {
        return t_2.c()
    }

    override fun initView(view: View) {
        binding = ModuleChatDialogFragmentClearMessageBinding.bind(view)

        binding?.btnCancel?.setThrottledClick {
            dismiss()
        }
        // Clear calls onClear first and then dismisses; Cancel only dismisses.
        binding?.btnClear?.setThrottledClick {
            onClear.invoke()
            dismiss()
        }
    }

}
