/*
 * Setters configure the decoration; RecyclerView then calls getItemOffsets for each item to
 * reserve space and onDraw to paint it. getItemOffsets chooses the gaps by orientation and hands
 * GRID to gridOffsets, which splits one gap among the columns so every column keeps the same
 * width. onDraw fills whatever space lies between each child's decorated bounds and its own edges
 * with the drawable, so it paints the gaps whichever orientation set them. Without a colour
 * nothing is painted and the gaps stay transparent.
 */
package com.evvonix.cptant.core.widget.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing between a list's items, painted in a colour when one is set. HORIZONTAL separates rows (space below each
 * item), VERTICAL separates columns (space right of each item), GRID both, spread evenly over the spans. The space
 * before the first and after the last item shows only when startVisible/endVisible (or includeVisible) is set.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private var orientation = DividerOrientation.HORIZONTAL
    /**
     * Gap in pixels; the dp setters convert before storing.
     */
    private var size = 1
    private var drawable: Drawable? = null
    private var marginStart = 0
    private var marginEnd = 0
    private var startVisible = false
    private var endVisible = false

    /**
     * setDivider(8, dp = true) on a density 2.0 screen stores 16 px.
     */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) dp2px(width) else width
    }

    fun setOrientation(orientation: DividerOrientation) {
        this.orientation = orientation
    }

    fun setColor(@ColorInt color: Int) {
        drawable = ColorDrawable(color)
    }

    fun setColorRes(@ColorRes color: Int) {
        drawable = ColorDrawable(ContextCompat.getColor(context, color))
    }

    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        marginStart = if (dp) dp2px(start) else start
        marginEnd = if (dp) dp2px(end) else end
    }

    fun setStartVisible(visible: Boolean) {
        startVisible = visible
    }

    fun setEndVisible(visible: Boolean) {
        endVisible = visible
    }

    fun setIncludeVisible(visible: Boolean) {
        startVisible = visible
        endVisible = visible
    }

    /**
     * Truncates toward zero: 1 dp at density 1.5 gives 1 px, not 2.
     */
    private fun dp2px(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position keeps an empty offset rect.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // Without an adapter itemCount is 0, so no item counts as last.
        val itemCount = parent.adapter?.itemCount ?: 0
        val first = position == 0
        val last = position == itemCount - 1
        when (orientation) {
            DividerOrientation.HORIZONTAL -> {
                // Only the first item gets a top gap, and only with startVisible; every item but
                // the last gets a bottom gap, and the last gets one only with endVisible.
                outRect.top = if (first && startVisible) size else 0
                outRect.bottom = if (!last || endVisible) size else 0
            }
            DividerOrientation.VERTICAL -> {
                outRect.left = if (first && startVisible) size else 0
                outRect.right = if (!last || endVisible) size else 0
            }
            DividerOrientation.GRID -> gridOffsets(outRect, view, parent, position)
        }
    }

    private fun gridOffsets(outRect: Rect, view: View, parent: RecyclerView, position: Int) {
        val layoutManager = parent.layoutManager
        // Under any other layout manager the grid falls back to one column, with each position its
        // own row.
        var spanCount = 1
        var column = 0
        var row = position
        when (layoutManager) {
            is GridLayoutManager -> {
                spanCount = layoutManager.spanCount
                column = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
                row = layoutManager.spanSizeLookup.getSpanGroupIndex(position, spanCount)
            }
            is StaggeredGridLayoutManager -> {
                spanCount = layoutManager.spanCount
                column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                // Only whether the row is 0 matters below; here the first spanCount positions
                // count as row 0.
                row = if (position < spanCount) 0 else 1
            }
        }
        // Either flag turns on outer edges. Each column gives up size/spanCount from its left and
        // takes it on its right: size 12 and 3 spans give lefts 12, 8, 4 and rights 4, 8, 12, so
        // every column loses 16 px, inner gaps are 12 and the outer edges 12.
        val edge = startVisible || endVisible
        if (edge) {
            outRect.left = size - column * size / spanCount
            outRect.right = (column + 1) * size / spanCount
            // With edges the first row also gets a top gap and every row a bottom gap.
            outRect.top = if (row == 0) size else 0
            outRect.bottom = size
        } else {
            // Inner gaps only: size 12 and 3 spans give lefts 0, 4, 8 and rights 8, 4, 0, so every
            // column loses 8 px and the outer edges get nothing.
            outRect.left = column * size / spanCount
            outRect.right = size - (column + 1) * size / spanCount
            outRect.top = if (row > 0) size else 0
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is painted until setColor or setColorRes sets a drawable.
        val paintDrawable = drawable ?: return
        val layoutManager = parent.layoutManager ?: return
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Decorated bounds include the item's offsets and margins; the four bands below cover
            // the space between them and the child's edges, which add the child's current
            // translation.
            layoutManager.getDecoratedBoundsWithMargins(child, bounds)
            val top = child.top + child.translationY.toInt()
            val bottom = child.bottom + child.translationY.toInt()
            val left = child.left + child.translationX.toInt()
            val right = child.right + child.translationX.toInt()
            // Bands above and below are inset by the margins along x; bands left and right are
            // inset along y.
            drawBand(canvas, paintDrawable, bounds.left + marginStart, bounds.top, bounds.right - marginEnd, top)
            drawBand(canvas, paintDrawable, bounds.left + marginStart, bottom, bounds.right - marginEnd, bounds.bottom)
            drawBand(canvas, paintDrawable, bounds.left, bounds.top + marginStart, left, bounds.bottom - marginEnd)
            drawBand(canvas, paintDrawable, right, bounds.top + marginStart, bounds.right, bounds.bottom - marginEnd)
        }
    }

    private fun drawBand(canvas: Canvas, drawable: Drawable, left: Int, top: Int, right: Int, bottom: Int) {
        // Empty or inverted rectangles, such as a side with no gap, are skipped.
        if (right > left && bottom > top) {
            drawable.setBounds(left, top, right, bottom)
            drawable.draw(canvas)
        }
    }
}
