/*
 * Binds each price plan to a row showing its name, price and bid, a recommend flag and label when
 * displaystate is 1, and a border chosen by isCheck. checkOnClick keeps exactly one plan checked
 * and repaints every row.
 */
package com.evvonix.cptant.viper.ui.dialog

import androidx.constraintlayout.widget.ConstraintLayout
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.bean.VipPriceBean
import com.evvonix.cptant.core.extend.trimTrailingZeros
import com.evvonix.cptant.viper.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PriceAdapter(layoutResId:Int): BaseQuickAdapter<VipPriceBean, BaseViewHolder>(layoutResId)
{
    override fun convert(holder: BaseViewHolder, item: VipPriceBean)
    {
        holder.setText(R.id.tv_price_name, item.showname)
        holder.setText(R.id.tv_price_num, item.showprice.trimTrailingZeros())
        holder.setText(R.id.tv_price_coin, item.bid.trimTrailingZeros())
        // Both branches set visibility because rows are reused, so any value other than 1 must
        // hide the flag again.
        if (item.displaystate == 1) {
            holder.setVisible(R.id.iv_recommend_flag, true)
        } else {
            holder.setVisible(R.id.iv_recommend_flag, false)
        }
        // The flag's word shows with it.
        holder.setVisible(R.id.tv_label, item.displaystate == 1)

        // checkOnClick rewrites isCheck on every item before a refresh, so this border follows it.
        if (item.isCheck) {
            holder.getView<ConstraintLayout>(R.id.cl_price).setBackgroundResource(CoreR.drawable.shape_bg_round8_stroke_gradient)
        } else {
            holder.getView<ConstraintLayout>(R.id.cl_price).setBackgroundResource(CoreR.drawable.shape_bg_round8_stroke_gradient_price_uncheck)
        }
    }

    /** A tapped plan becomes the only checked one and goes to onSelected. */
    fun checkOnClick(onSelected: (VipPriceBean) -> Unit) = setOnItemClickListener { _, _, position ->
        data.forEachIndexed { index, item -> item.isCheck = index == position }
        onSelected(data[position])
        // Refreshes every row because the row that lost its check can be anywhere; tapping
        // position 2 after position 0 must repaint both.
        notifyItemRangeChanged(0, data.size)
    }
}
