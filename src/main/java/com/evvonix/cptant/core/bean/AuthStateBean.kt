/*
 * Read-only data record of two integer codes, with expDate kept as unparsed text.
 */
package com.evvonix.cptant.core.bean

data class AuthStateBean(
    val authState: Int,
    val authType: Int,
    val expDate: String
)
