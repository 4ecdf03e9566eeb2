/*
 * Click handler for an ExpandableTextView: it toggles the view, then stores on the item's post
 * whether the view is now expanded (state 1).
 */
package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.core.bean.DynamicTopicMultiBean
import com.evvonix.cptant.core.widget.tagtext.ExpandableTextView

internal class ExpandShrinkCallback (
    private val view: ExpandableTextView,
    private val item: DynamicTopicMultiBean
) : () -> Unit {
    override fun invoke() {
        view.toggleState()
        val dynamicBean = item.dynamicBean
        dynamicBean?.isExpend = view.mCurrState == 1
    }
}
