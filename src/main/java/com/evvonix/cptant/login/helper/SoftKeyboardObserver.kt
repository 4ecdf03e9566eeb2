package com.evvonix.cptant.login.helper

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Watches the soft keyboard of an activity: on each layout of its window, compares the visible frame with the root
 * view and reports the area the keyboard covers (empty when hidden) and whether it is shown.
 */
object SoftKeyboardObserver {

    fun observe(activity: Activity, onChange: (Rect, Boolean) -> Unit) {
        val root = activity.window.decorView
        var lastShown: Boolean? = null
        var lastHeight = -1
        root.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            val covered = root.height - visible.bottom
            val shown = covered > root.height * 0.15
            val height = if (shown) covered else 0
            if (shown != lastShown || height != lastHeight) {
                lastShown = shown
                lastHeight = height
                onChange(if (shown) Rect(0, visible.bottom, root.width, root.height) else Rect(), shown)
            }
        })
    }
}
