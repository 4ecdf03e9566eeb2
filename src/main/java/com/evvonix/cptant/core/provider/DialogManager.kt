package com.evvonix.cptant.core.provider

import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.listener.BalanceShortDialogListener
import com.evvonix.cptant.core.listener.CustomVipOpenDialogProvider
import com.evvonix.cptant.core.listener.UnlockDialogListener
import com.evvonix.cptant.core.listener.VipAuthDialogListener

/**
 * The viper dialogs for the modules that open them: each member hands on to the ARouter provider
 * that serves that dialog.
 */
object DialogManager {

    @Suppress("UNCHECKED_CAST")
    private fun <T> provider(path: String): T = ARouter.getInstance().build(path).navigation() as T

    /** 开通会员弹窗 */
    fun getVipOpenDialogProvider(): CustomVipOpenDialogProvider = provider("/viper/open/dialog/frag")

    fun getService() = getVipOpenDialogProvider()

    fun vipDialogs() = getVipOpenDialogProvider()

    fun openVip() = getVipOpenDialogProvider()

    /** 真人认证或开通会员的权限弹窗 */
    fun authDialogs(): VipAuthDialogListener = provider("/viper/auth/dialog/frag")

    fun openVipOnce() = authDialogs()

    /** 特权、金币解锁弹窗 */
    fun vipLimit(): UnlockDialogListener = provider("/viper/unlock/dialog/frag")

    /** 余额不足弹窗 */
    fun getDialog(): BalanceShortDialogListener = provider("/viper/balance/short/dialog/frag")
}
