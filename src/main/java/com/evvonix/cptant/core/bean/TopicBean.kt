/*
 * Topic record whose fields all default to zero or empty strings.
 */
package com.evvonix.cptant.core.bean

data class TopicBean(
    val bgimageurl: String = "",
    val displaystate: Int = 0,
    val id: Long = 0,
    val lookcount: Int = 0,
    val showname: String = "",
    val topictype: Int = 0,
    val trendcount: Int = 0
)
