/*
 * Turns a team message receipt into an IMTeamMsgAckInfo and fills its read and unread user-info
 * lists from one shared lookup. If the conversion gives null, the call returns null and no lookup
 * runs.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo
import com.netease.yunxin.kit.chatkit.model.IMTeamMsgAckInfo

// Resolves user infos for both read and unread accounts of a team message receipt.
internal suspend fun fetchTeamMessageReceiptDetailResult(info: TeamMsgAckInfo?): IMTeamMsgAckInfo? {
  val imInfo = IMTeamMsgAckInfo.createIMTeamMsgAckInfo(info) ?: return null
  val accountList = ArrayList<String>()
  accountList.addAll(imInfo.ackAccountList)
  accountList.addAll(imInfo.unAckAccountList)
  // A single lookup covers both account lists. Accounts missing from the map are skipped, so each
  // user-info list can be shorter than its account list.
  val userInfoMap = ChatMessageRepo.getUserInfoMap(accountList.toList())
  for (account in imInfo.ackAccountList) {
    userInfoMap[account]?.let { userInfo -> imInfo.ackUserInfoList.add(userInfo) }
  }
  for (account in imInfo.unAckAccountList) {
    userInfoMap[account]?.let { userInfo -> imInfo.unAckUserInfoList.add(userInfo) }
  }
  return imInfo
}
