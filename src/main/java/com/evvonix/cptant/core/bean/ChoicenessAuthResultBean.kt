package com.evvonix.cptant.core.bean

/**
 * authstate and inttype are raw integer codes; unknown values pass through unchecked.
 */
data class ChoicenessAuthResultBean(
    val authTime: String,//认证时间
    val authstate: Int,//认证状态；0:未认证，1:已认证，2:认证中，3:认证失败，4:认证资料待审核
    val endDay: Int,//剩余天数
    val inttype: Int//是否是付费认证1免费认证2 1050 3负卵率
)
