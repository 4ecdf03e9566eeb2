/*
 * Builds UserInfoWithTeam entries for every team member except the logged-in account. It then
 * fills in each entry's user info and friend info, looking accounts up in batches of at most
 * maxCount. Null input yields null.
 */
package com.netease.yunxin.kit.chatkit.repo

import android.text.TextUtils
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam
import com.netease.yunxin.kit.corekit.im.login.LoginService
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider
import kotlin.math.min

/**
 * 查询群成员列表
 *
 * @param maxCount 单次最大查询数量
 */
private suspend fun queryTeamMemberList(
    members: List<TeamMember>?,
    maxCount: Int
): List<UserInfoWithTeam>? {
    if (members == null) {
        return null
    }
    val list = members.filter {
        !TextUtils.equals(it.account, LoginService.account())
    }.map {
        UserInfoWithTeam(teamInfo = it)
    }
    val memberAccountList = list.map {
        it.teamInfo.account
    }
    val memberCount = memberAccountList.size
    var startIndex = 0
    // Batches are half-open ranges over the accounts. For example, 250 accounts with maxCount 100
    // give [0,100), [100,200) and [200,250). A maxCount of zero or less skips the loop, so no info
    // is filled in.
    var endIndex = min(memberCount, startIndex + maxCount)
    while (startIndex < endIndex) {
        val userInfoMap =
            ChatMessageRepo.getUserInfoMap(memberAccountList.subList(startIndex, endIndex))
        // The list and memberAccountList share indices, so the same range pairs each entry with
        // its account.
        list.subList(startIndex, endIndex).forEach {
            it.userInfo = userInfoMap[it.teamInfo.account]
            it.friendInfo = FriendProvider.getFriendInfo(it.teamInfo.account)
        }
        startIndex = endIndex
        endIndex = min(startIndex + maxCount, memberCount)
    }
    return list
}
