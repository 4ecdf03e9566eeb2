/*
 * Registers a provider under an ARouter path that opens a new open-VIP dialog for the given select
 * key and target user on each call, tagged "viper"; init does nothing.
 */
package com.evvonix.cptant.viper.impl

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.listener.CustomVipOpenDialogProvider
import com.evvonix.cptant.viper.ui.dialog.CustomVipOpenDialog

@Route(path = "/viper/open/dialog/frag")
class VipDialogImpl : CustomVipOpenDialogProvider {
    override fun init(context: Context?) {
    }

    override fun showOpenVipDialog(selectKey: String, toUserId: Long, fragmentManager: FragmentManager) {
        CustomVipOpenDialog(selectKey, toUserId).show(fragmentManager, "viper")
    }
}
