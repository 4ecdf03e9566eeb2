package com.netease.nimlib.sdk.msg.attachment

import java.io.Serializable

/** Stand-in for the NetEase IM SDK's message attachment: it serialises itself to the attachment text. */
interface MsgAttachment : Serializable {
    fun toJson(send: Boolean): String
}
