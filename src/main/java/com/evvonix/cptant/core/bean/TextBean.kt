/*
 * Typed text item whose pick display name is just its value.
 */
package com.evvonix.cptant.core.bean

import com.evvonix.cptant.pickerview.PickString

data class TextBean(
    val type: Int,
    val value: String
) : PickString {
    override fun pickDisplayName(): String {
        return value
    }
}
