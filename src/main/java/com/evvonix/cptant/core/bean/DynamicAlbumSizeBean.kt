package com.evvonix.cptant.core.bean

/**
 * @param photoCount 相册数量
 * @param trendCount 动态数量
 * @param value 所有
 */
data class DynamicAlbumSizeBean(val photoCount: Int, val trendCount: Int,val value:Int)
