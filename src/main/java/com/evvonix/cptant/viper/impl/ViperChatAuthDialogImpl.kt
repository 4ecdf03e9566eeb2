/*
 * Registers a deprecated chat-auth dialog provider under its ARouter path; it holds no state and
 * its init does nothing.
 */
package com.evvonix.cptant.viper.impl

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.listener.ViperChatAuthDialogListener

@Route(path = "/viper/chat/auth/dialog/frag")
@Deprecated("")
class ViperChatAuthDialogImpl : ViperChatAuthDialogListener {
    override fun init(context: Context?) {
    }
}
