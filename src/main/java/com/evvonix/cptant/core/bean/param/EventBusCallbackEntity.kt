/*
 * Pairs an integer type code with a payload kept as a JSON string.
 */
package com.evvonix.cptant.core.bean.param

data class EventBusCallbackEntity(
    val type: Int,
    val jsonValue: String,
)
