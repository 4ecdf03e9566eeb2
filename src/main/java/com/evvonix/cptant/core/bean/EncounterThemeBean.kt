/*
 * Holds one theme record; meetThemes nests records of the same type, so one value can carry a
 * whole tree.
 */
package com.evvonix.cptant.core.bean

/**
 * Every property has a default, so no arguments are required; only isChecked, meetTime and files
 * can change after construction.
 */
data class EncounterThemeBean(
    val createOrgId: Long = 0,
    val createTime: String = "",
    val createUserId: Long = 0,
    val devType: Int = 0,
    val ico: String = "",
    val id: Long = 0,
    val isCustomize: Int = 0,
    val isDelete: Boolean = false,
    val meetCode: String = "",
    val meetThemes: List<EncounterThemeBean> = listOf(),
    val meetType: Int = 0,
    val parentId: Long = 0,
    val sex: Int = 0,
    val showText: String = "",
    val text: String = "",
    val updateTime: String = "",
    val updateUserId: Long = 0,
    val userInfo: UserInfoBean? = null,
    var isChecked: Boolean = false,
    var meetTime: String = "",
    val meetTimeType: Int = 0,
    val city: String = "",
    var files: List<FileBean>? = null
)
