/*
 * Image record in which every field is mutable and has a default, so it can be built with no
 * arguments.
 */
package com.evvonix.cptant.core.bean

import java.io.Serializable

/**
 * It is Java Serializable. Per its note, imgCounts holds the image count when images are wrapped
 * as one object.
 */
data class ImageBean(
    var displaystate: Int = 0,
    var id: Long = 0,
    var isRead: Boolean = false,
    var money: Int = 0,
    var phototype: Int = 0,
    var url: String? = null,
    var userid: Long = 0,
    var imgCounts: Int = 0  //当被封装成一个对象时  图片数量
) : Serializable
