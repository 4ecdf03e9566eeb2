package com.netease.yunxin.kit.corekit.im.model

import java.io.Serializable

/** Stand-in for the IM UIKit's UserInfo (UIKit not served): an IM account with its display name and avatar. */
data class UserInfo(val account: String, var name: String?, var avatar: String?) : Serializable
