package com.netease.nimlib.sdk.team.model

import java.io.Serializable

/** Stand-in for the NetEase IM SDK's team (group): id, name, owner, members. */
open class Team(val id: String, var name: String?, var creator: String?) : Serializable {
    var memberCount: Int = 0
}

/** Stand-in for the NetEase IM SDK's team member: the team, the account and its nickname in the team. */
open class TeamMember(val tid: String, val account: String) : Serializable {
    var teamNick: String? = null
}
