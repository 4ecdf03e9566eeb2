package com.netease.yunxin.kit.corekit.im.login

/** Stand-in for the IM UIKit's login callback. */
interface LoginCallback<T> {
    fun onSuccess(data: T?)

    fun onError(errorCode: Int, errorMsg: String)
}
