/*
 * Binds each VipPowerBean to a privilege row, loading ico into iv_icon and writing powername into
 * tv_name.
 */
package com.evvonix.cptant.viper.ui

import android.widget.ImageView
import com.evvonix.cptant.core.bean.VipPowerBean
import com.evvonix.cptant.core.extend.loadImage
import com.evvonix.cptant.viper.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The base adapter inflates layoutResId for each row.
 */
class PrivilegeAdapter(layoutResId: Int) :
    BaseQuickAdapter<VipPowerBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: VipPowerBean) {
        holder.getView<ImageView>(R.id.iv_icon).loadImage(item.ico)
        holder.setText(R.id.tv_name, item.powername)
    }
}
