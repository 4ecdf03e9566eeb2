/*
 * On a successful unlock, posts a dismiss event with 0 through EventBusHelper, then dismisses the
 * fragment without reading the Boolean result.
 */
package com.evvonix.cptant.viper.ui.dialog

import com.evvonix.cptant.core.utils.EventBusHelper
import com.cyvimex.net.response.SuccessResult

internal class UnlockSuccessHandler(private val fragment: ViperChatNotVipDialogFragment) : Function1<SuccessResult<Boolean>,Unit> {
    override fun invoke(result: SuccessResult<Boolean>) {
        EventBusHelper.postCompleteDialogDismiss(0)
        fragment.apply { dismiss() }
    }
}
