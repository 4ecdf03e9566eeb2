package com.netease.yunxin.kit.corekit.im.provider

/** Stand-in for the IM UIKit's FetchCallback: the result, a failure code, or an exception. */
interface FetchCallback<T> {
    fun onSuccess(param: T?)

    fun onFailed(code: Int)

    fun onException(exception: Throwable?)
}

/** Stand-in for the IM UIKit's user info observer: users whose info changed. */
fun interface UserInfoObserver {
    fun onUserInfoChanged(userList: List<com.netease.yunxin.kit.corekit.im.model.UserInfo>)
}
