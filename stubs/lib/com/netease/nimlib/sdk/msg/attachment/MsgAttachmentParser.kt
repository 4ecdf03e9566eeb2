package com.netease.nimlib.sdk.msg.attachment

import java.io.Serializable

/** Stand-in for the NetEase IM SDK's custom attachment parser: attachment text back to an attachment. */
fun interface MsgAttachmentParser : Serializable {
    fun parse(attach: String): MsgAttachment?
}
