/*
 * Decides whether a Context can still host work: an Activity, or a wrapper whose direct base is an
 * Activity, counts only while neither finishing nor destroyed; any other context passes.
 */
package com.evvonix.cptant.core.album

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextValidator {
    fun isContextUsable(context: Context): Boolean{
        if (context is Activity) return !isActivityFinished(context)
        if (context is ContextWrapper){
            val baseContext = context.baseContext
            if (baseContext is Activity) return !isActivityFinished(baseContext)
        }
        return true
    }

    fun isActivityFinished(activity: Activity?) = activity == null || activity.isFinishing || activity.isDestroyed
}
