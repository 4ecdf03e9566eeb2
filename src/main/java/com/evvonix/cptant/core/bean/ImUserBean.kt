/*
 * Display data for a user: the nickname is required, and the avatar defaults to an empty string.
 */
package com.evvonix.cptant.core.bean

data class ImUserBean (
    val avatar:String="",
    val nick:String
)
