package com.netease.nimlib.sdk.msg.constant

// Stand-in for the NetEase IM SDK's message constants (SDK not served): session type, message type, direction, status.

enum class SessionTypeEnum(val value: Int) {
    None(-1), P2P(0), Team(1), SUPER_TEAM(5);

    companion object {
        @JvmStatic
        fun typeOfValue(value: Int): SessionTypeEnum = values().firstOrNull { it.value == value } ?: None
    }
}

enum class MsgTypeEnum(val value: Int) {
    undef(-1), text(0), image(1), audio(2), video(3), location(4), notification(5), file(6), tip(10), custom(100);

    companion object {
        @JvmStatic
        fun typeOfValue(value: Int): MsgTypeEnum = values().firstOrNull { it.value == value } ?: undef
    }
}

enum class MsgDirectionEnum(val value: Int) { Out(0), In(1) }

enum class MsgStatusEnum(val value: Int) { draft(-1), sending(0), success(1), fail(2), read(3), unread(4) }
