/*
 * Item touch listener that feeds RecyclerView touch events into a GestureDetectorCompat built with
 * an empty SimpleOnGestureListener. It never intercepts, so touches still reach the item views. It
 * is open so that subclasses can extend it.
 */
package com.evvonix.cptant.core.listener

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * 用于监听点击事件的监听器
 */
open class OnRecyclerItemClickListener : RecyclerView.OnItemTouchListener {
    private lateinit var gestureDetector: GestureDetectorCompat

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // The detector is created lazily on the first intercepted event because it needs the
        // RecyclerView's context, and onTouchEvent uses it without this check.
        if (!::gestureDetector.isInitialized) {
            gestureDetector = GestureDetectorCompat(rv.context, GestureDetector.SimpleOnGestureListener())
        }
        gestureDetector.onTouchEvent(e)
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        gestureDetector.onTouchEvent(e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
