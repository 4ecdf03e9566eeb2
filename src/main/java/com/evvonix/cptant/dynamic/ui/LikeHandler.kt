/*
 * Stores a like result on one item and refreshes its row, shifting the index by one when the
 * adapter has a header.
 */
package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.core.bean.DynamicTopicMultiBean

class LikeHandler(
    private val bean: DynamicTopicMultiBean,
    private val fragment: DynamicNewsFragment,
    private val position: Int
) : (Int) -> Unit {
    override fun invoke(params: Int) {
        bean.dynamicBean!!.isLike = params
        // params 0 decrements the count and any other value increments it, so a likecount of 5
        // becomes 4 or 6.
        if (params == 0) {
            bean.dynamicBean!!.likecount -= 1
        } else {
            bean.dynamicBean!!.likecount += 1
        }
        if (fragment.newAdapter.hasHeaderLayout()) {
            fragment.newAdapter.notifyItemChanged(1 + position)
        } else {
            fragment.newAdapter.notifyItemChanged(position)
        }
    }
}
