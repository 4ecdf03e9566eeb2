/*
 * Read-only data record pairing pathtype with three path strings, plus imgurl and integer sort,
 * displaystate and timespan fields.
 */
package com.evvonix.cptant.core.bean

data class BannerBean(
    val androidpath: String,
    val bannertype: Int,
    val displaystate: Int,
    val httppath: String,
    val id: Long,
    val imgurl: String,
    val iospath: String,
    val pathtype: Int,
    val sort: Int,
    val text: String,
    val timespan: Int,
    val title: String
)
