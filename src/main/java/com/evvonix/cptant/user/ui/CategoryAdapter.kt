/*
 * Binds one HobbLabelBean per row of the category list. The background image and the name color
 * follow the bean's select flag, and a count badge shows totalNum only when it is above zero.
 */
package com.evvonix.cptant.user.ui

import android.widget.ImageView
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.bean.HobbLabelBean
import com.evvonix.cptant.core.extend.loadImage
import com.evvonix.cptant.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CategoryAdapter(layoutId: Int) : BaseQuickAdapter<HobbLabelBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: HobbLabelBean) {
        if (item.select) {
            loadImage(holder.getView<ImageView>(R.id.iv_cate_bg), item.selectico)
        } else {
            loadImage(holder.getView<ImageView>(R.id.iv_cate_bg), item.ico)
        }
        // The name is the category's word; red marks the selected one, as in the tag list.
        holder.setText(R.id.tv_cate_name, item.showname)
            .setTextColorRes(R.id.tv_cate_name, if (item.select) CoreR.color.color_fd4c59 else CoreR.color.color_e0e0e0)
        // A count of zero or below hides the badge. The else branch has to reset visibility
        // because a recycled holder may still show an earlier row's badge.
        if (item.totalNum > 0) {
            holder.setVisible(R.id.tv_num, true)
                .setText(R.id.tv_num, "${item.totalNum}")
        }else{
            holder.setVisible(R.id.tv_num, false)
        }
    }
}
