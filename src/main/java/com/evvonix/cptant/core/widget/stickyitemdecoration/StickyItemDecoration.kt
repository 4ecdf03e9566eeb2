/*
 * On each draw pass it finds the nearest header at or above the first visible child and hands its
 * position to the container, which rebinds only when that position changes. It then reports
 * through the listener either that the copy should hide or how far to shift it up. The decoration
 * draws nothing itself; moving the copy, for instance with the container's applyOffset, is left to
 * the listener.
 */
package com.evvonix.cptant.core.widget.stickyitemdecoration

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a StickyHeadContainer in step with a list: items of stickyHeadType are section headers; the header of the
 * section the first visible item belongs to is shown in the container, pushed up when the next header reaches it.
 */
class StickyItemDecoration(
    private val container: StickyHeadContainer,
    private val stickyHeadType: Int
) : RecyclerView.ItemDecoration() {

    private var listener: StickyChangeListener? = null

    fun setOnStickyChangeListener(listener: StickyChangeListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        if (parent.childCount == 0) {
            return
        }
        val firstChild = parent.getChildAt(0)
        val firstPosition = parent.getChildAdapterPosition(firstChild)
        if (firstPosition == RecyclerView.NO_POSITION) {
            return
        }
        var stickyPosition = RecyclerView.NO_POSITION
        // Walks back from the first visible position, checking each item's view type until a
        // header is found.
        for (position in firstPosition downTo 0) {
            if (adapter.getItemViewType(position) == stickyHeadType) {
                stickyPosition = position
                break
            }
        }
        // With no header above, or with the first visible item being a header fully in view, the
        // list's own header shows, so the copy hides.
        if (stickyPosition == RecyclerView.NO_POSITION ||
            (stickyPosition == firstPosition && firstChild.top >= 0)
        ) {
            listener?.onStickyHidden()
            return
        }
        container.onDataChange(stickyPosition)
        // Before the container is laid out its height is 0, so no push happens.
        val headHeight = container.height
        var offset = 0
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && position > stickyPosition &&
                adapter.getItemViewType(position) == stickyHeadType
            ) {
                // A following header closer than headHeight pushes the copy up: height 120 and
                // next header top 80 give offset −40. Only the first following header is checked.
                if (child.top < headHeight) {
                    offset = child.top - headHeight
                }
                break
            }
        }
        listener?.onStickyOffset(offset)
    }
}
