package com.netease.nimlib.sdk.msg.model

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import java.io.Serializable

// Stand-ins for the NetEase IM SDK's small message models (SDK not served).

enum class QueryDirectionEnum { QUERY_OLD, QUERY_NEW }

/** a collected (favourited) message */
data class CollectInfo(val id: Long, val type: Int, val data: String?, val ext: String?, val uniqueId: String?, val createTime: Long) : Serializable

/** a notification sent to a session outside the message history */
class CustomNotification : Serializable {
    var sessionId: String? = null
    var sessionType: SessionTypeEnum = SessionTypeEnum.P2P
    var fromAccount: String? = null
    var content: String? = null
    var time: Long = System.currentTimeMillis()
    var isSendToOnlineUserOnly: Boolean = true
}

/** decides whether revoking a message shows a notification */
fun interface ShowNotificationWhenRevokeFilter {
    fun showNotification(message: IMMessage): Boolean
}

/** a session pinned to the top of the conversation list */
data class StickTopSessionInfo(val sessionId: String, val sessionType: SessionTypeEnum, val ext: String?, val createTime: Long, val updateTime: Long) : Serializable

/** read receipts of a team message: who has read it and who has not */
class TeamMsgAckInfo(val teamId: String, val msgId: String, val ackAccountList: List<String>, val unAckAccountList: List<String>) : Serializable {
    val ackCount get() = ackAccountList.size
    val unAckCount get() = unAckAccountList.size
}

/** a message pin: who pinned it, when */
data class MsgPinOption(val accountId: String, val ext: String?, val createTime: Long, val updateTime: Long) : Serializable

/** a message's pin as the store holds it */
class MsgPinSyncResponseOption(val pinOption: MsgPinOption, val messageUuid: String) : Serializable
