/*
 * Builds the final upload map by merging basic and module fields, then adding the receiver as
 * data, the report type, the platform and the time.
 */
package com.netease.yunxin.kit.corekit.report

import java.util.HashMap

/**
 * 合并数据，最终上传的样子
 */
internal fun HashMap<String, Any>.toALLReportItem(
    basicInfo: BasicInfo,
    moduleInfo: ModuleInfo,
    reportType: String
): HashMap<String, Any> {
    val map = HashMap<String, Any>()
    map.putAll(basicInfo.toReportItem())
    // Module keys are merged after basic keys, so on a shared key the module value wins.
    map.putAll(moduleInfo.toReportItem())
    // 上传数据
    map["data"] = this
    // 上传数据类型
    map["reportType"] = reportType
    map["platform"] = "Android"
    map["timeStamp"] = System.currentTimeMillis()
    return map
}
