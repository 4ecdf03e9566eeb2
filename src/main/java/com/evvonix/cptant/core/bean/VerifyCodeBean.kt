package com.evvonix.cptant.core.bean

//验证码
data class VerifyCodeBean(
    val codeKey: String,
    val codeValue: String
)
