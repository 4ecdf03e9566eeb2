/*
 * Collects session, type, status, unread flag and extensions, then buildTip makes a tip through
 * MessageBuilder and applies them to it, copying the extension map.
 */
package com.netease.yunxin.kit.chatkit.utils

import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.LocalMessage

/** Stand-in for the IM UIKit's IMMessageBuilder: builds a tip message from the chosen session, status and extension. */
class IMMessageBuilder {
    private var sessionId = ""
    private var sessionType = SessionTypeEnum.P2P
    private var countUnread = true
    private var status = MsgStatusEnum.success
    private val extension = LinkedHashMap<String, Any>()

    fun sessionId(id: String) = apply { sessionId = id }
    fun sessionType(type: SessionTypeEnum) = apply { sessionType = type }
    fun enableUnreadCont(enable: Boolean) = apply { countUnread = enable }
    fun msgStatus(status: MsgStatusEnum) = apply { this.status = status }
    fun appendRemoteExtension(map: Map<String, Any>) = apply { extension.putAll(map) }

    fun buildTip(): IMMessage = (MessageBuilder.createTipMessage(sessionId, sessionType) as LocalMessage).also {
        it.countUnread = countUnread
        it.status = status
        it.remoteExtension = LinkedHashMap(extension)
    }
}
