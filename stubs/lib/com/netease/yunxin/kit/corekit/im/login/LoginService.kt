package com.netease.yunxin.kit.corekit.im.login

import com.netease.nimlib.sdk.msg.MessageStore

/** Stand-in for the IM UIKit's LoginService: the logged-in IM account. */
object LoginService {
    @JvmStatic
    fun account(): String? = MessageStore.account.ifEmpty { null }
}
