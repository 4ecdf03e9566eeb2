/*
 * Registers a gift handler that opens a new gift dialog for each send request, using the given
 * user, source id and source type, tagged "gift". It passes the nullable string the dialog reports
 * on to the caller's block.
 */
package com.evvonix.cptant.viper.impl

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.listener.GiftHandlerListener
import com.evvonix.cptant.viper.ui.dialog.GiftDialogFragment

@Route(path = "/viper/gift/list/fragment")
class GiftHandlerImpl : GiftHandlerListener {
    override fun init(context: Context?) {
    }

    override fun handleGiftSend(
        userId: Long,
        sourceId: Long,
        sourceType: Int,
        fragmentManager: FragmentManager,
        block: (String?) -> Unit
    ) {
        GiftDialogFragment(
            userId = userId,
            sourceId = sourceId,
            sourceType = sourceType,
            callback = { block(it) }
        ).show(fragmentManager, "gift")
    }
}
