package com.evvonix.cptant.viper.ui

import com.evvonix.cptant.viper.R

/** Lazily created adapter for the VIP privilege list. */
internal val privilegeAdapterProvider =
    lazy { PrivilegeAdapter(R.layout.module_viper_adapter_vip_privilege) }
