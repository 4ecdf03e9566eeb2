package com.netease.nimlib.sdk.msg.model

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import java.io.Serializable

/** Stand-in for the NetEase IM SDK's message type (SDK not served): a message is carried whole, as the SDK's is. */
interface IMMessage : Serializable {
    val uuid: String
    var serverId: Long
    val sessionId: String
    val sessionType: SessionTypeEnum
    var fromAccount: String
    val msgType: MsgTypeEnum
    var content: String?
    var attachment: MsgAttachment?
    /** the attachment's text: the attachment serialised, or the text the message arrived with */
    val attachStr: String?
    var time: Long
    var direct: MsgDirectionEnum
    var status: MsgStatusEnum
    var remoteExtension: Map<String, Any>?
}

/** The stand-ins' message: plain fields; built by MessageBuilder or read back from the message store. */
class LocalMessage(
    override val uuid: String,
    override val sessionId: String,
    override val sessionType: SessionTypeEnum,
    override val msgType: MsgTypeEnum,
) : IMMessage {
    override var serverId: Long = 0
    override var fromAccount: String = ""
    override var content: String? = null
    override var attachment: MsgAttachment? = null
        set(value) { field = value; rawAttach = null }
    /** attachment text as received, for attachments no registered parser understood */
    var rawAttach: String? = null
    override val attachStr: String?
        get() = attachment?.toJson(false) ?: rawAttach
    override var time: Long = System.currentTimeMillis()
    override var direct: MsgDirectionEnum = MsgDirectionEnum.Out
    override var status: MsgStatusEnum = MsgStatusEnum.sending
    override var remoteExtension: Map<String, Any>? = null
    /** false for messages that must not count as unread (tips) */
    var countUnread: Boolean = true

    override fun equals(other: Any?) = other is IMMessage && other.uuid == uuid
    override fun hashCode() = uuid.hashCode()
}
