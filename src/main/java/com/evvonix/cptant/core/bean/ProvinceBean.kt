package com.evvonix.cptant.core.bean

/**
 * 省份
 */
 data class ProvinceBean(
    val children: List<CityBean>,
    val code: Int,
    val id: Long,
    val inttype: Int,
    val latitude: Double,
    val longitude: Double,
    val pid: Long,
    val showname: String,
    val sort: Int
)
