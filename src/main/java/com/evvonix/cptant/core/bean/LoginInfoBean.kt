/*
 * Pairs a token with user info as one login result.
 */
package com.evvonix.cptant.core.bean

data class LoginInfoBean(
    val token: TokenBean,
    val userInfo: UserInfoBean
)
