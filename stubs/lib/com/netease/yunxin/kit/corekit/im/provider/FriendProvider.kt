/*
 * getFriendInfo always gives null here, since nothing fills friends; the UIKit's reads the IM
 * SDK's friends.
 */
package com.netease.yunxin.kit.corekit.im.provider

import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.model.ResultInfo

/** Stand-in for the IM UIKit's FriendProvider (UIKit not served): friends' remarks and per-friend notification switches. */
object FriendProvider {
    private val friends = HashMap<String, FriendInfo>()
    private val muted = HashSet<String>()

    @JvmStatic
    fun getFriendInfo(account: String): FriendInfo? = synchronized(friends) { friends[account] }

    @JvmStatic
    fun isNotify(account: String): Boolean = synchronized(muted) { account !in muted }

    @JvmStatic
    suspend fun setNotify(account: String, notify: Boolean): ResultInfo<Void> {
        synchronized(muted) { if (notify) muted.remove(account) else muted.add(account) }
        return ResultInfo(null)
    }
}
