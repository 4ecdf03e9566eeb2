package com.netease.nimlib.sdk.msg.model

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

/** Stand-in for the NetEase IM SDK's recent contact: who, how many unread messages, and the last message's summary. */
open class RecentContact(val contactId: String, var unreadCount: Int) {
    var sessionType: SessionTypeEnum = SessionTypeEnum.P2P
    var time: Long = 0
    var content: String? = null
    var fromAccount: String? = null
    var msgType: MsgTypeEnum = MsgTypeEnum.text
    var recentMessageId: String? = null
    /** the last message's attachment text (custom messages) */
    var attachStr: String? = null
}
