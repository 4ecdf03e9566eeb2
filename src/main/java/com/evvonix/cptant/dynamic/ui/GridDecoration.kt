package com.evvonix.cptant.dynamic.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing for a grid, in pixels: horizontalSpacing between columns, verticalSpacing between
 * rows, spread over the spans so every cell keeps the same width. includeEdge adds the spacing
 * around the outside as well. A list that is not a GridLayoutManager counts as one span; a
 * horizontal list lays its items out as columns of that one row.
 */
class GridDecoration(
    private val verticalSpacing: Int,
    private val horizontalSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val layoutManager = parent.layoutManager
        var spanCount = 1
        var column = 0
        var row = position
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
            column = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
            row = layoutManager.spanSizeLookup.getSpanGroupIndex(position, spanCount)
        }
        if (layoutManager is LinearLayoutManager && layoutManager.orientation == RecyclerView.HORIZONTAL) {
            // Scrolling sideways: a span is a row and a span group a column.
            outRect.top = spacingBefore(column, spanCount, verticalSpacing)
            outRect.bottom = spacingAfter(column, spanCount, verticalSpacing)
            outRect.left = leadingSpacing(row, horizontalSpacing)
            outRect.right = if (includeEdge) horizontalSpacing else 0
        } else {
            outRect.left = spacingBefore(column, spanCount, horizontalSpacing)
            outRect.right = spacingAfter(column, spanCount, horizontalSpacing)
            outRect.top = leadingSpacing(row, verticalSpacing)
            outRect.bottom = if (includeEdge) verticalSpacing else 0
        }
    }

    /** With the edge, the first row gets the spacing on its outer side; without, every row but the first. */
    private fun leadingSpacing(row: Int, spacing: Int): Int =
        if (includeEdge == (row == 0)) spacing else 0

    private fun spacingBefore(column: Int, spanCount: Int, spacing: Int): Int =
        if (includeEdge) spacing - column * spacing / spanCount else column * spacing / spanCount

    private fun spacingAfter(column: Int, spanCount: Int, spacing: Int): Int =
        if (includeEdge) (column + 1) * spacing / spanCount else spacing - (column + 1) * spacing / spanCount
}
