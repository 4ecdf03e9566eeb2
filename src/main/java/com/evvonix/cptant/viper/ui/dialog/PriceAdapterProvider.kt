package com.evvonix.cptant.viper.ui.dialog

import com.evvonix.cptant.viper.R

/**
 * Creates the adapter for the price list.
 */
internal object PriceAdapterProvider : Function0<PriceAdapter> {
    /**
     * Each call returns a new adapter using the price row layout.
     */
    override fun invoke(): PriceAdapter {
        return PriceAdapter(R.layout.module_viper_adapter_dialog_price)
    }
}
