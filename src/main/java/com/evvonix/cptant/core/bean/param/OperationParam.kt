/*
 * Describes one operation on a path; op is "replace" unless a caller gives another.
 */
package com.evvonix.cptant.core.bean.param

data class OperationParam(
    val path: String,
    val op: String = "replace",
    val value: String,
)
