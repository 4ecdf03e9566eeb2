/*
 * Logs in and out of the IM SDK with the cached user's imid and token. It reads unread counts from
 * the SDK's message service only while the status is LOGINED, and returns 0 otherwise.
 */
package com.evvonix.cptant.core.utils

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.login.LoginCallback
import com.orhanobut.logger.Logger

/**
 * IM 登录会话工具
 */
object ImSession {

    /**
     * 使用本地缓存的 imid / imToken 登录 IM
     * @param onSuccess IM 登录成功回调
     */
    fun loginIm(onSuccess: () -> Unit) {
        // With no cached user this sends imid 0 and an empty token. A failed login is only logged,
        // and onSuccess is not called.
        IMKitClient.loginIM(
            LoginInfo(UserCache.getImid().toString(), UserCache.getImToken()),
            LoginSuccessCallback(onSuccess),
        )
    }

    fun logoutIm() {
        IMKitClient.logoutIM(NoopLoginCallback())
    }

    val totalUnreadCount2: Int
        get() {
            if (NIMClient.getStatus() == StatusCode.LOGINED) {
                return NIMClient.getService(MsgService::class.java).totalUnreadCount
            }
            return 0
        }

    val specialContactUnreadCount: Int
        get() {
            if (NIMClient.getStatus() == StatusCode.LOGINED) {
                val list = NIMClient.getService(MsgService::class.java).queryRecentContactsBlock()
                // Returns the unread count of the first recent contact that has this fixed id, or
                // 0 when none matches.
                for (i in list.indices) {
                    if ("28270874" == list[i].contactId) {
                        return list[i].unreadCount
                    }
                }
            }
            return 0
        }

    /**
     * The logout result is ignored on both success and error.
     */
    private class NoopLoginCallback : LoginCallback<Void> {
        override fun onSuccess(data: Void?) = Unit
        override fun onError(errorCode: Int, errorMsg: String) = Unit
    }

    /**
     * Wraps the success lambda so callers need not implement the SDK callback; the returned
     * LoginInfo is not passed on.
     */
    private class LoginSuccessCallback(private val onSuccess: () -> Unit) : LoginCallback<LoginInfo> {
        override fun onSuccess(data: LoginInfo?) {
            onSuccess.invoke()
        }

        override fun onError(errorCode: Int, errorMsg: String) {
            Logger.d("IM登录失败：code=$errorCode,msg=$errorMsg")
        }
    }
}
