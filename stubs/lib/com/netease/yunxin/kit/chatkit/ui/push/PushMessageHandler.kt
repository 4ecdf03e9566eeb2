package com.netease.yunxin.kit.chatkit.ui.push

import android.content.Context

/** Stand-in for the IM UIKit's mixed-push message handler: a tapped push notification opens the app. */
open class PushMessageHandler {
    open fun onNotificationClicked(context: Context, payload: Map<String, String>?): Boolean {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return false
        context.startActivity(launch.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }
}
