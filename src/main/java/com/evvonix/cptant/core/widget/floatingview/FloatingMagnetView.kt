/*
 * Handles each touch from down to up itself. The down remembers the finger's screen position and
 * the view's x/y. Moves past the system touch slop switch to dragging, and the view follows the
 * finger's offset, clamped inside the parent. The up either animates the view to a side edge or
 * reports a tap. Because every touch is intercepted and consumed, child views never get touches.
 */
package com.evvonix.cptant.core.widget.floatingview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A floating button that can be dragged anywhere inside its parent and, when let go, slides to the nearer side edge
 * (keeping its side margin from the layout). A tap without a drag goes to the magnet view listener.
 */
open class FloatingMagnetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var magnetViewListener: OnMagnetClickListener? = null
    /**
     * Distance in pixels a finger must travel before a press becomes a drag, so small jitter still
     * counts as a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Raw screen coordinates are used because view-relative ones would shift as the view moves
     * under the finger.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * View position at the press; during a drag the view sits at this plus the finger's offset.
     */
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    init {
        isClickable = true
    }

    fun setMagnetViewListener(listener: OnMagnetClickListener?) {
        magnetViewListener = listener
    }

    /**
     * Taking every touch lets this view decide between tap and drag instead of its children.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startX = x
                startY = y
                dragging = false
                // Stops a running edge animation so it does not fight the new drag.
                animate().cancel()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                // With a slop of 8 px, a 5 px move stays a tap; a 10 px move starts the drag, and
                // the view jumps the full 10 px.
                if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    dragging = true
                }
                if (dragging) {
                    moveTo(startX + dx, startY + dy)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    moveToEdge()
                } else {
                    magnetViewListener?.onClick(this)
                }
            }
            // A cancelled drag still snaps to an edge; a cancelled tap reports nothing.
            MotionEvent.ACTION_CANCEL -> if (dragging) moveToEdge()
        }
        return true
    }

    private fun moveTo(targetX: Float, targetY: Float) {
        val parentView = parent as? View
        if (parentView == null) {
            x = targetX
            y = targetY
            return
        }
        // Keeps the view fully inside the parent; if the view is larger than the parent, the bound
        // stays at 0 and the view is pinned to the left or top.
        x = targetX.coerceIn(0f, (parentView.width - width).coerceAtLeast(0).toFloat())
        y = targetY.coerceIn(0f, (parentView.height - height).coerceAtLeast(0).toFloat())
    }

    fun moveToEdge() {
        val parentView = parent as? View ?: return
        val params = layoutParams as? ViewGroup.MarginLayoutParams
        // Compares centres, and a tie goes right: in a parent 1080 wide, a view 100 wide at x 480
        // has its centre at 530 < 540, so it goes left.
        val toLeft = x + width / 2f < parentView.width / 2f
        // Right target leaves the right margin, e.g. 1080 − 100 − 16 = 964.
        val targetX = if (toLeft) {
            (params?.leftMargin ?: 0).toFloat()
        } else {
            (parentView.width - width - (params?.rightMargin ?: 0)).toFloat()
        }
        // Only x is animated, so the view keeps the height where it was dropped.
        animate().x(targetX).setDuration(300L).start()
    }
}
