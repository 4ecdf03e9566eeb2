/*
 * Holds a profession entry with nested child entries, and can be shown as an item in a picker.
 */
package com.evvonix.cptant.core.bean

import com.evvonix.cptant.pickerview.PickString

/**
 * 职业bean
 */
data class ProfessionBean(
    val children: List<ProfessionChildBean>,
    val id: Long,
    val pid: Long,
    val showname: String,
    val sort: Int
) : PickString {
    /**
     * The picker shows showname as the item's label.
     */
    override fun pickDisplayName(): String {
        return showname
    }
}
