/*
 * Shows whole metres below 1000, and kilometres floored to one decimal above that, so 1580 gives
 * "1.5km".
 */
package com.evvonix.cptant.core.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * 距离格式化工具
 */
object DistanceFormatter {

    fun format(distance: Double): String {
        val dib = DecimalFormat("0.#").apply { roundingMode = RoundingMode.FLOOR }
        return if (distance >= 1000) {
            "${dib.format(distance / 1000)}km"
        } else {
            "${distance.roundToInt()}m"
        }
    }
}
