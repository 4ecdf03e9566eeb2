package com.netease.nimlib.sdk

import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve

/**
 * Stand-in for the NetEase IM SDK's NIMClient (the SDK is not served and its IM cloud can't be reached
 * here): the login status that IMKitClient and ImCloud set (AuthServiceObserver's observers hear each change), and
 * the services the app asks for.
 */
object NIMClient {
    @Volatile
    private var status = StatusCode.UNLOGIN

    @JvmStatic
    fun getStatus(): StatusCode = status

    /** a change of the connection is told to the observers; the app's own logout (notify false) is not */
    fun setStatus(code: StatusCode, notify: Boolean = true) {
        if (code == status) return
        status = code
        if (notify) AuthServiceObserver.local.dispatch(code)
    }

    @JvmStatic
    fun <T> getService(clazz: Class<T>): T = clazz.cast(
        when (clazz) {
            MsgService::class.java -> MsgService.getLocal()
            MsgServiceObserve::class.java -> MsgServiceObserve.local
            AuthServiceObserver::class.java -> AuthServiceObserver.local
            else -> throw IllegalArgumentException("no stand-in for ${clazz.name}")
        }
    )
}
