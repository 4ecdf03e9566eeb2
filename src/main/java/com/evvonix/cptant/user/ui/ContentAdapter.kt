/*
 * Binds one LabelBean per row of the tag list and colors its tagname by the select flag. The color
 * is set in both branches so a recycled row never keeps an earlier color.
 */
package com.evvonix.cptant.user.ui

import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.bean.LabelBean
import com.evvonix.cptant.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ContentAdapter(layoutId: Int) : BaseQuickAdapter<LabelBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: LabelBean) {
        holder.setText(R.id.tv_name, item.tagname)

        if (item.select) {
            holder.setTextColorRes(R.id.tv_name, CoreR.color.color_fd4c59)
        } else {
            holder.setTextColorRes(R.id.tv_name, CoreR.color.color_e0e0e0)
        }
    }
}
