/*
 * Binds each PoiItemV2 into a row of a list that supports load-more, with the title as the content
 * text and the snippet as the address line.
 */
package com.evvonix.cptant.dynamic.ui.dialog

import com.amap.api.services.core.PoiItemV2
import com.evvonix.cptant.dynamic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PoiAdapter(layoutResId: Int) :
    BaseQuickAdapter<PoiItemV2, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PoiItemV2) {
        holder.setText(R.id.gtv_content, item.title)
        // Rows are recycled, so an address line hidden for an empty snippet must be made visible
        // again for the next row that has one.
        if (item.snippet.isEmpty()) {
            holder.setGone(R.id.tv_address, true)
        } else {
            holder.setVisible(R.id.tv_address, true)
            holder.setText(R.id.tv_address, item.snippet)
        }
    }

}
