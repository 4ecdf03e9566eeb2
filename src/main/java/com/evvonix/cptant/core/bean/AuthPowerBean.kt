/*
 * Read-only data record with numeric id, authtype and sort plus string fields.
 */
package com.evvonix.cptant.core.bean

data class AuthPowerBean(
    val authtype: Int,
    val ico: String,
    val id: Long,
    val sort: Int,
    val text: String,
    val title: String
)
