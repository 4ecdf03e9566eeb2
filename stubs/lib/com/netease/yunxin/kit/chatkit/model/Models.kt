package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo
import com.netease.nimlib.sdk.search.model.MsgIndexRecord
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import java.io.Serializable

// Stand-ins for the IM UIKit's chat models (UIKit not served).

/** a search hit with the sender's info */
data class IMMessageRecord(val indexRecord: MsgIndexRecord, var fromUser: UserInfo? = null) : Serializable

/** a team member with the member's user and friend info */
data class UserInfoWithTeam(var userInfo: UserInfo? = null, val teamInfo: TeamMember) : Serializable {
    var friendInfo: FriendInfo? = null
}

/** a team message's read receipts with the readers' and non-readers' user infos */
class IMTeamMsgAckInfo(val ackInfo: TeamMsgAckInfo) : Serializable {
    val ackAccountList: List<String> get() = ackInfo.ackAccountList
    val unAckAccountList: List<String> get() = ackInfo.unAckAccountList
    val ackUserInfoList: MutableList<UserInfo> = ArrayList()
    val unAckUserInfoList: MutableList<UserInfo> = ArrayList()

    companion object {
        @JvmStatic
        fun createIMTeamMsgAckInfo(info: TeamMsgAckInfo?): IMTeamMsgAckInfo? = info?.let { IMTeamMsgAckInfo(it) }
    }
}
