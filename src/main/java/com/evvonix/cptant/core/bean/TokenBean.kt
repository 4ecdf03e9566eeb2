package com.evvonix.cptant.core.bean

/**
 * token内容
 */
data class TokenBean(
    val accessToken: String,
    val refreshToken: String
)
