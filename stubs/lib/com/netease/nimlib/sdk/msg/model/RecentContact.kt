package com.netease.nimlib.sdk.msg.model

/** Stand-in for the NetEase IM SDK's recent contact: who, and how many unread messages. */
open class RecentContact(val contactId: String, val unreadCount: Int)
