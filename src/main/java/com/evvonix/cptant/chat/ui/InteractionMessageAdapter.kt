/*
 * Binds one InteractionBean to a row of the interaction list: sender avatar and name, a flag icon
 * and content text chosen by trendType, a time formatted from timeSpan, and an optional thumbnail
 * from the attached file's url.
 */
package com.evvonix.cptant.chat.ui

import android.widget.ImageView
import com.evvonix.cptant.chat.R
import com.evvonix.cptant.core.bean.InteractionBean
import com.evvonix.cptant.core.extend.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.yunxin.kit.common.ui.utils.TimeFormatUtils

class InteractionMessageAdapter(layoutResId: Int)
    : BaseQuickAdapter<InteractionBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: InteractionBean) {
        // 设置图片
        holder.getView<ImageView>(R.id.iv_avatar).loadImage(item.user?.avatar)

        // trendType 0 shows the like icon, 1 and 2 both show the reply icon, 4 shows the follow
        // icon, and 3 hides the flag.
        when(item.trendType) {
            0->{ //点赞
                holder.setVisible(R.id.iv_flag, true)
                    .setImageResource(R.id.iv_flag, R.mipmap.img_msg_like)
            }
            1->{ //回复
                holder.setVisible(R.id.iv_flag, true)
                    .setImageResource(R.id.iv_flag, R.mipmap.img_msg_reply)
            }
            2->{ //回复
                holder.setVisible(R.id.iv_flag, true)
                    .setImageResource(R.id.iv_flag, R.mipmap.img_msg_reply)
            }
            3->{
                holder.setVisible(R.id.iv_flag, false)
            }
            4->{ //关注
                holder.setVisible(R.id.iv_flag, true)
                    .setImageResource(R.id.iv_flag, R.mipmap.img_msg_follow)
            }
        }

        holder.setText(R.id.user_state_view, item.user?.showname)
            .setText(R.id.tv_time, TimeFormatUtils.formatMillisecond(context, item.timeSpan))

        // Content text also depends on trendType: 4 shows only msg.text, 0 joins title and text
        // with a full-width colon, so title A and text B read A：B, and every other value shows
        // just the title.
        when(item.trendType) {
            4->{
                holder.setText(R.id.tv_content, item.msg.text)
            }
            0->{
                holder.setText(R.id.tv_content, item.msg.title+"："+ item.msg.text)
            }else -> {
                holder.setText(R.id.tv_content, item.msg.title)
            }
        }

        // Because rows are recycled, the thumbnail is shown only when file and its url are both
        // present, and explicitly hidden otherwise.
        if(item.file!=null&& item.file?.url !=null){
            item.file?.url?.let {
                holder.getView<ImageView>(R.id.iv_dyn_img).loadImage(it)
                holder.setVisible(R.id.iv_dyn_img, true)
            }
        }else{
            holder.setVisible(R.id.iv_dyn_img, false)
        }
    }
}
