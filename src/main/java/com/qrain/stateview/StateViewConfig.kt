package com.qrain.stateview

import androidx.annotation.LayoutRes
import com.cyvimex.stateview.R

/** App-wide layouts of the state views: what a StateLayout shows while empty, on error and while loading. */
object StateViewConfig {
    @LayoutRes
    var emptyLayoutId: Int = R.layout.layout_state_empty_view
        private set

    @LayoutRes
    var errorLayoutId: Int = R.layout.layout_state_error_view
        private set

    @LayoutRes
    var loadingLayoutId: Int = R.layout.layout_state_loading_view
        private set

    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayoutId = layout
    }

    fun setErrorLayout(@LayoutRes layout: Int) {
        errorLayoutId = layout
    }

    fun setLoadingLayout(@LayoutRes layout: Int) {
        loadingLayoutId = layout
    }
}
