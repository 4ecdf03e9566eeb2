package com.netease.nimlib.sdk.auth

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import java.util.concurrent.CopyOnWriteArrayList

/** Stand-in for the NetEase IM SDK's login status observer service: observers hear each status change NIMClient sets. */
class AuthServiceObserver private constructor() {
    private val statusObservers = CopyOnWriteArrayList<Observer<StatusCode>>()

    fun observeOnlineStatus(observer: Observer<StatusCode>, register: Boolean) {
        if (register) statusObservers.addIfAbsent(observer) else statusObservers.remove(observer)
    }

    /** the stand-in has no data sync phase: a registering observer hears "sync done" at once */
    fun observeLoginSyncDataStatus(observer: Observer<LoginSyncStatus>, register: Boolean) {
        if (register) observer.onEvent(LoginSyncStatus.SYNC_COMPLETED)
    }

    internal fun dispatch(code: StatusCode) = statusObservers.forEach { it.onEvent(code) }

    companion object {
        internal val local = AuthServiceObserver()
    }
}
