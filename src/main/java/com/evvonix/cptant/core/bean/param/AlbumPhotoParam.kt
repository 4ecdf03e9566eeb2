/*
 * Groups a photo's file ID with its display state, money and sort values.
 */
package com.evvonix.cptant.core.bean.param

data class AlbumPhotoParam(
    val displaystate: Int,
    val fileID: Long,
    val money: Int,
    val sort: Int
)
