package com.vivo.push

import android.content.Context
import com.vivo.push.util.VivoPushException

/** Stand-in for vivo's PushClient (vendor SDK not served): initialises and reports push turned on; no push channel behind it. */
class PushClient private constructor(val context: Context) {
    private var initialized = false

    @Throws(VivoPushException::class)
    fun initialize() {
        initialized = true
    }

    fun turnOnPush(listener: IPushActionListener?) {
        listener?.onStateChanged(if (initialized) 0 else 1)
    }

    companion object {
        @Volatile
        private var instance: PushClient? = null

        @JvmStatic
        fun getInstance(context: Context): PushClient =
            instance ?: synchronized(this) { instance ?: PushClient(context.applicationContext ?: context).also { instance = it } }
    }
}

/** Stand-in for vivo's push action listener: the state code (0 = success). */
fun interface IPushActionListener {
    fun onStateChanged(state: Int)
}
