/*
 * Pairs an integer type code with a nullable attachment; Serializable.
 */
package com.evvonix.cptant.core.bean

import java.io.Serializable

data class MsgWalletBean(
    val type: Int,
    val data: AttachmentBean?
) : Serializable {
}
