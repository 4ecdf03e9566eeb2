/*
 * Wraps each search index record as an IMMessageRecord and attaches its sender's user info,
 * fetched in one lookup over the distinct senders. Null input yields an empty list.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.search.model.MsgIndexRecord
import com.netease.yunxin.kit.chatkit.model.IMMessageRecord

/**
 * 搜索消息
 */
private suspend fun searchMessage(indexRecords: List<MsgIndexRecord>?): List<IMMessageRecord> {
    val recordList = mutableListOf<IMMessageRecord>()
    // This is a set, so a sender shared by several records is looked up only once.
    val accountSet = mutableSetOf<String>()
    indexRecords?.forEach {
        val temp = IMMessageRecord(
            indexRecord = it,
        )
        accountSet.add(it.message.fromAccount)
        recordList.add(temp)
    }
    if (accountSet.isNotEmpty()) {
        val userInfoMap = ChatMessageRepo.getUserInfoMap(accountSet.toList())
        recordList.forEach {
            val fromAccount = it.indexRecord.message.fromAccount
            it.fromUser = userInfoMap[fromAccount]
        }
    }
    return recordList
}
