package com.evvonix.cptant.login.ui.dialog

import com.evvonix.cptant.core.base.BaseDialog
import com.evvonix.cptant.login.databinding.ModuleLoginDialogEnvironmentSwitchBinding

/**
 * The constructor is protected, so instances come only from inside this class.
 */
class EnvironmentSwitchDialog protected constructor() : BaseDialog(null, 0) {
    companion object {
        fun getBinding(dialog: EnvironmentSwitchDialog): ModuleLoginDialogEnvironmentSwitchBinding = TODO()
    }
}
