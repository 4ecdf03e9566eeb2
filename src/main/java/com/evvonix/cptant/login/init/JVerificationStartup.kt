/*
 * Initializes the JVerification SDK as an android-startup task. The task has no dependencies, runs
 * create on the main thread, and makes the main thread wait for it. Its result is the class's
 * simple name.
 */
package com.evvonix.cptant.login.init

import android.content.Context
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

class JVerificationStartup : AndroidStartup<String>() {
    override fun create(context: Context): String? {
        JVerificationInterface.init(context)
        return JVerificationStartup::class.java.simpleName
    }

    override fun callCreateOnMainThread(): Boolean = true

    override fun dependencies(): MutableList<Class<out Startup<*>>>? = null

    override fun waitOnMainThread(): Boolean = true
}
