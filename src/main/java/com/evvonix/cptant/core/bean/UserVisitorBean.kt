package com.evvonix.cptant.core.bean

//访客信息
data class UserVisitorBean(
    val avatars: List<String>?,
    val count: Int,
    val countType: Int,
)
