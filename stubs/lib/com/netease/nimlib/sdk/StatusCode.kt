package com.netease.nimlib.sdk

/** Stand-in for the NetEase IM SDK's login status codes: the code's number, and whether the SDK gives up logging in by itself. */
enum class StatusCode(val value: Int) {
    UNLOGIN(1), NET_BROKEN(2), LOGINING(4), LOGINED(6), KICKOUT(7), KICK_BY_OTHER_CLIENT(8), FORBIDDEN(9), PWD_ERROR(11);

    fun wontAutoLogin() = this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == PWD_ERROR
}
