/*
 * Pairs an integer type code with nullable interaction data; serializable.
 */
package com.evvonix.cptant.core.bean

import java.io.Serializable

data class MsgInteractionBean(
    val type: Int,
    val data: InteractionBean?
) : Serializable {
}
