/*
 * Finds the pager in onFinishInflate, or lazily on the first touch, and records its input setting
 * at that moment. dispatchTouchEvent then measures each move against the down point and toggles
 * the pager. Every event still goes on to the normal FrameLayout dispatch.
 */
package com.evvonix.cptant.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Wraps a ViewPager2 as its first child and turns off the pager's user input
 * while a drag runs mostly across the pager's scroll direction; the original
 * setting comes back on up or cancel.
 */
class ViewPager2StupidParent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var viewPager: ViewPager2? = null
    /**
     * Captured only when the pager is first found; up and cancel restore this value, overriding
     * any change made to the pager after that.
     */
    var userInputWasEnabled = true

    var downX = 0f
    var downY = 0f

    /**
     * Example for a horizontal pager: offsetX 10 with offsetY 10 gives 10 < 12 and disables input,
     * while offsetX 13 gives 13 < 12, false, and leaves it on.
     */
    var slopeRatio = 1.2f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (viewPager == null) {
            getChildAt(0)?.let {
                if (it is ViewPager2) {
                    viewPager = it
                    userInputWasEnabled = it.isUserInputEnabled
                }
            }
        }
        // With no ViewPager2 as first child, or with this view disabled, events pass through
        // untouched.
        viewPager?.takeIf { this.isEnabled } ?: return super.dispatchTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                downX = 0f
                downY = 0f
                viewPager?.isUserInputEnabled = userInputWasEnabled
            }
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val offsetX = ev.x - downX
                val offsetY = ev.y - downY
                // Nothing on a move turns input back on, so once disabled it stays off for the
                // rest of the gesture, even if later moves run along the pager axis.
                if (viewPager?.orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    && abs(offsetX) < abs(offsetY) * slopeRatio
                ) {
                    (viewPager ?: return super.dispatchTouchEvent(ev)).isUserInputEnabled = false
                } else if (viewPager?.orientation == ViewPager2.ORIENTATION_VERTICAL
                    && abs(offsetY) < abs(offsetX) * slopeRatio
                ) {
                    viewPager?.isUserInputEnabled = false
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        getChildAt(0)?.let {
            if (it is ViewPager2) {
                viewPager = it
                userInputWasEnabled = it.isUserInputEnabled
            }
        }
    }
}
