/*
 * Handles a failed unlock by opening the balance-short dialog for code 1004 and showing the
 * result's message for any other code.
 */
package com.evvonix.cptant.viper.ui.dialog

import com.evvonix.cptant.core.listener.BalanceShortDialogListener
import com.evvonix.cptant.core.toast.show
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvimex.net.response.ErrorResult

internal class UnlockErrorHandler(private val fragment: ViperChatNotVipDialogFragment) :Function1<ErrorResult,Unit>{
    override fun invoke(result: ErrorResult) {
        // The routed object is cast to BalanceShortDialogListener, so the route must produce that
        // type.
        if (result.code == 1004) {
            //余额不足，提示弹窗
            (ARouter.getInstance().build("/viper/balance/short/dialog/frag").navigation() as BalanceShortDialogListener).show2(fragment.childFragmentManager)
        } else {
            //失败
            result.msg.show()
        }
    }
}
