/*
 * Registers a deprecated chat-unlock dialog provider under its ARouter path; it holds no state and
 * its init does nothing.
 */
package com.evvonix.cptant.viper.impl

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.listener.ViperChatUnlockDialogListener

@Route(path = "/viper/chat/unlock/dialog/frag")
@Deprecated("")
class ViperChatUnlockDialogImpl : ViperChatUnlockDialogListener {
    override fun init(context: Context?) {
    }
}
