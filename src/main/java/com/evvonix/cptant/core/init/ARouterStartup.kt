/*
 * Startup task for the android-startup library that initializes ARouter with the given
 * Application. It is created on the main thread, does not make the main thread wait, declares no
 * dependencies and returns its class name as the result.
 */
package com.evvonix.cptant.core.init

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

class ARouterStartup(private val application: Application) : AndroidStartup<String>() {

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): String? {
        ARouter.init(application)
        return javaClass.simpleName
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun dependencies(): List<Class<out Startup<*>>>? {
        return null
    }
}
