package com.netease.nimlib.sdk.auth

/** Stand-in for the NetEase IM SDK's login credentials: the IM account and its token. */
open class LoginInfo(val account: String, val token: String)
