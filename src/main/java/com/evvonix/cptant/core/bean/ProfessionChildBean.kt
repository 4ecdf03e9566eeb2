/*
 * Holds one child profession entry, which a picker shows by its showname.
 */
package com.evvonix.cptant.core.bean

import com.evvonix.cptant.pickerview.PickString

/**
 * 职业bean
 */
data class ProfessionChildBean(
    val children: Any,
    val id: Long,
    val pid: Long,
    val showname: String,
    val sort: Int
) : PickString {
    override fun pickDisplayName(): String {
        return showname
    }
}
