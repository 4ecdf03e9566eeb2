package com.evvonix.cptant.core.bean

import j2.b_2

/**
 * 职业bean
 */
data class ProfessionChildBean(
    val children: Any,
    val id: Long,
    val pid: Long,
    val showname: String,
    val sort: Int
) : b_2 {
    /**
     * Same label rule as ProfessionBean: showname is returned as is.
     */
    override fun pickDisplayName(): String {
        return showname
    }
}
