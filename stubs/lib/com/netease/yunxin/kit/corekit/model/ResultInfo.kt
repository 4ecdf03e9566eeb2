package com.netease.yunxin.kit.corekit.model

/** Stand-in for the IM UIKit's ResultInfo (UIKit not served): a value, or the error that stopped it. */
data class ResultInfo<T>(val value: T? = null, val success: Boolean = true, val msg: ErrorMsg? = null)

/** Stand-in for the IM UIKit's ErrorMsg: code, message, cause. */
data class ErrorMsg(val code: Int, val message: String? = null, val exception: Throwable? = null)
