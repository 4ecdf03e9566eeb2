package com.evvonix.cptant.chat.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.evvonix.cptant.chat.R
import com.evvonix.cptant.core.bean.MessageBean
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.widget.UserStateInfoView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.yunxin.kit.common.ui.utils.TimeFormatUtils

/**
 * Type 0 is a regular chat row and type 1 an official row. They differ only in how the user header
 * is drawn. No layout is registered for any other type, and convert binds nothing for it.
 */
class MessageAdapter : BaseMultiItemQuickAdapter<MessageBean, BaseViewHolder>(null) {

    init {
        addItemType(0, R.layout.module_chat_adapter_message)
        addItemType(1, R.layout.module_chat_adapter_official)
    }

    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        if (item.itemType == 0) {
            // A null user or contact skips those views, so the holder keeps whatever they last
            // showed.
            item.user?.let {
                holder.getView<ImageView>(R.id.iv_avatar).loadImageUrl(it.avatar)
                holder.getView<UserStateInfoView>(R.id.user_state_view).setDataWithGender(it)
            }
            holder.setText(R.id.tv_content, item.content)
            item.contact?.let {
                holder.setText(R.id.tv_time, TimeFormatUtils.formatMillisecond(context, it.time))
            }
            // Both branches set the label and the background, so a recycled row never carries over
            // the other state. A pinned row shows "取消置顶" (unpin).
            if (item.isTopping) {
                holder.setText(R.id.tv_stick, "取消置顶")
                holder.setBackgroundColor(R.id.cl_content, ContextCompat.getColor(context, R.color.color_1f1c1c))
            } else {
                holder.setText(R.id.tv_stick, "置顶")
                holder.setBackgroundColor(R.id.cl_content, ContextCompat.getColor(context, R.color.color_171113))
            }
            // A missing contact counts as zero unread. A count of zero or less hides the badge
            // instead of showing "0".
            val num = item.contact?.unreadCount ?: 0
            if (num <= 0) {
                holder.setVisible(R.id.tv_msg_num, false)
            } else {
                holder.setVisible(R.id.tv_msg_num, true).setText(R.id.tv_msg_num, num.toString())
            }
        } else if (item.itemType == 1) {
            item.user?.let {
                holder.getView<ImageView>(R.id.iv_avatar).loadImageUrl(it.avatar)
                holder.getView<UserStateInfoView>(R.id.user_state_view).setDataOnlyShowNick(it)
            }
            item.contact?.let {
                holder.setText(R.id.tv_time, TimeFormatUtils.formatMillisecond(context, it.time))
            }
            holder.setText(R.id.tv_content, item.content)
            val num = item.contact?.unreadCount ?: 0
            if (num <= 0) {
                holder.setVisible(R.id.tv_msg_num, false)
            } else {
                holder.setVisible(R.id.tv_msg_num, true).setText(R.id.tv_msg_num, num.toString())
            }
            if (item.isTopping) {
                holder.setText(R.id.tv_stick, "取消置顶")
                holder.setBackgroundColor(R.id.cl_content, ContextCompat.getColor(context, R.color.color_1f1c1c))
            } else {
                holder.setText(R.id.tv_stick, "置顶")
                holder.setBackgroundColor(R.id.cl_content, ContextCompat.getColor(context, R.color.color_171113))
            }
        }
    }
}
