package com.netease.nimlib.sdk.search.model

import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.Serializable

/** Stand-in for the NetEase IM SDK's search hit: the message found and the query that found it. */
class MsgIndexRecord(val message: IMMessage, val query: String) : Serializable {
    val sessionId get() = message.sessionId
    val time get() = message.time
    val text get() = message.content
}
