/*
 * Renders a wheel of items on a virtual cylinder and turns it by touch. The float position,
 * counted in items, drives drawing. Touch moves it directly, while flings and snaps run an
 * OverScroller in pixels (position times itemHeight) that flingRunnable steps each frame. Each
 * motion ends through settle or scrollTo in finishAt, which fixes currentItem and tells the
 * listener with true; onDataSetChanged reports with false.
 */
package com.evvonix.cptant.pickerview.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.OverScroller
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * A vertical wheel drawn as a turning cylinder: the item on the centre line is the selected one.
 * Dragging turns it, a fling keeps it turning, a tap on another row turns it to that row, and it
 * always comes to rest on an item. Subclasses say what the items are and draw one item.
 */
abstract class AbstractWheelPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var visibleItemCount = 5
    private var itemSpace = 20
    private var shadowGravity = SHADOW_RIGHT
    private var shadowFactor = 0.4f
    private var fingerMoveFactor = 1f
    private var flingAnimFactor = 1f
    private var overOffset = 0

    /**
     * The index the wheel last came to rest on; position differs from it only while the wheel
     * moves.
     */
    private var currentItem = 0
    /** Position of the wheel in items: 0 puts item 0 on the centre line. */
    private var position = 0f
    /**
     * Works in pixels along y; flingRunnable divides by itemHeight to get back to items.
     */
    private val scroller = OverScroller(context, DecelerateInterpolator())
    private var tracker: VelocityTracker? = null
    private var downY = 0f
    private var lastY = 0f
    private var dragging = false
    /**
     * Movement under touchSlop is a tap, not a drag. A fling needs more than minFlingVelocity in
     * pixels per second.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private var listener: OnWheelPickedListener? = null
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val flingRunnable = object : Runnable {
        override fun run() {
            // Steps the scroller on each animation frame. Once it has finished, settle snaps to
            // the nearest item, which also ends a scrollTo animation exactly on its target.
            if (scroller.computeScrollOffset()) {
                position = scroller.currY / itemHeight().toFloat()
                invalidate()
                postOnAnimation(this)
            } else {
                settle()
            }
        }
    }

    abstract fun getItemCount(): Int

    abstract fun getItem(index: Int): Any?

    protected abstract fun getItemContentHeight(): Int

    protected abstract fun getItemContentWidth(): Int

    protected abstract fun getLineColor(): Int

    /** Draws item [index] centred on ([centerX], [centerY]), squeezed to [scaleY], faded to [alpha]. */
    protected abstract fun drawItem(
        canvas: Canvas, index: Int, centerX: Float, centerY: Float, scaleY: Float, alpha: Float
    )

    fun setOnWheelPickedListener(listener: OnWheelPickedListener?) {
        this.listener = listener
    }

    fun getCurrentItem(): Int = currentItem

    /** Moves the wheel to [index] at once, without telling the listener. */
    fun setCurrentItem(index: Int) {
        stopScroll()
        // With no items, any nonnegative index is kept so that data arriving later starts there.
        // For example, setCurrentItem(3) followed by ten items shows item 3.
        currentItem = if (getItemCount() == 0) index.coerceAtLeast(0) else clampIndex(index)
        position = currentItem.toFloat()
        invalidate()
    }

    open fun setVisibleItemCount(count: Int) {
        // Forces an odd count so one item sits on the centre line with equal rows above and below:
        // 4 becomes 5, 6 becomes 7, and 5 stays.
        visibleItemCount = if (count < 1) 1 else count or 1
        requestLayout()
        invalidate()
    }

    open fun setItemSpace(space: Int) {
        itemSpace = space.coerceAtLeast(0)
        requestLayout()
        invalidate()
    }

    fun setShadowGravity(gravity: Int) {
        shadowGravity = gravity
        invalidate()
    }

    fun setShadowFactor(factor: Float) {
        shadowFactor = factor.coerceIn(0f, 1f)
        invalidate()
    }

    fun setFingerMoveFactor(factor: Float) {
        fingerMoveFactor = factor
    }

    fun setFlingAnimFactor(factor: Float) {
        flingAnimFactor = factor
    }

    fun setOverOffset(offset: Int) {
        overOffset = offset.coerceAtLeast(0)
    }

    /** Subclasses call this when their items change: the wheel keeps its index where it can and reports it. */
    protected fun onDataSetChanged() {
        stopScroll()
        // Keeps the index when the new list is long enough, else clamps it. Index 7 with three
        // items becomes 2, and any index with no items becomes 0.
        currentItem = clampIndex(currentItem)
        position = currentItem.toFloat()
        requestLayout()
        invalidate()
        // Reports even an unchanged index, with false to mark that the user did not pick it. The
        // item is null on an empty list.
        listener?.onWheelSelected(this, currentItem, getItem(currentItem), false)
    }

    /**
     * At least 1, so the divisions by itemHeight never divide by zero.
     */
    protected fun itemHeight(): Int = (getItemContentHeight() + itemSpace).coerceAtLeast(1)

    private fun clampIndex(index: Int): Int = index.coerceIn(0, (getItemCount() - 1).coerceAtLeast(0))

    private fun stopScroll() {
        removeCallbacks(flingRunnable)
        scroller.forceFinished(true)
    }

    /** Angle between neighbouring items, so that [visibleItemCount] items fit on the front half. */
    private fun itemAngle(): Double = PI / (visibleItemCount + 1)

    /**
     * Chosen so the arc between two neighbours equals itemHeight. With five visible items the
     * angle is PI/6 (30 degrees), and an itemHeight of 60 gives a radius of about 114.6.
     */
    private fun radius(): Float = (itemHeight() / itemAngle()).toFloat()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = getItemContentWidth() + itemSpace * 2 + paddingLeft + paddingRight
        // The height is the cylinder's diameter, about 229 for the example above, plus padding.
        val height = (radius() * 2).roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val centerX = (left + right) / 2
        val centerY = (top + bottom) / 2
        val itemHeight = itemHeight()
        val angle = itemAngle()
        val radius = radius()

        canvas.save()
        canvas.clipRect(left, top, right, bottom)
        val count = getItemCount()
        // Draws about half the visible rows plus one on each side of position, which is 3 for five
        // visible items, so rows turning in at the edges are drawn too.
        val half = visibleItemCount / 2 + 1
        val first = floor(position - half).toInt().coerceAtLeast(0)
        val last = ceil(position + half).toInt().coerceAtMost(count - 1)
        for (index in first..last) {
            val theta = (index - position) * angle
            // Items at 90 degrees or more are on the back of the cylinder and are skipped.
            if (abs(theta) >= PI / 2) continue
            // cos theta both squeezes and fades an item: to 0.87 at 30 degrees and to 0.5 at 60
            // degrees.
            val scale = cos(theta).toFloat()
            // Outer items lean towards shadowGravity by up to shadowFactor times half the content
            // width. SHADOW_MIDDLE and unknown gravities keep them centred.
            val lean = (1 - scale) * shadowFactor * getItemContentWidth() / 2
            val x = when (shadowGravity) {
                SHADOW_LEFT -> centerX - lean
                SHADOW_RIGHT -> centerX + lean
                else -> centerX
            }
            // Projects the item onto the screen, so y grows with the sine of its angle.
            val y = centerY + radius * sin(theta).toFloat()
            drawItem(canvas, index, x, y, scale, scale)
        }
        canvas.restore()

        // The two lines are drawn after restore, outside the clip, and bracket the centre row one
        // itemHeight apart.
        linePaint.color = getLineColor()
        linePaint.strokeWidth = 1f
        canvas.drawLine(left, centerY - itemHeight / 2f, right, centerY - itemHeight / 2f, linePaint)
        canvas.drawLine(left, centerY + itemHeight / 2f, right, centerY + itemHeight / 2f, linePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // An empty wheel does not consume touches, so they go on to other views.
        if (getItemCount() == 0) return false
        val velocityTracker = tracker ?: VelocityTracker.obtain().also { tracker = it }
        velocityTracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps scrolling parents from taking over the gesture; releaseTracker allows it
                // again.
                parent?.requestDisallowInterceptTouchEvent(true)
                // A touch catches a turning wheel where it is.
                stopScroll()
                downY = event.y
                lastY = event.y
                dragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.y - downY) > touchSlop) dragging = true
                if (dragging) {
                    val over = overOffset / itemHeight().toFloat()
                    // A finger moving down turns the wheel back to earlier items. Position may
                    // pass either end by overOffset pixels, converted into items above.
                    position = (position - (event.y - lastY) * fingerMoveFactor / itemHeight())
                        .coerceIn(-over, getItemCount() - 1 + over)
                    invalidate()
                }
                lastY = event.y
            }

            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000)
                    // After computeCurrentVelocity(1000), yVelocity is in pixels per second, and
                    // flingAnimFactor scales it.
                    val velocity = velocityTracker.yVelocity * flingAnimFactor
                    if (abs(velocity) > minFlingVelocity) fling(velocity) else settle()
                } else {
                    // A touch that never passed the slop counts as a tap.
                    tapAt(event.y)
                }
                releaseTracker()
            }

            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture still comes to rest on an item.
                settle()
                releaseTracker()
            }
        }
        return true
    }

    private fun releaseTracker() {
        tracker?.recycle()
        tracker = null
        parent?.requestDisallowInterceptTouchEvent(false)
    }

    private fun fling(velocity: Float) {
        val itemHeight = itemHeight()
        // The velocity is negated because position grows as the finger moves up. The fling stays
        // between item 0 and the last item, overshooting by up to overOffset pixels.
        scroller.fling(
            0, (position * itemHeight).roundToInt(), 0, -velocity.roundToInt(),
            0, 0, 0, (getItemCount() - 1) * itemHeight, 0, overOffset
        )
        postOnAnimation(flingRunnable)
    }

    private fun tapAt(y: Float) {
        val centerY = (paddingTop + height - paddingBottom) / 2f
        // Inverts y = centerY + radius * sin(theta). With five visible items, a tap one itemHeight
        // below centre gives a sine of PI/6, about 0.52, which is about 1.05 steps, so the wheel
        // turns to position + 1. Taps beyond the radius count as the edge.
        val sine = ((y - centerY) / radius()).coerceIn(-1f, 1f)
        val steps = asin(sine.toDouble()) / itemAngle()
        scrollTo(clampIndex((position + steps).roundToInt()))
    }

    private fun scrollTo(index: Int) {
        val itemHeight = itemHeight()
        val from = (position * itemHeight).roundToInt()
        val distance = index * itemHeight - from
        if (distance == 0) {
            finishAt(index)
            return
        }
        // Animates over 250 ms. flingRunnable drives the animation, and settle then finishes on
        // the target.
        scroller.startScroll(0, from, 0, distance, 250)
        postOnAnimation(flingRunnable)
    }

    /** Turns the wheel onto the nearest item and reports it once it rests there. */
    private fun settle() {
        val target = clampIndex(position.roundToInt())
        // Less than a pixel away counts as arrived, which avoids starting an empty animation.
        if (abs(position - target) * itemHeight() < 1f) finishAt(target) else scrollTo(target)
    }

    private fun finishAt(index: Int) {
        position = index.toFloat()
        invalidate()
        // The listener hears only a new index; landing back on the same item stays silent.
        if (index != currentItem) {
            currentItem = index
            listener?.onWheelSelected(this, index, getItem(index), true)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the posted frame callbacks so nothing keeps running once the view is detached.
        stopScroll()
        super.onDetachedFromWindow()
    }

    companion object {
        const val SHADOW_LEFT = 0
        const val SHADOW_MIDDLE = 1
        const val SHADOW_RIGHT = 2
    }
}
