/*
 * Builds outgoing LocalMessage objects, each with a random uuid, MessageStore's account as sender
 * and the Out direction; only the history anchor skips these.
 */
package com.netease.nimlib.sdk.msg

import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.LocalMessage
import java.io.File
import java.util.UUID

/** Stand-in for the NetEase IM SDK's MessageBuilder: new outgoing messages from the logged-in account. */
object MessageBuilder {
    private fun create(sessionId: String, type: SessionTypeEnum, msgType: MsgTypeEnum) =
        LocalMessage(UUID.randomUUID().toString(), sessionId, type, msgType).apply {
            fromAccount = MessageStore.account
            direct = MsgDirectionEnum.Out
        }

    @JvmStatic
    fun createTextMessage(sessionId: String, sessionType: SessionTypeEnum, text: String?): IMMessage =
        create(sessionId, sessionType, MsgTypeEnum.text).apply { content = text }

    @JvmStatic
    fun createAudioMessage(sessionId: String, sessionType: SessionTypeEnum, file: File, duration: Long): IMMessage =
        create(sessionId, sessionType, MsgTypeEnum.audio).apply { attachment = FileAttachment(file, duration) }

    @JvmStatic
    fun createImageMessage(sessionId: String, sessionType: SessionTypeEnum, file: File, displayName: String?): IMMessage =
        create(sessionId, sessionType, MsgTypeEnum.image).apply { attachment = FileAttachment(file).also { it.displayName = displayName ?: file.name } }

    /**
     * Width and height are dropped here, where the SDK keeps them in the video attachment.
     */
    @JvmStatic
    fun createVideoMessage(sessionId: String, sessionType: SessionTypeEnum, file: File, duration: Long, width: Int, height: Int,
                           displayName: String?): IMMessage =
        create(sessionId, sessionType, MsgTypeEnum.video).apply { attachment = VideoAttachment(file, duration).also { it.displayName = displayName ?: file.name } }

    @JvmStatic
    @JvmOverloads
    fun createCustomMessage(sessionId: String, sessionType: SessionTypeEnum, content: String? = null, attachment: MsgAttachment?): IMMessage =
        create(sessionId, sessionType, MsgTypeEnum.custom).apply { this.content = content; this.attachment = attachment }

    @JvmStatic
    fun createTipMessage(sessionId: String, sessionType: SessionTypeEnum): IMMessage =
        create(sessionId, sessionType, MsgTypeEnum.tip).apply { countUnread = false }

    /** an anchor for history queries: no content, stamped with the given time */
    @JvmStatic
    fun createEmptyMessage(sessionId: String, sessionType: SessionTypeEnum, time: Long): IMMessage =
        LocalMessage("", sessionId, sessionType, MsgTypeEnum.undef).apply { this.time = time }
}
