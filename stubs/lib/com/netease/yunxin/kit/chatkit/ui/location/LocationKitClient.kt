package com.netease.yunxin.kit.chatkit.ui.location

/** Stand-in for the IM UIKit's LocationKitClient: location messages are not offered; init only records the call. */
object LocationKitClient {
    @Volatile
    var initialized = false
        private set

    @JvmStatic
    fun init() {
        initialized = true
    }
}
