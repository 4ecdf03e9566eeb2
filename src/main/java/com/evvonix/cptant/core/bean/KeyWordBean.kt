/*
 * Keyword entry that pairs an id and item type with its word text.
 */
package com.evvonix.cptant.core.bean

data class KeyWordBean(
    val id: Long,
    val itemtype: Int,
    val wordkey: String
)
