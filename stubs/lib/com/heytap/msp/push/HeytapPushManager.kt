package com.heytap.msp.push

import android.content.Context

/** Stand-in for OPPO/HeyTap's HeytapPushManager (vendor SDK not served): initialises, no push channel behind it. */
object HeytapPushManager {
    @Volatile
    var isInitialized = false
        private set

    @JvmStatic
    fun init(context: Context, needLog: Boolean) {
        isInitialized = true
    }
}
