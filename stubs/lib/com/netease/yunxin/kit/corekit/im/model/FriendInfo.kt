package com.netease.yunxin.kit.corekit.im.model

import java.io.Serializable

/** Stand-in for the IM UIKit's FriendInfo: a friend's account, the remark (alias) and the user. */
data class FriendInfo(val account: String, var alias: String? = null, var userInfo: UserInfo? = null) : Serializable
