package com.netease.yunxin.kit.corekit.im.provider

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageStore
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CollectInfo
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MsgPinSyncResponseOption
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.ShowNotificationWhenRevokeFilter
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.search.model.MsgIndexRecord
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Stand-in for the IM UIKit's MessageProvider (UIKit not served): the message calls the chat repo makes, on the IM
 * SDK stand-in's MsgService and MessageStore.
 */
object MessageProvider {
    private val msgService get() = NIMClient.getService(MsgService::class.java)
    private var chatting: Pair<String, SessionTypeEnum>? = null
    private var revokeFilter: ShowNotificationWhenRevokeFilter? = null
    private val roamTags = HashMap<String, Long>()

    private fun <T> ok(value: T?) = ResultInfo(value)

    @JvmStatic
    suspend fun addCollection(type: Int, data: String?, ext: String?, uniqueId: String?): ResultInfo<CollectInfo> =
        ok(MessageStore.collect(type, data, ext, uniqueId))

    @JvmStatic
    fun registerShouldShowNotificationWhenRevokeFilter(filter: ShowNotificationWhenRevokeFilter) {
        // The filter is only kept here, and nothing in this stub reads it.
        revokeFilter = filter
    }

    @JvmStatic
    fun queryMessageListByUuidBlock(uuids: List<String>): List<IMMessage>? = MessageStore.byUuid(uuids)

    /** the open conversation's messages arrive read: its unread count is cleared now */
    @JvmStatic
    fun setChattingAccount(account: String, type: SessionTypeEnum) {
        chatting = account to type
        msgService.clearUnreadCount(account, type)
    }

    @JvmStatic
    fun clearChattingAccount() {
        chatting = null
    }

    @JvmStatic
    fun getMessagePinOption(message: IMMessage): MsgPinSyncResponseOption? = MessageStore.pinOf(message)

    @JvmStatic
    suspend fun addMsgPin(message: IMMessage, ext: String?): ResultInfo<Long> = ok(MessageStore.pin(message, ext))

    /**
     * ext is dropped here, while the UIKit passes it on to the IM SDK's unpin call.
     */
    @JvmStatic
    suspend fun removeMsgPin(message: IMMessage, ext: String?): ResultInfo<Long> = ok(MessageStore.unpin(message))

    @JvmStatic
    suspend fun addStickTop(sessionId: String, type: SessionTypeEnum, ext: String?): ResultInfo<StickTopSessionInfo> =
        ok(MessageStore.addStickTop(sessionId, type, ext))

    @JvmStatic
    suspend fun removeStickTop(sessionId: String, type: SessionTypeEnum, ext: String?): ResultInfo<Void> {
        MessageStore.removeStickTop(sessionId, type)
        return ok(null)
    }

    @JvmStatic
    fun isStickSession(sessionId: String, type: SessionTypeEnum): Boolean = MessageStore.isStickTop(sessionId, type)

    /** the stand-in's pinned sessions live in one store, so there is nothing to announce */
    @JvmStatic
    suspend fun notifyConversationStick(sessionId: String, type: SessionTypeEnum): ResultInfo<Void> = ok(null)

    @JvmStatic
    fun deleteChattingHistory(message: IMMessage) = msgService.deleteChattingHistory(message)

    /** attachments are stored whole in the stand-in, so there is nothing to download */
    @JvmStatic
    suspend fun downloadAttachment(message: IMMessage, thumb: Boolean): ResultInfo<Void> = ok(null)

    @JvmStatic
    suspend fun pullMessageHistoryRemote(anchor: IMMessage, toTime: Long, limit: Int, direction: QueryDirectionEnum): ResultInfo<List<IMMessage>> {
        val list = MessageStore.query(anchor.sessionId, anchor.sessionType, anchor.time, direction, limit, false, anchor.uuid)
        return ok(list.filter { toTime <= 0 || if (direction == QueryDirectionEnum.QUERY_OLD) it.time >= toTime else it.time <= toTime })
    }

    @JvmStatic
    suspend fun pullMessageHistoryLocal(anchor: IMMessage, direction: QueryDirectionEnum, limit: Int): ResultInfo<List<IMMessage>> =
        ok(MessageStore.query(anchor.sessionId, anchor.sessionType, anchor.time, direction, limit, true, anchor.uuid))

    @JvmStatic
    fun sendP2PMessageReceipt(sessionId: String, message: IMMessage) {
        if (message.direct == MsgDirectionEnum.In) message.status = MsgStatusEnum.read
        msgService.clearUnreadCount(sessionId, SessionTypeEnum.P2P)
    }

    @JvmStatic
    suspend fun queryRoamMsgHasMoreTime(sessionId: String, type: SessionTypeEnum): ResultInfo<Long> =
        ok(roamTags["${type.value}|$sessionId"] ?: 0L)

    @JvmStatic
    fun updateRoamMsgHasMoreTag(newTag: IMMessage) {
        roamTags["${newTag.sessionType.value}|${newTag.sessionId}"] = newTag.time
    }

    @JvmStatic
    fun registerCustomAttachParse(parser: MsgAttachmentParser) = msgService.registerCustomAttachmentParser(parser)

    @JvmStatic
    suspend fun replyMessage(message: IMMessage, replyMsg: IMMessage, resend: Boolean): ResultInfo<Void> {
        message.remoteExtension = (message.remoteExtension ?: emptyMap()) + ("replyMsgIdClient" to replyMsg.uuid)
        return sendMessage(message, resend)
    }

    @JvmStatic
    suspend fun revokeMessage(message: IMMessage): ResultInfo<Void> {
        if (message.direct != MsgDirectionEnum.Out) return ResultInfo(null, false, ErrorMsg(403, "only own messages can be revoked"))
        MessageStore.delete(message)
        return ok(null)
    }

    @JvmStatic
    suspend fun searchSessionMessage(keyword: String, type: SessionTypeEnum, sessionId: String): ResultInfo<List<MsgIndexRecord>> =
        ok(MessageStore.query(sessionId, type, Long.MAX_VALUE, QueryDirectionEnum.QUERY_OLD, Int.MAX_VALUE, false)
            .filter { it.content?.contains(keyword, ignoreCase = true) == true }
            .map { MsgIndexRecord(it, keyword) })

    /** custom notifications go to online peers only; the stand-in has no other device to reach */
    @JvmStatic
    fun sendCustomNotification(notification: CustomNotification) {
        notification.fromAccount = MessageStore.account
    }

    /** answers once the IM cloud has the message (or refused it) */
    @JvmStatic
    suspend fun sendMessage(message: IMMessage, resend: Boolean): ResultInfo<Void> = suspendCoroutine { cont ->
        msgService.sendMessage(message, resend).setCallback(object : com.netease.nimlib.sdk.RequestCallback<Void> {
            override fun onSuccess(param: Void?) = cont.resume(ok(null))
            override fun onFailed(code: Int) = cont.resume(ResultInfo(null, false, ErrorMsg(code)))
            override fun onException(exception: Throwable?) = cont.resume(ResultInfo(null, false, ErrorMsg(-1, exception?.message, exception)))
        })
    }

    @JvmStatic
    suspend fun saveMessageToLocal(message: IMMessage, notify: Boolean): ResultInfo<Void> {
        msgService.saveMessageToLocal(message, notify)
        return ok(null)
    }
}
