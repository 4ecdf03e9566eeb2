package com.evvonix.cptant.core.bean

//DevType 设备类型
//UpdateType 更新类型
data class VersionBean(
    val createOrgId: Long,
    val createTime: String,
    val createUserId: Long,
    val desc: String,
    val devtype: Int,
    val id: Long,
    val isDelete: Boolean,
    val isnew: Int,
    val updateTime: String,
    val updateUserId: Long,
    val updatetype: Int,
    val url: String,
    val versionno: String
)
