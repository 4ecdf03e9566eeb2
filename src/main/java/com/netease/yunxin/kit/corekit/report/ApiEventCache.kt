/*
 * Holds a ModuleInfo and an ApiEventInfo together as one read-only pair.
 */
package com.netease.yunxin.kit.corekit.report

class ApiEventCache constructor(
    val moduleInfo: ModuleInfo,
    val apiEventInfo: ApiEventInfo
)
