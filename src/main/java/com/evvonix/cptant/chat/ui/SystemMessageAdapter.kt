/*
 * Binds one system notice to a row: title, description and formatted time, plus an auth button
 * shown only for urlType 9.
 */
package com.evvonix.cptant.chat.ui

import com.evvonix.cptant.chat.R
import com.evvonix.cptant.core.bean.InteractionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.yunxin.kit.common.ui.utils.TimeFormatUtils

class SystemMessageAdapter(layoutResId: Int)
    : BaseQuickAdapter<InteractionBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: InteractionBean) {
        // timeSpan holds the source message time in milliseconds, set by the activity before
        // setList.
        holder.setText(R.id.tv_name, item.msg.title)
            .setText(R.id.tv_desc, item.msg.text)
            .setText(R.id.tv_time, TimeFormatUtils.formatMillisecond(context, item.timeSpan))
        // 认证消息显示认证按钮
        if(item.urlType== 9)
            // Both branches set the button's state because rows are recycled; setGone removes it
            // from the layout rather than just hiding it.
            holder.setVisible(R.id.tv_auth,true)
        else
            holder.setGone(R.id.tv_auth,true)
    }
}
