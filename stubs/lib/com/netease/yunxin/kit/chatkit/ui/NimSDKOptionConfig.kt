package com.netease.yunxin.kit.chatkit.ui

import android.content.Context
import com.netease.nimlib.sdk.SDKOptions

/** Stand-in for the IM UIKit's NimSDKOptionConfig: SDK options with the app key and a cache folder in the app's files. */
object NimSDKOptionConfig {
    @JvmStatic
    fun getSDKOptions(context: Context, appKey: String): SDKOptions = SDKOptions().apply {
        this.appKey = appKey
        sdkStorageRootPath = context.getExternalFilesDir(null)?.absolutePath ?: context.filesDir.absolutePath
    }
}
