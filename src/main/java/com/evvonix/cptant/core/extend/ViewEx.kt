package com.evvonix.cptant.core.extend

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * View helpers of the app.
 *
 * Click listener that drops a second click inside the interval (DebouncedClickListener); the
 * throttled-click names of the code all come here.
 */
fun View.setThrottledClick(intervalMillis: Long = 1000, block: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(intervalMillis, callback = block))
}

fun View.singleClick(block: (View) -> Unit) = setThrottledClick(block = block)

fun TextView.setTextColorRes(context: Context, @ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}
