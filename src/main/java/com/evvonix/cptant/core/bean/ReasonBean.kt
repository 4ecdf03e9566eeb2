package com.evvonix.cptant.core.bean

/**
 * 原因
 */
data class ReasonBean(
    val createOrgId: Long = 0,
    val createTime: String = "",
    val createUserId: Long = 0,
    val id: Long = 0,
    val isDelete: Boolean = false,
    val offtype: Int = 0,
    val showtext: String,
    val sort: Int = 0,
    val updateTime: String = "",
    val updateUserId: Long = 0,
    var isCheck: Boolean = false
)
