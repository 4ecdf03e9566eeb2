package com.evvonix.cptant.viper.ui

import com.evvonix.cptant.viper.R

/** Lazily created adapter for the VIP price list. */
internal val priceAdapterProvider =
    lazy { PriceAdapter(R.layout.module_viper_adapter_vip_price) }
