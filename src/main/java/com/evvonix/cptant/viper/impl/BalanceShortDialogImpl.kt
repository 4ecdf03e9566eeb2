/*
 * Registers a provider under an ARouter path that creates a new balance-shortage dialog on every
 * show2 call and shows it with the tag "balance"; init does nothing.
 */
package com.evvonix.cptant.viper.impl

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.listener.BalanceShortDialogListener
import com.evvonix.cptant.viper.ui.dialog.BalanceShortDialogFragment

@Route(path = "/viper/balance/short/dialog/frag")
class BalanceShortDialogImpl : BalanceShortDialogListener {
    override fun init(context: Context?) {
    }

    override fun show2(fragmentManager: FragmentManager) {
        BalanceShortDialogFragment().show(fragmentManager,  "balance")
    }
}
