/*
 * Registers a deprecated not-VIP chat dialog provider under its ARouter path; it holds no state
 * and its init does nothing.
 */
package com.evvonix.cptant.viper.impl

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.listener.ViperChatNotVipDialogListener

@Route(path = "/viper/chat/not/vip/dialog/frag")
@Deprecated("")
class ViperChatNotVipDialogImpl : ViperChatNotVipDialogListener {
    override fun init(context: Context?) {
    }
}
