/*
 * Describes a hobby group and its labels. The select and totalNum fields are mutable, and totalNum
 * starts at zero.
 */
package com.evvonix.cptant.core.bean

data class HobbLabelBean(
    val ico: String,
    val id: Long,
    val selectico: String,
    val showname: String,
    val tags: List<LabelBean>,
    var select: Boolean,
    var totalNum: Int = 0
)
