package com.netease.nimlib.sdk.msg.attachment

import org.json.JSONObject
import java.io.File

/** Stand-in for the NetEase IM SDK's video attachment: the file attachment with its cover (a frame, uploaded beside it). */
class VideoAttachment() : FileAttachment() {
    var thumbUrl: String? = null

    constructor(file: File, duration: Long) : this() {
        path = file.absolutePath
        size = file.length()
        displayName = file.name
        this.duration = duration
    }

    override fun toJson(send: Boolean): String = JSONObject(super.toJson(send)).put("thumb", thumbUrl).toString()

    companion object {
        @JvmStatic
        fun fromJson(json: String): VideoAttachment? =
            FileAttachment.fromJson(json, VideoAttachment())?.apply { thumbUrl = JSONObject(json).optString("thumb").ifEmpty { null } }
    }
}
