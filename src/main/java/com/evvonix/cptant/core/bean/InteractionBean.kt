/*
 * Holds one interaction record along with the IM SDK message it relates to. The nested types are
 * Serializable, so the record can travel as one value. `imBody` and `timeSpan` are mutable; the
 * rest are fixed at construction.
 */
package com.evvonix.cptant.core.bean

import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.Serializable

data class InteractionBean(
    var imBody: IMMessage,
    val dataID: Long,
    val file: File?,
    val msg: Msg,
    val msgType: Int,
    var timeSpan: Long,
    val trendType: Int,
    val url: String,
    val urlType: Int,
    val user: User?
) : Serializable {
    /**
     * Because `file` and `user` are nullable, an interaction may carry neither. `url` here may
     * also be null.
     */
    data class File(
        val fileType: Int,
        val url: String?
    ) : Serializable

    data class Msg(
        val text: String,
        val title: String
    ) : Serializable

    data class User(
        val avatar: String,
        val goodAuth: Int,
        val realAuth: Int,
        val showname: String,
        val vipState: Int,
        val id: Long
    ) : Serializable
}
