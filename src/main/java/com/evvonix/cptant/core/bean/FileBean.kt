/*
 * Holds one file's path and dimensions; being Serializable, it can pass through Java
 * serialization, and only isVideo is mutable.
 */
package com.evvonix.cptant.core.bean

import java.io.Serializable

data class FileBean(
    val filelong: Int,
    val filetype: Int,
    val height: Double,
    val path: String,
    val userid: Long,
    val width: Double,
    val id: Long,
    var isVideo: Boolean,
    val describe: String?
) : Serializable
