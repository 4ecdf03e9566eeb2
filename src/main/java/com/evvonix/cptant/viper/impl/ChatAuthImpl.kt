/*
 * Holds one chat-auth dialog, which setAuthCallback builds around the given callback. show
 * displays it only when it exists and is not already added, so setAuthCallback must run before
 * show.
 */
package com.evvonix.cptant.viper.impl

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.listener.ChatAuthListener
import com.evvonix.cptant.viper.ui.dialog.ViperChatAuthDialogFragment

@Route(path = "/viper/chat/auth/impl")
class ChatAuthImpl : ChatAuthListener {

    var chatAuthDialog: ViperChatAuthDialogFragment? = null

    override fun show(fragmentManager: FragmentManager) {
        if (chatAuthDialog?.isAdded == false) {
            chatAuthDialog?.show(fragmentManager, "chatAuthDialog")
        }
    }

    override fun setAuthCallback(block: () -> Unit) {
        // Each call replaces the held dialog with a new one.
        chatAuthDialog = ViperChatAuthDialogFragment(block = block)
    }

    override fun init(context: Context?) {
    }

}
