/*
 * Binds each TopicBean to a topic row: its display name, a participant count with the suffix 人参与,
 * a background image loaded by URL, and a small badge chosen from displaystate.
 */
package com.evvonix.cptant.dynamic.adapter

import android.widget.ImageView
import com.evvonix.cptant.core.bean.TopicBean
import com.evvonix.cptant.core.extend.loadImage
import com.evvonix.cptant.dynamic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TopicAdapter : BaseQuickAdapter<TopicBean, BaseViewHolder>(layoutResId = R.layout.module_dynamic_adapter_topic), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        holder.setText(R.id.tv_content, item.showname)
            .setText(R.id.tv_join_number, item.trendcount.toString() + "人参与")

        holder.getView<ImageView>(R.id.iv_image).loadImage(item.bgimageurl)

        // A displaystate of 3 shows the hot badge and 4 shows the news badge. Any other value
        // passes resource 0, which clears the image so a reused row does not keep an earlier
        // topic's badge.
        when (item.displaystate) {
            3 ->
                holder.getView<ImageView>(R.id.image2).setImageResource(com.evvonix.cptant.core.R.mipmap.img_hot_min)
            4 ->
                holder.getView<ImageView>(R.id.image2).setImageResource(com.evvonix.cptant.core.R.mipmap.img_news_min)
            else -> {
                holder.getView<ImageView>(R.id.image2).setImageResource(0)
            }
        }

    }
}
