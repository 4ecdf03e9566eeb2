/*
 * Passes the history message list to ChatMessageRepo.fillMessageInfo and returns whatever that
 * call produces.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.msg.model.IMMessage

internal suspend fun getHistoryMessageResult(list: List<IMMessage>?) =
  ChatMessageRepo.fillMessageInfo(list)
