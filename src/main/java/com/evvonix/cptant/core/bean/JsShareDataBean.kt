/*
 * Share payload whose parameters all have defaults, so an instance built without arguments has
 * empty strings and `type` -1.
 */
package com.evvonix.cptant.core.bean

import java.io.Serializable

data class JsShareDataBean(
    val wechatTitle: String = "",
    val wechatContent: String = "",
    val url: String = "",
    val type: Int = -1) : Serializable
