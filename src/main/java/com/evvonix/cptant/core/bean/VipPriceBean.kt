/*
 * Holds one VIP price option; all fields are read-only except isCheck, which callers can flip
 * afterwards.
 */
package com.evvonix.cptant.core.bean

data class VipPriceBean(
    val bid: Double,
    val devtype: Int,
    val displaystate: Int,
    val ico: String,
    val id: Long,
    val ioskey: String,
    val numday: String,
    val price: Double,
    val showname: String,
    val showprice: Double,
    var isCheck: Boolean,
)
