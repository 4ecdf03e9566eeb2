/*
 * Binds each VipPriceBean to a price-list row: text fields first, then the recommend flag and the
 * selection background.
 */
package com.evvonix.cptant.viper.ui

import androidx.constraintlayout.widget.ConstraintLayout
import com.evvonix.cptant.core.R.drawable
import com.evvonix.cptant.core.bean.VipPriceBean
import com.evvonix.cptant.core.extend.trimTrailingZeros
import com.evvonix.cptant.viper.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PriceAdapter(layoutResId: Int) :
    BaseQuickAdapter<VipPriceBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: VipPriceBean) {
        holder.setText(R.id.tv_price_name, item.showname)
        holder.setText(R.id.tv_price_num, item.showprice.trimTrailingZeros())
        holder.setText(R.id.tv_price_coin, item.bid.trimTrailingZeros())
        // numday is shown unchanged between a ¥ prefix and a /天 suffix, so "1.5" becomes "¥1.5/天".
        holder.setText(R.id.tv_price_of_one_day, "¥${item.numday}/天")
        // Only displaystate 1 shows the flag. Both branches set visibility because a recycled row
        // keeps its previous item's state.
        if (item.displaystate == 1) {
            holder.setVisible(R.id.iv_recommend_flag, true)
        } else {
            holder.setVisible(R.id.iv_recommend_flag, false)
        }
        // The flag's word shows with it.
        holder.setVisible(R.id.tv_label, item.displaystate == 1)
        // isCheck picks the checked stroke background; otherwise the uncheck variant resets a
        // reused row.
        if (item.isCheck) {
            holder.getView<ConstraintLayout>(R.id.cl_price)
                .setBackgroundResource(drawable.shape_bg_round8_stroke_gradient)
        } else {
            holder.getView<ConstraintLayout>(R.id.cl_price)
                .setBackgroundResource(drawable.shape_bg_round8_stroke_gradient_price_uncheck)
        }
    }
}
