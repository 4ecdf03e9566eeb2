package com.evvonix.cptant.core.extend

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.BarUtils
import com.evvonix.cptant.core.widget.recycler.DefaultDecoration

/**
 * View helpers of the app.
 *
 * Click listener that drops a second click inside the interval (DebouncedClickListener); the
 * throttled-click names of the code all come here.
 */
fun View.setThrottledClick(intervalMillis: Long = 1000, block: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(intervalMillis, callback = block))
}

/** The same, for each of the given views. */
fun setThrottledClick(vararg views: View?, block: (View) -> Unit) {
    views.forEach { it?.setThrottledClick(block = block) }
}

fun View.singleClick(block: (View) -> Unit) = setThrottledClick(block = block)
fun View.setThrottleClick(block: (View) -> Unit) = setThrottledClick(block = block)
fun View.setDebounceClick(block: (View) -> Unit) = setThrottledClick(block = block)
fun View.setDebouncedClick(block: (View) -> Unit) = setThrottledClick(block = block)
fun View.setSafeClick(block: (View) -> Unit) = setThrottledClick(block = block)
fun View.setOnSafeClick(block: (View) -> Unit) = setThrottledClick(block = block)
fun View.setSingleClick(block: (View) -> Unit) = setThrottledClick(block = block)
fun View.clickWithDebounce(block: (View) -> Unit) = setThrottledClick(block = block)
fun View.onDebounceClick(block: (View) -> Unit) = setThrottledClick(block = block)
fun View.setClickDebounce(block: (View) -> Unit) = setThrottledClick(block = block)
fun View.setOnDebounceClick(block: (View) -> Unit) = setThrottledClick(block = block)
fun View.setClickListener(block: (View) -> Unit) = setThrottledClick(block = block)
fun View.setOnClick(block: (View) -> Unit) = setThrottledClick(block = block)
fun View.onClick(block: (View) -> Unit) = setThrottledClick(block = block)
fun View.click(block: (View) -> Unit) = setThrottledClick(block = block)

/** The view takes the touch itself: a tap runs the block and nothing else (a switch does not toggle by itself). */
@SuppressLint("ClickableViewAccessibility")
fun View.setTouchIntercept(block: () -> Unit) {
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) block()
        true
    }
}

fun TextView.setTextColorRes(context: Context, @ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

/** Makes the view as tall as the status bar. */
fun View.setStatusBarHeight() {
    layoutParams = layoutParams.apply { height = BarUtils.getStatusBarHeight() }
}

@JvmName("setStatusBarHeightOf")
fun setStatusBarHeight(view: View) = view.setStatusBarHeight()

fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/** No change animation when an item is updated in place (no flicker). */
fun RecyclerView.disableChangeAnimation() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}

/** Adds the app's divider decoration, set up by the block. */
fun RecyclerView.addDefaultDecoration(block: DefaultDecoration.() -> Unit = {}) {
    addItemDecoration(DefaultDecoration(context).apply(block))
}
