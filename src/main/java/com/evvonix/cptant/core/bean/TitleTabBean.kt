/*
 * Title tab label and integer value, defaulting to empty and zero.
 */
package com.evvonix.cptant.core.bean

data class TitleTabBean(
    val label:String = "",
    val value:Int = 0
)
