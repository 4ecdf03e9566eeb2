package com.evvonix.cptant.core.bean

import java.io.Serializable

/**
 * The fields from isCheck through examineState have no defaults and must always be passed.
 */
data class AlbumBean(
    var displaystate: Int = 0,//显示状态（0=正常，1=审核中，2=未通过）
    val id: Long = 0,//主键自增长ID
    var isRead: Boolean = false,
    val money: Float = 0f, //解锁图片所需要的币
    val phototype: Int = 0, //图片类型 (-1=娱乐图片, 1=封面2=不展示,3=展示的)
    val url: String = "",//图片地址链接
    val userid: Long = 0,//用户ID
    var isCheck: Boolean,
    //是否显示在首页轮播中   默认是0的  不显示  1 显示
    var isVisible: Boolean,
    var gender: Int,
    //阅读中
    var reading: Boolean,
    var moneyStr: String,
    var examineState: Int, //审核状态（0=通过，1=审核中，2=未通过,3=等待中）

) : Serializable
