/*
 * Keeps a process-wide list of live activities. init registers a lifecycle callback on the
 * Application that adds each activity when it is created and removes it when it is destroyed. Only
 * activities created after init are recorded. finishOthers walks that list to close all but one.
 */
package com.evvonix.cptant.core.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 全局 Activity 栈管理。
 * 通过 Application.ActivityLifecycleCallbacks 在 onActivityCreated 中
 * 收集 Activity 实例，onActivityDestroyed 中移除。
 */
object ActivityStack {
    /**
     * Holds strong references in creation order, and only the tracker below adds or removes
     * entries.
     */
    val activities = mutableListOf<Activity>()

    /** 关闭栈中除目标 Activity 外的所有 Activity */
    fun finishOthers(target: Activity) {
        for (i in 0 until activities.size) if (activities[i] != target) activities[i]?.finish()
    }

    /** 注册 Activity 生命周期回调，在 Application 初始化时调用 */
    fun init(application: Application) {
        // Each call registers another tracker, so calling init twice records every activity twice.
        registerLifecycle(application)
    }

    private class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            activities.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activities.isEmpty()) return
            // remove drops only the first matching entry and does nothing for an activity that was
            // never added.
            activities.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    }

    /** 向 application 注册 Activity 生命周期回调 */
    private fun registerLifecycle(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }
}
