package com.evvonix.cptant.core.widget.stickyitemdecoration

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the copy of a list's section header that stays at the top while the list scrolls. The data callback is asked
 * to bind the header whenever the section above the first visible item changes; applyOffset moves the header up as
 * the next section's header arrives.
 */
class StickyHeadContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var offset = 0
    private var lastPosition = RecyclerView.NO_POSITION
    private var dataCallback: ((Int) -> Unit)? = null

    init {
        isClickable = true
    }

    fun setDataCallback(callback: (Int) -> Unit) {
        dataCallback = callback
    }

    fun applyOffset(offset: Int) {
        if (this.offset != offset) {
            this.offset = offset
            for (i in 0 until childCount) {
                getChildAt(i).translationY = offset.toFloat()
            }
        }
    }

    fun resetOffset() {
        lastPosition = RecyclerView.NO_POSITION
        applyOffset(0)
    }

    internal fun onDataChange(position: Int) {
        if (position != lastPosition) {
            lastPosition = position
            dataCallback?.invoke(position)
        }
    }
}
