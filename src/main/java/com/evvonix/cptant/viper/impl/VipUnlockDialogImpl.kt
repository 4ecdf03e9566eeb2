/*
 * Registers a provider under an ARouter path that opens a new unlock dialog on each call, with the
 * unlock type, privilege count and target user, tagged "unlock". It keeps no state, and init does
 * nothing.
 */
package com.evvonix.cptant.viper.impl

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.listener.UnlockDialogListener
import com.evvonix.cptant.viper.ui.dialog.ViperUnlockDialogFragment

@Route(path = "/viper/unlock/dialog/frag")
class VipUnlockDialogImpl : UnlockDialogListener {
    override fun init(context: Context?) {
    }

    override fun showUnlockDialog(unlockType: String, privilegeCount: Int, toUserId: Long, fragmentManager: FragmentManager) {
        ViperUnlockDialogFragment(unlockType, privilegeCount, toUserId).show(fragmentManager, "unlock")
    }
}
