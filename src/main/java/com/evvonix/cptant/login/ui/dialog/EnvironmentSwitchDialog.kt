package com.evvonix.cptant.login.ui.dialog

import android.content.Context
import android.view.View
import com.evvonix.cptant.core.base.BaseDialog
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.login.R
import com.evvonix.cptant.login.databinding.ModuleLoginDialogEnvironmentSwitchBinding

/**
 * Lets the server host be chosen: online, test, or a host typed in. Confirming stores the choice (see
 * ConfirmEnvironmentClick) and closes the dialog; the app reads the host once at start.
 */
class EnvironmentSwitchDialog(context: Context) : BaseDialog(context) {

    private lateinit var binding: ModuleLoginDialogEnvironmentSwitchBinding

    override fun getRootViewLayoutId(): Int = R.layout.module_login_dialog_environment_switch

    override fun initRootView(rootView: View) {
        binding = ModuleLoginDialogEnvironmentSwitchBinding.bind(rootView)
        val confirm = ConfirmEnvironmentClick(this)
        binding.positiveBtn.setThrottledClick {
            confirm(it)
            dismiss()
        }
    }

    companion object {
        fun getBinding(dialog: EnvironmentSwitchDialog): ModuleLoginDialogEnvironmentSwitchBinding = dialog.binding
    }
}
