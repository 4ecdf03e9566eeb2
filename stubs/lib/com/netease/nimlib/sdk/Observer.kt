package com.netease.nimlib.sdk

import java.io.Serializable

/** Stand-in for the NetEase IM SDK's event observer. */
fun interface Observer<T> : Serializable {
    fun onEvent(t: T)
}
