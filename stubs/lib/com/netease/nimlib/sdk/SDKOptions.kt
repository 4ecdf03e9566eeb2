package com.netease.nimlib.sdk

/** Stand-in for the NetEase IM SDK's start-up options: the app key and the local cache folder. */
open class SDKOptions {
    @JvmField var appKey: String? = null
    @JvmField var sdkStorageRootPath: String? = null
}
