package com.evvonix.cptant.core.bean

//修改提交信息
data class UploadInfoBean(
    var avatar: String = "",
    var showname: String = "",
    var birthday: String = "",
    var height: String = "",
    var weight: String = "",
    var jobid: String = "",
    var citycode: String = "",
    var tags: String? = null,
    var intro: String? = null,
    var wx: String? = null,
    var WXShow: Int = 0,
    var tagIds: List<Long>? = null,
)
