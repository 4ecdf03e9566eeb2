/*
 * Comment list adapter that maps first-level, second-level and show-more nodes to view types and
 * registers the providers that draw them.
 */
package com.evvonix.cptant.dynamic.adapter

import androidx.fragment.app.FragmentActivity
import com.evvonix.cptant.core.bean.CommentFirstLevelNode
import com.evvonix.cptant.core.bean.CommentSecondLevelNode
import com.evvonix.cptant.core.bean.CommentShowMoreNode
import com.evvonix.cptant.dynamic.helper.DynamicHelper
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * These values are what getItemType returns; the first-level provider's default itemViewType is
 * ITEM_FIRST_LEVEL_VIEW, and unknown nodes get -1.
 */
const val ITEM_SHOW_MORE_VIEW = 0
const val ITEM_FIRST_LEVEL_VIEW = 1
const val ITEM_SECOND_LEVEL_VIEW = 2
class CommentAdapter(val activity: FragmentActivity, data: MutableList<BaseNode>? = null) : BaseNodeFixAdapter(data), LoadMoreModule {
    init {
        addNodeProvider(CommentFirstLevelProvider())
        addNodeProvider(CommentSecondLevelProvider())
        addFooterNodeProvider(CommentLoadMoreProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when(data[position]){
            is CommentFirstLevelNode -> ITEM_FIRST_LEVEL_VIEW
            is CommentSecondLevelNode -> ITEM_SECOND_LEVEL_VIEW
            is CommentShowMoreNode -> ITEM_SHOW_MORE_VIEW
            else -> -1
        }
    }

    /**
     * Created on first access and reached by providers through getAdapter(), so the rows of this
     * adapter share one DynamicHelper instance.
     */
    val helper: DynamicHelper by lazy { DynamicHelper(activity, this) }
}
