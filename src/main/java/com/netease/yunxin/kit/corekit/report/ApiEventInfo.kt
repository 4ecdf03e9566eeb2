package com.netease.yunxin.kit.corekit.report

import java.util.HashMap

/**
 * One API call to report: which API, its result code and message, when it ran and how long it took.
 */
data class ApiEventInfo(
    var api: String,
    var code: Int,
    var message: String? = null,
    var requestTime: Long = System.currentTimeMillis(),
    var costTime: Long = 0
) {
    fun toReportItem(): HashMap<String, Any> {
        val item = HashMap<String, Any>()
        item["api"] = api
        item["code"] = code
        message?.let { item["message"] = it }
        item["requestTime"] = requestTime
        item["costTime"] = costTime
        return item
    }
}
