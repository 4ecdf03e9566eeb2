/*
 * Keeps one not-VIP dialog: setPassCallback builds it, showNotVipForUser sets its user id, and
 * show displays it unless it is missing or already added, so the calls must run in that order.
 */
package com.evvonix.cptant.viper.impl

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.listener.ChatNotVipListener
import com.evvonix.cptant.viper.ui.dialog.ViperChatNotVipDialogFragment

@Route(path = "/viper/chat/not/vip/impl")
class ChatNotVipImpl : ChatNotVipListener {

    var notVipDialog: ViperChatNotVipDialogFragment? = null
    override fun show(fragmentManager: FragmentManager) {
        if (notVipDialog?.isAdded == false) {
            notVipDialog?.show(fragmentManager, "vipNotDialog")
        }
    }

    override fun showNotVipForUser(userId: Long) {
        this.notVipDialog?.userId = userId
    }

    override fun setPassCallback(block: () -> Unit) {
        // Replaces any earlier dialog, so a user id set before this call is lost.
        notVipDialog = ViperChatNotVipDialogFragment(block = block)
    }


    override fun init(context: Context?) {
    }


}
