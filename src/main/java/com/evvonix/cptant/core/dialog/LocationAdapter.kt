/*
 * Binds point-of-interest search results into rows of a list that supports load-more. The title is
 * always shown, and the address line shows the snippet or is hidden when the snippet is empty.
 */
package com.evvonix.cptant.core.dialog

import com.amap.api.services.core.PoiItemV2
import com.evvonix.cptant.core.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述　: 定位选择
 */
class LocationAdapter constructor(layoutResId: Int) :
    BaseQuickAdapter<PoiItemV2, BaseViewHolder>(layoutResId, null),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PoiItemV2) {
        holder.setText(R.id.gtv_content, item.title)
        // The address line is set to gone rather than invisible so that empty rows collapse, and
        // the else branch makes it visible again on recycled holders that were hidden before.
        if (item.snippet.isEmpty()) {
            holder.setGone(R.id.tv_address, true)
        } else {
            holder.setVisible(R.id.tv_address, true)
            holder.setText(R.id.tv_address, item.snippet)
        }
    }
}
