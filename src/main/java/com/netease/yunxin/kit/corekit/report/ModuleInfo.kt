package com.netease.yunxin.kit.corekit.report

import java.util.HashMap

/**
 * The reporting module: its name and version. Its keys join the basic info's in the merged report.
 */
data class ModuleInfo(
    var moduleName: String,
    var moduleVersion: String
) {
    fun toReportItem(): HashMap<String, Any> {
        val item = HashMap<String, Any>()
        item["component"] = moduleName
        item["version"] = moduleVersion
        return item
    }
}
