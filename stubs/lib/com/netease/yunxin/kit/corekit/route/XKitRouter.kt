package com.netease.yunxin.kit.corekit.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Stand-in for the IM UIKit's XKitRouter (UIKit not served): page keys registered to activities; navigating
 * starts the registered activity with the params as intent extras, and answers false for a key nobody registered.
 */
object XKitRouter {
    private val routes = HashMap<String, Class<out Activity>>()

    @JvmStatic
    fun registerRouter(path: String, page: Class<out Activity>) {
        routes[path] = page
    }

    @JvmStatic
    fun withKey(path: String): RouterParam = RouterParam(path)

    class RouterParam internal constructor(private val path: String) {
        private val params = Bundle()
        private var context: Context? = null

        fun withParam(key: String, value: Any?): RouterParam = apply {
            when (value) {
                null -> params.remove(key)
                is String -> params.putString(key, value)
                is Int -> params.putInt(key, value)
                is Long -> params.putLong(key, value)
                is Boolean -> params.putBoolean(key, value)
                is Parcelable -> params.putParcelable(key, value)
                is Serializable -> params.putSerializable(key, value)
                else -> throw IllegalArgumentException("param $key is neither Parcelable nor Serializable")
            }
        }

        fun withContext(context: Context): RouterParam = apply { this.context = context }

        fun navigate(): Boolean {
            val page = routes[path] ?: return false
            val from = context ?: return false
            val intent = Intent(from, page).putExtras(params)
            if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            from.startActivity(intent)
            return true
        }
    }
}
