/*
 * Holds one payment channel's details; only isCheck and balance can change after construction.
 */
package com.evvonix.cptant.core.bean

data class PayMethodBean(
    val channeltype: Int,
    val displaystate: Int,
    val ico: String,
    val showname: String,
    val sort: Int,
    val systemtype: Int,
    val url: String,
    var isCheck: Boolean,
    var balance: Double
)
