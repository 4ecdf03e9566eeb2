/*
 * Keeps each session's messages sorted by time and one recent contact per session, in maps keyed
 * by the session type's value and the id; save updates the contact's time, summary and unread
 * count. It also holds pinned sessions, message pins and collections. Every public method that
 * touches these maps is synchronized on the object. reset must run when the account changes,
 * because it clears each cache and sets the account that MessageBuilder and MsgService stamp as
 * sender.
 */
package com.netease.nimlib.sdk.msg

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CollectInfo
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.LocalMessage
import com.netease.nimlib.sdk.msg.model.MsgPinOption
import com.netease.nimlib.sdk.msg.model.MsgPinSyncResponseOption
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONObject

/**
 * The IM stand-ins' message store (NetEase IM SDK not served): the SDK's local cache of the logged-in account, in
 * memory. It keeps each session's history, the recent contacts with unread counts, pinned sessions, message pins and
 * collections; MsgService and the UIKit providers read and write here, and ImCloud fills it from the IM cloud's
 * stand-in at login and as messages arrive, and carries the writes there.
 */
object MessageStore {
    private val sessions = LinkedHashMap<String, MutableList<IMMessage>>()
    private val contacts = LinkedHashMap<String, RecentContact>()
    private val stickTop = LinkedHashMap<String, StickTopSessionInfo>()
    private val pins = HashMap<String, MsgPinSyncResponseOption>()
    private val collections = ArrayList<CollectInfo>()
    private val serverIds = AtomicLong(System.currentTimeMillis())
    val parsers = CopyOnWriteArrayList<MsgAttachmentParser>()
    /** MsgServiceObserve's receivers of incoming messages */
    val receivers = CopyOnWriteArrayList<Observer<List<IMMessage>>>()

    /** the logged-in IM account, set by IMKitClient on login */
    @Volatile
    var account: String = ""

    private fun key(sessionId: String, type: SessionTypeEnum) = "${type.value}|$sessionId"

    /** a new account's cache: what the last one left is dropped */
    @Synchronized
    fun reset(account: String) {
        this.account = account
        listOf(sessions, contacts, stickTop, pins).forEach { it.clear() }
        collections.clear()
    }

    @Synchronized
    fun contact(sessionId: String, type: SessionTypeEnum): RecentContact = contacts.getOrPut(key(sessionId, type)) {
        RecentContact(sessionId, 0).also { it.sessionType = type }
    }

    /** stores or replaces a message; answers whether it was new (only a new one counts as unread) */
    @Synchronized
    fun save(message: IMMessage, countUnread: Boolean = true): Boolean {
        val list = sessions.getOrPut(key(message.sessionId, message.sessionType)) { ArrayList() }
        val known = list.removeAll { it.uuid == message.uuid }
        list.add(message)
        list.sortBy { it.time }
        val contact = contact(message.sessionId, message.sessionType)
        if (message.time >= contact.time) {
            contact.time = message.time
            contact.content = summary(message)
            contact.fromAccount = message.fromAccount
            contact.msgType = message.msgType
            contact.recentMessageId = message.uuid
            contact.attachStr = message.attachStr
        }
        val counts = !known && countUnread && (message as? LocalMessage)?.countUnread != false
        if (counts && message.direct == MsgDirectionEnum.In && message.status != MsgStatusEnum.read) {
            contact.unreadCount++
        }
        return !known
    }

    @Synchronized
    fun query(sessionId: String, type: SessionTypeEnum, anchorTime: Long, direction: QueryDirectionEnum, limit: Int, asc: Boolean,
              excludeUuid: String? = null): List<IMMessage> {
        val all = sessions[key(sessionId, type)] ?: return emptyList()
        val picked = if (direction == QueryDirectionEnum.QUERY_OLD) {
            all.filter { it.time <= anchorTime && it.uuid != excludeUuid }.takeLast(limit.coerceAtLeast(0))
        } else {
            all.filter { it.time >= anchorTime && it.uuid != excludeUuid }.take(limit.coerceAtLeast(0))
        }
        return if (asc) picked else picked.reversed()
    }

    @Synchronized
    fun byUuid(uuids: Collection<String>): List<IMMessage> =
        sessions.values.flatten().filter { it.uuid in uuids }

