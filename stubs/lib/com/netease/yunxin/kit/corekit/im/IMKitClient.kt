package com.netease.yunxin.kit.corekit.im

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.yunxin.kit.corekit.im.login.LoginCallback

/**
 * Stand-in for the IM UIKit's IMKitClient (the IM cloud can't be reached here): logging in with an IM
 * account and token marks this device logged in; an empty account or token is refused, as the cloud would.
 */
object IMKitClient {
    @JvmStatic
    fun loginIM(info: LoginInfo, callback: LoginCallback<LoginInfo>?) {
        if (info.account.isEmpty() || info.account == "0" || info.token.isEmpty()) {
            NIMClient.setStatus(StatusCode.UNLOGIN)
            callback?.onError(302, "account or token is empty")
            return
        }
        NIMClient.setStatus(StatusCode.LOGINED)
        callback?.onSuccess(info)
    }

    @JvmStatic
    fun logoutIM(callback: LoginCallback<Void>?) {
        NIMClient.setStatus(StatusCode.UNLOGIN)
        callback?.onSuccess(null)
    }
}
