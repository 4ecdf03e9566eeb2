package com.evvonix.cptant.core.bean

/**
 * 系统配置实体
 */
data class SystemConfigBean(
    val configtype: Int,
    val id: Long,
    val itemcode: String,
    val itemname: String,
    val itemvalue: String,
    val label: String,
    val value: String
)
