/*
 * List adapter that renders topics, inflating each row from the layout id passed to its
 * constructor.
 */
package com.evvonix.cptant.dynamic.ui

import androidx.annotation.LayoutRes
import com.evvonix.cptant.core.bean.TopicBean
import com.evvonix.cptant.dynamic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DynamicCreateTopicAdapter(@LayoutRes res: Int) : BaseQuickAdapter<TopicBean, BaseViewHolder>(res) {
    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        // Only showname reaches the row; other TopicBean fields are not displayed.
        holder.setText(R.id.tv_text, item.showname)
    }
}
