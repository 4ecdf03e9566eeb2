package com.netease.yunxin.kit.corekit.im.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/** Stand-in for the IM UIKit's IMKitUtils: whether this is the app's main process. */
object IMKitUtils {
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return true
        val name = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName ?: return true
        return name == context.packageName
    }
}
