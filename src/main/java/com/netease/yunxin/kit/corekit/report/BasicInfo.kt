/*
 * Holds the app key and two version strings, and flattens them into a string-keyed map for report
 * payloads.
 */
package com.netease.yunxin.kit.corekit.report

import java.util.HashMap

data class BasicInfo(
    var appKey: String,
    var imVersion: String,
    var nertcVersion: String
) {
    fun toReportItem(): HashMap<String, Any> {
        // Each call builds a new map, so callers can merge into it without changing this object.
        val basicInfoItem = HashMap<String, Any>()
        basicInfoItem["appKey"] = appKey
        basicInfoItem["imVersion"] = imVersion
        basicInfoItem["nertcVersion"] = nertcVersion
        return basicInfoItem
    }
}
