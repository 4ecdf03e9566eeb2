package com.evvonix.cptant.core.bean

/**
 * 权益bean
 */
data class PrivilegeBean(
    val description: String,
    val displaystate: Int,
    val fieldkey: String,
    val ico: String,
    val powername: String,
    val powertype: Int,
    val sex: Int,
    val sort: Int
)
