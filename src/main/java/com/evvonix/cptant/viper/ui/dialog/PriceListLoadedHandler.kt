/*
 * Takes a loaded price list, checks only the plan at index 1, passes that plan to the fragment's
 * selectPrice and fills priceAdapter with the list.
 */
package com.evvonix.cptant.viper.ui.dialog

import com.evvonix.cptant.core.bean.VipPriceBean
import com.cyvimex.net.response.SuccessResult

/**
 * Marks the second price as checked, selects it and fills the price adapter.
 */
internal class PriceListLoadedHandler(private val fragment: ViperChatNotVipDialogFragment) : Function1<SuccessResult<List<VipPriceBean>>, Unit> {
    override fun invoke(result: SuccessResult<List<VipPriceBean>>) {
        val originSelectList = result.result
        // A null result does nothing, and a list with a single item gets no checked plan and no
        // selectPrice call.
        originSelectList?.forEachIndexed { index, temp ->
            temp.isCheck = index == 1
            if (index == 1) {
                fragment.selectPrice(temp)
            }
            fragment.priceAdapter.setList(originSelectList)
        }
    }
}
