package com.netease.yunxin.kit.corekit.im.custom

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import org.json.JSONObject

/**
 * Stand-in for the IM UIKit's CustomAttachment: a typed attachment whose text is {"type": type, "data": packData()};
 * parse(...) reads such text back into a subclass through parseData.
 */
abstract class CustomAttachment(val type: Int) : MsgAttachment {
    abstract fun packData(): JSONObject?

    abstract fun parseData(data: JSONObject?)

    fun parse(data: JSONObject?) = parseData(data)

    override fun toJson(send: Boolean): String =
        JSONObject().apply { put("type", type); put("data", packData() ?: JSONObject()) }.toString()
}
