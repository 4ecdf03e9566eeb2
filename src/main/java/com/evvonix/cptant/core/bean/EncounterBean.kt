/*
 * Holds one meet record as immutable data, with a nested type for its file links; data classes
 * give value equality, copy and toString over every constructor field.
 */
package com.evvonix.cptant.core.bean

/**
 * Every parameter has a default except content, meetTheme, userInfo and addressCity, which callers
 * must pass; content, files, userInfo and users may be null, while fileIds defaults to an empty
 * list.
 */
data class EncounterBean constructor(
    val address: String = "",
    val city: String = "",
    val content: String?,
    val costType: Int = 0,
    val count: Int = 0,
    val createTime: String = "",
    val fileIds: List<FileId> = listOf(),
    val files: List<FileBean>? = null,
    val id: Long = 0,
    val isLadybro: Int = 0,
    val isParticipate: Int = 0,
    val juli: Int = 0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val meetSexType: Int = 0,
    val meetTheme: EncounterThemeBean,
    val meetThemeId: Long = 0,
    val meetTime: String = "",
    val meetTimeType: Int = 0,
    val nowPeopleCount: Int = 0,
    val peopleCount: Int = 0,
    val themeText: String = "",
    val userId: Long = 0,
    val userInfo: UserInfoBean?,
    val users: List<UserInfoBean>? = null,
    val addressCity: String

) {
    /**
     * Each entry pairs a fileId with a meetId plus audit fields, all defaulting to zero, empty or
     * false.
     */
    data class FileId constructor(
        val createOrgId: Int = 0,
        val createTime: String = "",
        val createUserId: Int = 0,
        val fileId: Int = 0,
        val id: Int = 0,
        val isDelete: Boolean = false,
        val meetId: Int = 0,
        val updateTime: String = "",
        val updateUserId: Int = 0
    )
}
