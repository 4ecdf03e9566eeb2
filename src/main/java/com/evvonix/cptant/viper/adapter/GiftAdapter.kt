/*
 * Binds each GiftBean to the gift item layout, showing its name, its price with trailing zeros
 * trimmed plus a fixed currency suffix, and its image loaded from the bean's URL, and marking a
 * checked gift with a stroked frame background.
 */
package com.evvonix.cptant.viper.adapter

import android.widget.FrameLayout
import android.widget.ImageView

import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.bean.GiftBean
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.trimTrailingZeros
import com.evvonix.cptant.viper.R as ViperR
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GiftAdapter : BaseQuickAdapter<GiftBean, BaseViewHolder>(ViperR.layout.module_viper_adapter_system_gift) {
    override fun convert(holder: BaseViewHolder, item: GiftBean) {
        if (item.isCheck) {
            holder.getView<FrameLayout>(ViperR.id.fl_bg).setBackgroundResource(R.drawable.shape_bg_round5_stroke_gradient)
        } else {
            // Resource 0 clears the background, so a recycled row that last showed a checked gift
            // loses its frame.
            holder.getView<FrameLayout>(ViperR.id.fl_bg).setBackgroundResource(0)
        }
        holder.setText(ViperR.id.tv_gift_name, item.giftname)
            .setText(ViperR.id.tv_gift_price, "${item.money.trimTrailingZeros()}媛圈币")
        holder.getView<ImageView>(ViperR.id.iv_gift_image)
            .loadImageUrl(item.imgurl)
    }
}
