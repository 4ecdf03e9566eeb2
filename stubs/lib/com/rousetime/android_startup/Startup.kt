package com.rousetime.android_startup

import android.content.Context

/**
 * Stand-in for android-startup (io.github.idisfkj:android-startup, not served): a startup task that
 * creates a result, on the main thread or not, after the startups it depends on.
 */
interface Startup<T> {
    fun create(context: Context): T?

    fun callCreateOnMainThread(): Boolean

    /** Whether StartupManager.await() waits for this startup when it runs off the main thread. */
    fun waitOnMainThread(): Boolean

    fun dependencies(): List<Class<out Startup<*>>>?
}

/** Stand-in for android-startup's AndroidStartup: the defaults of a Startup. */
abstract class AndroidStartup<T> : Startup<T> {
    override fun dependencies(): List<Class<out Startup<*>>>? = null
}
