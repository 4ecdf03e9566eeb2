/*
 * Pairs a gift ID with how many of that gift are meant.
 */
package com.evvonix.cptant.core.bean.param

data class GiftParam(
    val giftId: Long,
    val count: Int
)
