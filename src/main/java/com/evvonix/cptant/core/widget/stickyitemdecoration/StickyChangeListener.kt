package com.evvonix.cptant.core.widget.stickyitemdecoration

/** Told by StickyItemDecoration whether the sticky header shows and by how far the next header pushes it up. */
interface StickyChangeListener {
    fun onStickyHidden()

    fun onStickyOffset(viewHeight: Int)
}
