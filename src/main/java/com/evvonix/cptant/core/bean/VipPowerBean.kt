/*
 * Immutable value holder for one power record, with generated equals, hashCode, copy and toString.
 */
package com.evvonix.cptant.core.bean

data class VipPowerBean(
    val description: String,
    /**
     * 显示状态
     * */
    val displaystate: Int,
    /**
     * 显示图片
     * */
    val ico: String,
    val powername: String,
    val powertype: Int,
    val sex: Int,
    val sort: Int,
    val fieldkey: String
)
