/*
 * Holds one city entry: its code, coordinates, display name, sort order and parent id pid.
 */
package com.evvonix.cptant.core.bean

data class CityBean(
    val children: Any,
    val code: Int,
    val id: Long,
    val inttype: Int,
    val latitude: Double,
    val longitude: Double,
    val pid: Long,
    val showname: String,
    val sort: Int
)
