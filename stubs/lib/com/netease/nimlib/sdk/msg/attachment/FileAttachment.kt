package com.netease.nimlib.sdk.msg.attachment

import org.json.JSONObject
import java.io.File

/** Stand-in for the NetEase IM SDK's file attachment (also audio): local path, remote url, size, display name, duration. */
open class FileAttachment() : MsgAttachment {
    var path: String? = null
    var url: String? = null
    var size: Long = 0
    var displayName: String? = null
    var duration: Long = 0

    constructor(file: File, duration: Long = 0) : this() {
        path = file.absolutePath
        size = file.length()
        displayName = file.name
        this.duration = duration
    }

    override fun toJson(send: Boolean): String = JSONObject().apply {
        put("path", path); put("url", url); put("size", size); put("name", displayName); put("dur", duration)
    }.toString()

    companion object {
        /** the attachment text read into `into` (a plain file attachment unless given) */
        @JvmStatic
        @JvmOverloads
        fun <T : FileAttachment> fromJson(json: String, into: T = FileAttachment() as T): T? = runCatching {
            val o = JSONObject(json)
            into.apply {
                path = o.optString("path").ifEmpty { null }; url = o.optString("url").ifEmpty { null }
                size = o.optLong("size"); displayName = o.optString("name"); duration = o.optLong("dur")
            }
        }.getOrNull()
    }
}
