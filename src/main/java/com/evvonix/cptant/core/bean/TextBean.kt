package com.evvonix.cptant.core.bean

import j2.b_2

data class TextBean(
    val type: Int,
    val value: String
) : b_2 {
    /**
     * Shows value as the display name; type is never part of the text.
     */
    override fun pickDisplayName(): String {
        return value
    }
}
