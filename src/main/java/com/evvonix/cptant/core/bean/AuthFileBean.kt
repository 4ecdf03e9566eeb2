/*
 * Holds file metadata in read-only fields except path, which can be reassigned; Serializable so
 * instances survive Java object serialization.
 */
package com.evvonix.cptant.core.bean

import java.io.Serializable

data class AuthFileBean(
    val filePath: String,
    val id: Long,
    val provider: String,
    val sizeKb: String,
    val suffix: String,
    val url: String,
    var path: String,
    val describe: String
) : Serializable
