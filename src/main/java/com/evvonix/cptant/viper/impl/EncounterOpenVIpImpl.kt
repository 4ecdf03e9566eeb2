/*
 * Holds one encounter VIP dialog. showOpenVip only builds it, passing the callback and whether the
 * unlock button appears, and show then displays it unless it is missing or already added, so
 * showOpenVip must come first.
 */
package com.evvonix.cptant.viper.impl

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.listener.EncounterOpenVipListener
import com.evvonix.cptant.viper.ui.dialog.EncounterVipDialog

@Route(path = "/viper/encounter/vip/impl")
class EncounterOpenVIpImpl : EncounterOpenVipListener {

    var encounterVipDialog: EncounterVipDialog? = null

    override fun show(fragmentManager: FragmentManager) {
        if (encounterVipDialog?.isAdded == false) {
            encounterVipDialog?.show(fragmentManager, "enVipDialog")
        }
    }

    override fun init(context: Context?) {
    }

    override fun showOpenVip(isShowUnlockBtn: Boolean, block: () -> Unit) {
        encounterVipDialog = EncounterVipDialog(isShowUnlockBtn, block)
    }
}
