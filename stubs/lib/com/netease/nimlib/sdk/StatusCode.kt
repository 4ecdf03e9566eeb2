package com.netease.nimlib.sdk

/** Stand-in for the NetEase IM SDK's login status codes. */
enum class StatusCode { UNLOGIN, LOGINING, LOGINED, KICKOUT, KICK_BY_OTHER_CLIENT, NET_BROKEN }
