/*
 * Registers a provider under an ARouter path that opens a new VIP auth dialog with the given
 * select type on each call, tagged "auth"; init does nothing.
 */
package com.evvonix.cptant.viper.impl

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.listener.VipAuthDialogListener
import com.evvonix.cptant.viper.ui.dialog.ViperAuthDialogFragment

@Route(path = "/viper/auth/dialog/frag")
class VipAuthDialogImpl : VipAuthDialogListener {
    override fun init(context: Context?) {
    }

    override fun showVipAuthDialog(selectType: String, fragmentManager: FragmentManager) {
        ViperAuthDialogFragment(selectType).show(fragmentManager, "auth")
    }
}
