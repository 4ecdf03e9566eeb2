package com.netease.yunxin.kit.corekit.im.provider

import com.netease.nimlib.sdk.msg.MessageStore
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.corekit.model.ErrorMsg
import com.netease.yunxin.kit.corekit.model.ResultInfo

/**
 * Stand-in for the IM UIKit's TeamProvider (UIKit not served). The app has no teams (group chats): the stand-in
 * holds none, so a team query answers "no such team" and a receipt lists only this account.
 */
object TeamProvider {
    private val teams = HashMap<String, Team>()
    private val members = HashMap<String, MutableList<TeamMember>>()
    private val acks = HashMap<String, MutableSet<String>>()

    @JvmStatic
    fun queryTeamBlock(tid: String?): Team? = tid?.let { synchronized(teams) { teams[it] } }

    @JvmStatic
    suspend fun queryTeam(tid: String): ResultInfo<Team> =
        queryTeamBlock(tid)?.let { ResultInfo(it) } ?: ResultInfo(null, false, ErrorMsg(404, "no team $tid"))

    @JvmStatic
    suspend fun queryMemberList(tid: String): ResultInfo<List<TeamMember>> =
        ResultInfo(synchronized(teams) { members[tid]?.toList() } ?: emptyList())

    @JvmStatic
    fun getTeamMember(tid: String, account: String): TeamMember? =
        synchronized(teams) { members[tid]?.firstOrNull { it.account == account } }

    @JvmStatic
    suspend fun fetchTeamMessageReceiptDetail(message: IMMessage): ResultInfo<TeamMsgAckInfo> {
        val all = synchronized(teams) { members[message.sessionId]?.map { it.account } ?: emptyList() }
        val read = synchronized(acks) { acks[message.uuid]?.toList() ?: emptyList() }
        return ResultInfo(TeamMsgAckInfo(message.sessionId, message.uuid, read, all - read.toSet()))
    }

    @JvmStatic
    fun refreshTeamMessageReceipt(messages: List<IMMessage>) = Unit

    @JvmStatic
    fun sendTeamMessageReceipt(message: IMMessage) {
        // The ack is only recorded in this process, while the IM SDK reports it to its server.
        synchronized(acks) { acks.getOrPut(message.uuid) { HashSet() }.add(MessageStore.account) }
    }
}
