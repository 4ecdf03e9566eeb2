package com.cyvimex.net

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * The net module's toast helper (core's ToastStore can't be used here: core depends on net):
 * NetManager.init gives it the application, the repository shows request errors with it.
 */
object NetToast {
    private var app: Application? = null
    private val main = Handler(Looper.getMainLooper())

    fun init(application: Application) {
        app = application
    }

    fun show(msg: CharSequence?) {
        val context = app ?: return
        if (msg.isNullOrEmpty()) return
        main.post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }
    }
}
