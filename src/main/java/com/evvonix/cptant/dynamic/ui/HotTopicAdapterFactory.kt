/*
 * Builds a new quick adapter for the hot topic row each time it is invoked. Each item shows its
 * bgimageurl image, its showname text and a flag chosen by displaystate.
 */
package com.evvonix.cptant.dynamic.ui

import android.widget.ImageView
import com.evvonix.cptant.core.R.mipmap
import com.evvonix.cptant.core.bean.TopicBean
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.dynamic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

object HotTopicAdapterFactory : () -> BaseQuickAdapter<TopicBean, BaseViewHolder> {

    override fun invoke(): BaseQuickAdapter<TopicBean, BaseViewHolder> {
        return object : BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.module_dynamic_adapter_dynamic_hot_topic) {
            override fun convert(holder: BaseViewHolder, item: TopicBean) {
                holder.getView<ImageView>(R.id.iv_icon).loadImageUrl(item.bgimageurl)
                holder.setText(R.id.tv_content, item.showname)
                // displaystate 3 shows img_hot_min and 4 shows img_news_min. Resource 0 leaves the
                // flag empty, which also clears a flag left behind on a recycled holder.
                when (item.displaystate) {
                    3 -> holder.setImageResource(R.id.iv_flag, mipmap.img_hot_min)
                    4 -> holder.setImageResource(R.id.iv_flag, mipmap.img_news_min)
                    else -> holder.setImageResource(R.id.iv_flag, 0)
                }
            }
        }
    }
}
