package com.qrain.stateview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/**
 * A frame that shows either its content (the children its layout declares) or one state view:
 * loading, empty or error, inflated from StateViewConfig's layouts or the ones set on this view.
 */
class StateLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @LayoutRes
    private var emptyLayout = StateViewConfig.emptyLayoutId
    private val stateViews = HashMap<Int, View>()

    fun setEmptyLayout(@LayoutRes layout: Int) {
        stateViews.remove(emptyLayout)?.let { removeView(it) }
        emptyLayout = layout
    }

    fun showLoading() = showState(StateViewConfig.loadingLayoutId)

    fun showEmpty() = showState(emptyLayout)

    fun showError() = showState(StateViewConfig.errorLayoutId)

    fun showContent() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child in stateViews.values) View.GONE else View.VISIBLE
        }
    }

    private fun showState(@LayoutRes layout: Int) {
        val view = stateViews.getOrPut(layout) {
            LayoutInflater.from(context).inflate(layout, this, false).also { addView(it) }
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === view) View.VISIBLE else View.GONE
        }
    }
}
