package com.netease.yunxin.kit.corekit.im.provider

import com.netease.nimlib.sdk.ImCloud
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.netease.yunxin.kit.corekit.model.ResultInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the IM UIKit's UserInfoProvider (UIKit not served): the IM users this device knows, fetched from the
 * IM cloud's stand-in (the app's own screens carry the real profiles). Unknown accounts are left out of a result, as the UIKit leaves out users it can't
 * find.
 */
object UserInfoProvider {
    private val users = HashMap<String, UserInfo>()
    private val observers = CopyOnWriteArrayList<UserInfoObserver>()

    /** records a user (as the UIKit caches fetched users) and tells the observers */
    @JvmStatic
    fun putUserInfo(user: UserInfo) {
        synchronized(users) { users[user.account] = user }
        observers.forEach { it.onUserInfoChanged(listOf(user)) }
    }

    @JvmStatic
    fun getUserInfoLocal(account: String): UserInfo? = synchronized(users) { users[account] }

    @JvmStatic
    fun getUserInfo(account: String, fetch: Boolean): UserInfo? = getUserInfoLocal(account)

    /** the cached users, with the unknown ones fetched from the IM cloud's stand-in */
    @JvmStatic
    suspend fun getUserInfoCoroutine(accounts: List<String>): ResultInfo<List<UserInfo>> {
        val unknown = accounts.filter { getUserInfoLocal(it) == null }
        if (unknown.isNotEmpty()) withContext(Dispatchers.IO) { runCatching { ImCloud.users(unknown) } }
        return ResultInfo(accounts.mapNotNull { getUserInfoLocal(it) })
    }

    @JvmStatic
    fun registerUserInfoObserver(observer: UserInfoObserver, register: Boolean) {
        if (register) observers.addIfAbsent(observer) else observers.remove(observer)
    }
}
