/*
 * Binds each AuthPowerBean into one row of the given layout: its icon goes into iv_logo, and its
 * title and text go into tv_title and tv_desc.
 */
package com.evvonix.cptant.auth.ui

import android.widget.ImageView
import com.evvonix.cptant.auth.R
import com.evvonix.cptant.core.bean.AuthPowerBean
import com.evvonix.cptant.core.extend.loadImageUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemRealAuthAdapter(layoutId: Int) : BaseQuickAdapter<AuthPowerBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: AuthPowerBean) {
        holder.getView<ImageView>(R.id.iv_logo).loadImageUrl(item.ico)
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_desc, item.text)
    }
}
