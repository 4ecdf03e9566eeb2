package com.rousetime.android_startup

import android.content.Context
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/**
 * Stand-in for android-startup's StartupManager: runs the added startups in dependency order (a startup
 * after all that it depends on); those that ask for it on the main thread run in start(), the others
 * on a background thread; await() waits for every startup whose waitOnMainThread() is true.
 */
class StartupManager private constructor(
    private val context: Context,
    private val startups: List<Startup<*>>
) {
    private val waited = CountDownLatch(startups.count { !it.callCreateOnMainThread() && it.waitOnMainThread() })

    fun start(): StartupManager {
        val done = HashMap<Class<*>, CountDownLatch>()
        startups.forEach { done[it.javaClass] = CountDownLatch(1) }
        for (startup in sorted()) {
            val run = Runnable {
                startup.dependencies().orEmpty().forEach { done[it]?.await() }
                try {
                    startup.create(context)
                } finally {
                    done.getValue(startup.javaClass).countDown()
                    if (!startup.callCreateOnMainThread() && startup.waitOnMainThread()) waited.countDown()
                }
            }
            if (startup.callCreateOnMainThread()) run.run() else executor.execute(run)
        }
        return this
    }

    fun await() {
        waited.await()
    }

    /** Topological order by dependencies(); a dependency that was not added is not waited for. */
    private fun sorted(): List<Startup<*>> {
        val byClass = startups.associateBy { it.javaClass }
        val result = LinkedHashSet<Startup<*>>()
        fun visit(startup: Startup<*>, path: Set<Class<*>>) {
            check(startup.javaClass !in path) { "circular dependency at ${startup.javaClass.name}" }
            if (startup in result) return
            startup.dependencies().orEmpty().mapNotNull { byClass[it] }.forEach { visit(it, path + startup.javaClass) }
            result.add(startup)
        }
        startups.forEach { visit(it, emptySet()) }
        return result.toList()
    }

    class Builder {
        private val startups = ArrayList<Startup<*>>()

        fun addStartup(startup: Startup<*>): Builder = apply { startups.add(startup) }

        fun build(context: Context): StartupManager = StartupManager(context, startups)
    }

    private companion object {
        val executor = Executors.newCachedThreadPool()
    }
}
