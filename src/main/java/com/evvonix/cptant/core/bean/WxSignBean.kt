/*
 * Carries signed payment fields, all as strings; `package` needs backticks because it is a Kotlin
 * keyword.
 */
package com.evvonix.cptant.core.bean

data class WxSignBean(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String,
)