    @Synchronized
    fun all(): List<IMMessage> = sessions.values.flatten()

    @Synchronized
    fun delete(message: IMMessage) {
        sessions[key(message.sessionId, message.sessionType)]?.removeAll { it.uuid == message.uuid }
        refreshContact(message.sessionId, message.sessionType)
    }

    @Synchronized
    fun clear(sessionId: String, type: SessionTypeEnum) {
        sessions.remove(key(sessionId, type))
        refreshContact(sessionId, type)
    }

    private fun refreshContact(sessionId: String, type: SessionTypeEnum) {
        val contact = contacts[key(sessionId, type)] ?: return
        val last = sessions[key(sessionId, type)]?.lastOrNull()
        contact.content = last?.let(::summary)
        contact.attachStr = last?.attachStr
        contact.recentMessageId = last?.uuid
        contact.msgType = last?.msgType ?: contact.msgType
    }

    /**
     * RecentContact.getContent() as the SDK documents it: a text message's text, a short description of any other (a
     * custom message: its notice's title, else its kind, by the attachment types the IM cloud's stand-in sends).
     */
    private fun summary(message: IMMessage): String? = when (message.msgType) {
        MsgTypeEnum.text, MsgTypeEnum.tip -> message.content
        MsgTypeEnum.image -> "[图片]"
        MsgTypeEnum.video -> "[视频]"
        MsgTypeEnum.audio -> "[语音]"
        MsgTypeEnum.location -> "[位置]"
        MsgTypeEnum.file -> "[文件]"
        MsgTypeEnum.custom -> {
            val attach = runCatching { JSONObject(message.attachStr ?: "") }.getOrNull()
            val data = attach?.optJSONObject("data")
            when (attach?.optInt("type")) {
                1004 -> "[礼物]"
                1005 -> "[表情]"
                else -> (data?.optJSONObject("msg") ?: data)?.optString("title")?.ifEmpty { null } ?: "[消息]"
            }
        }
        else -> message.content
    }

    @Synchronized
    fun clearUnread(sessionId: String, type: SessionTypeEnum) {
        contacts[key(sessionId, type)]?.unreadCount = 0
        sessions[key(sessionId, type)]?.forEach { if (it.direct == MsgDirectionEnum.In) it.status = MsgStatusEnum.read }
    }

    @Synchronized
    fun deleteContact(sessionId: String, type: SessionTypeEnum) {
        contacts.remove(key(sessionId, type))
    }

    @Synchronized
    fun recentContacts(): List<RecentContact> = contacts.values.sortedByDescending { it.time }

    @Synchronized
    fun totalUnread(): Int = contacts.values.sumOf { it.unreadCount }

    @Synchronized
    fun addStickTop(sessionId: String, type: SessionTypeEnum, ext: String?): StickTopSessionInfo {
        val now = System.currentTimeMillis()
        return StickTopSessionInfo(sessionId, type, ext, now, now).also { stickTop[key(sessionId, type)] = it }
    }

    @Synchronized
    fun removeStickTop(sessionId: String, type: SessionTypeEnum) {
        stickTop.remove(key(sessionId, type))
    }

    @Synchronized
    fun isStickTop(sessionId: String, type: SessionTypeEnum) = stickTop.containsKey(key(sessionId, type))

    @Synchronized
    fun stickTopSessions(): List<StickTopSessionInfo> = stickTop.values.toList()

    @Synchronized
    fun pin(message: IMMessage, ext: String?): Long {
        val now = System.currentTimeMillis()
        pins[message.uuid] = MsgPinSyncResponseOption(MsgPinOption(account, ext, now, now), message.uuid)
        return now
    }

    @Synchronized
    fun unpin(message: IMMessage): Long {
        pins.remove(message.uuid)
        return System.currentTimeMillis()
    }

    @Synchronized
    fun pinOf(message: IMMessage): MsgPinSyncResponseOption? = pins[message.uuid]

    @Synchronized
    fun collect(type: Int, data: String?, ext: String?, uniqueId: String?): CollectInfo =
        CollectInfo(serverIds.incrementAndGet(), type, data, ext, uniqueId, System.currentTimeMillis()).also { collections.add(it) }
}
