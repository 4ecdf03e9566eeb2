package com.evvonix.cptant.viper.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The VIP plans in one horizontal row.
 */
class PriceLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false)
