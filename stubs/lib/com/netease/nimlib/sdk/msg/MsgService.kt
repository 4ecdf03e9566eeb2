package com.netease.nimlib.sdk.msg

import com.netease.nimlib.sdk.msg.model.RecentContact

/** Stand-in for the NetEase IM SDK's message service: the recent contacts this device holds and their unread counts. */
class MsgService internal constructor() {
    private val contacts = ArrayList<RecentContact>()

    val totalUnreadCount: Int
        get() = contacts.sumOf { it.unreadCount }

    fun queryRecentContactsBlock(): List<RecentContact> = ArrayList(contacts)

    internal companion object {
        val local = MsgService()
    }
}
