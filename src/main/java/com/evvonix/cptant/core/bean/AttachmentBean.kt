package com.evvonix.cptant.core.bean

import java.io.Serializable

/**
 * No field has a default. timeSpan is the only mutable field.
 */
data class AttachmentBean(
    val dataID: String,//名片 发红包的  HXUid
    val ico: String,
    val msgType: Int,//3 名片  4 红包 12 相册 13 地点 26视频通话
    val redText: String,  //发起视频
    val text: String,
    var timeSpan: Long,   //毫秒数
    val title: String,
    val titleIco: String,
    val urlType: Int  //1  通话时间   2 已取消    3已拒绝   4已挂断
) : Serializable
