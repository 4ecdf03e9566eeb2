/*
 * A dialog that reports which of its two controls was tapped by calling block with a code, 1 for
 * the delete icon and 2 for the reset button, and then dismisses itself.
 */
package com.evvonix.cptant.auth.widget.dialog

import android.content.Context
import android.view.View
import com.evvonix.cptant.auth.R
import com.evvonix.cptant.auth.databinding.ModuleAuthDialogTimeOutBinding
import com.evvonix.cptant.core.base.BaseDialog
import com.evvonix.cptant.core.extend.setSingleClick

class TimeOutDialog(context: Context, val block: (Int)-> Unit) : BaseDialog(context) {

    override fun initRootView(rootView: View) {
        val binding = ModuleAuthDialogTimeOutBinding.bind(rootView)
        binding.ivDelete.setSingleClick {
            // The callback runs before dismiss, so it still gets the code if the dialog closes.
            block.invoke(1)
            dismiss()
        }
        binding.resetBtn.setSingleClick {
            block.invoke(2)
            dismiss()
        }
    }

    override fun getRootViewLayoutId(): Int = R.layout.module_auth_dialog_time_out

}
