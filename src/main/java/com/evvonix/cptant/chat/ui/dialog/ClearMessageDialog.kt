/*
 * Bottom-anchored, full-width confirmation dialog with cancel and clear buttons. The clear action
 * exists only as the onClear lambda given to the constructor. Clear runs that lambda and then
 * dismisses, while cancel only dismisses.
 */
package com.evvonix.cptant.chat.ui.dialog

import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.chat.R
import com.evvonix.cptant.chat.databinding.ModuleChatDialogFragmentClearMessageBinding
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.extend.setThrottledClick

/**
 * Fragment recreation goes through the no-argument constructor, which falls back to the empty
 * default onClear, so a recreated instance would clear nothing.
 */
class ClearMessageDialog(val onClear:()->Unit = {}):BaseDialogFragment() {
    override val closesWhenRecreated = true
    private var binding: ModuleChatDialogFragmentClearMessageBinding?=null
    override fun getGravity(): Int
        = Gravity.BOTTOM

    override fun getLayoutId(): Int
        = R.layout.module_chat_dialog_fragment_clear_message

    /**
     * Ignores the proposed width and returns ScreenUtils.getScreenWidth() instead.
     */
    override fun calcWidth(width: Int): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun initView(view: View) {
        binding = ModuleChatDialogFragmentClearMessageBinding.bind(view)

        binding?.btnCancel?.setThrottledClick {
            dismiss()
        }
        binding?.btnClear?.setThrottledClick {
            // The callback runs before dismiss, so it still executes while the dialog is attached.
            onClear.invoke()
            dismiss()
        }
    }

}
