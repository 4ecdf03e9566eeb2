/*
 * Tag record with a mutable `select` flag, so its selection state can be changed in place.
 */
package com.evvonix.cptant.core.bean

data class LabelBean(
    val id: Long,
    val tagname: String,
    var select: Boolean
)
