package com.netease.yunxin.kit.corekit.im

import android.content.Context
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MessageStore
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity
import com.netease.yunxin.kit.corekit.im.login.LoginCallback
import com.netease.yunxin.kit.corekit.route.XKitRouter

/**
 * Stand-in for the IM UIKit's IMKitClient (NetEase's IM cloud can't be reached here): logging in checks the IM
 * account and token with the IM cloud's stand-in (ImCloud) and loads the account's conversations; an empty account
 * or token is refused at once (UNLOGIN). A login the cloud refuses ends as the SDK's status for it: PWD_ERROR for a
 * wrong account or token (1002), FORBIDDEN for a frozen user (401), NET_BROKEN when the cloud gives no answer.
 * Initialising registers the P2P chat page (the app's ChatP2PActivity) with XKitRouter.
 */
object IMKitClient {
    @Volatile
    var context: Context? = null
        private set
    var options: SDKOptions? = null
        private set
    @Volatile
    var notificationEnabled = true
        private set
    var mixPushHandler: Any? = null
        private set

    @JvmStatic
    fun init(context: Context, info: LoginInfo?, options: SDKOptions?) {
        this.context = context.applicationContext ?: context
        this.options = options
        XKitRouter.registerRouter("imkit://chat/p2pChat.page", ChatP2PActivity::class.java)
        if (info != null) loginIM(info, null)
    }

    @JvmStatic
    fun loginIM(info: LoginInfo, callback: LoginCallback<LoginInfo>?) {
        if (info.account.isEmpty() || info.account == "0" || info.token.isEmpty()) {
            NIMClient.setStatus(StatusCode.UNLOGIN)
            callback?.onError(302, "account or token is empty")
            return
        }
        NIMClient.setStatus(StatusCode.LOGINING)
        ImCloud.login(info.account, info.token) { error ->
            if (error == null) {
                NIMClient.setStatus(StatusCode.LOGINED)
                callback?.onSuccess(info)
            } else {
                NIMClient.setStatus(when (error.code) {
                    1002 -> StatusCode.PWD_ERROR
                    401 -> StatusCode.FORBIDDEN
                    ResponseCode.RES_EXCEPTION -> StatusCode.NET_BROKEN
                    else -> StatusCode.UNLOGIN
                })
                callback?.onError(error.code, error.message ?: "")
            }
        }
    }

    @JvmStatic
    fun logoutIM(callback: LoginCallback<Void>?) {
        ImCloud.stop()
        MessageStore.reset("")
        NIMClient.setStatus(StatusCode.UNLOGIN, notify = false)
        callback?.onSuccess(null)
    }

    @JvmStatic
    fun account(): String? = MessageStore.account.ifEmpty { null }

    @JvmStatic
    fun toggleNotification(enable: Boolean) {
        notificationEnabled = enable
    }

    @JvmStatic
    fun registerMixPushMessageHandler(handler: Any?) {
        mixPushHandler = handler
    }
}
