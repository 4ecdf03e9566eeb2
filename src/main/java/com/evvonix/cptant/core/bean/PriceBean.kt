package com.evvonix.cptant.core.bean

/**
 * 价格实体类
 */
data class PriceBean(
    val give: Int,
    val gold: Int,
    val money: Double,
    val showtype: Int,
    var isCheck: Boolean,
    val id: Long
)
