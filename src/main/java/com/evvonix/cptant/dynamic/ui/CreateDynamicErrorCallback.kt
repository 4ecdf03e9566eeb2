/*
 * Reacts to a failed create request with either a dialog or a message.
 */
package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.core.toast.show
import com.cyvimex.net.response.ErrorResult
import com.evvonix.cptant.core.provider.DialogManager

internal class CreateDynamicErrorCallback(private val activity: DynamicCreateActivity) : (ErrorResult) -> Unit {
    override fun invoke(error: ErrorResult) {
        // Only code 1004 gets the dialog; every other code shows error.msg.
        if (error.code == 1004) {
            DialogManager.getDialog().show2(activity.supportFragmentManager)
        } else {
            show(error.msg)
        }
    }


}
