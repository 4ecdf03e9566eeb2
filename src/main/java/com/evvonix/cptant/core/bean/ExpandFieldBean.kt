/*
 * Holds one field value keyed by expandfieldcode; every property is required and read-only.
 */
package com.evvonix.cptant.core.bean

data class ExpandFieldBean(
    val expandfieldcode: String,
    val fieldtype: Int,
    val id: Long,
    val userid: Long,
    val value: String
)
