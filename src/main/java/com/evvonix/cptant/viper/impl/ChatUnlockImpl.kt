/*
 * Keeps one VIP unlock dialog: setUnlockResultCallback builds it with a callback that takes an Int
 * result, unlockForUser sets its user id, and show displays it unless it is missing or already
 * added, so the calls run in that order.
 */
package com.evvonix.cptant.viper.impl

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.listener.ChatUnlockListener
import com.evvonix.cptant.viper.ui.dialog.ViperChatVipDialogFragment

@Route(path = "/viper/chat/unlock/impl")
class ChatUnlockImpl : ChatUnlockListener {

    var unlockDialog: ViperChatVipDialogFragment? = null

    override fun show(fragmentManager: FragmentManager) {
        if (unlockDialog?.isAdded == false) {
            unlockDialog?.show(fragmentManager, "vipUnlockDialog")
        }
    }

    override fun unlockForUser(userId: Long) {
        // Does nothing when no dialog has been built yet.
        this.unlockDialog?.userId = userId
    }


    override fun init(context: Context?) {
    }

    override fun setUnlockResultCallback(block: (Int) -> Unit) {
        unlockDialog = ViperChatVipDialogFragment(callback = block)
    }
}
