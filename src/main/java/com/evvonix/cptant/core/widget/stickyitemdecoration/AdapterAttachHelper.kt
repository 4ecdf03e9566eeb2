/*
 * attach wraps a GridLayoutManager's span lookup, while attachHolder marks a single staggered
 * holder; together they make one view type take the full row under either manager.
 */
package com.evvonix.cptant.core.widget.stickyitemdecoration

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** Makes the items of one view type (section headers) span the whole row in grid and staggered layouts. */
object AdapterAttachHelper {

    /**
     * Only a GridLayoutManager already set on the list is changed; other managers are left alone.
     */
    fun attach(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, fullSpanType: Int) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            // The earlier lookup is kept so every other view type keeps its span size.
            val previous = layoutManager.spanSizeLookup
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (adapter.getItemViewType(position) == fullSpanType) layoutManager.spanCount
                    else previous.getSpanSize(position)
            }
        }
    }

    fun attachHolder(holder: RecyclerView.ViewHolder, adapter: RecyclerView.Adapter<*>, fullSpanType: Int) {
        val position = holder.bindingAdapterPosition
        // Without an adapter position the holder's own view type is used.
        val type = if (position == RecyclerView.NO_POSITION) holder.itemViewType else adapter.getItemViewType(position)
        val layoutParams = holder.itemView.layoutParams
        // Only staggered layout params carry a full-span flag; under other managers nothing
        // changes.
        if (type == fullSpanType && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = true
        }
    }
}
