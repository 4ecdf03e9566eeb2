/*
 * Binds each chosen LabelBean as a chip that shows its tagname. The activity handles clicks on the
 * chip's delete icon.
 */
package com.evvonix.cptant.user.ui

import com.evvonix.cptant.core.bean.LabelBean
import com.evvonix.cptant.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectedAdapter(layoutId: Int) : BaseQuickAdapter<LabelBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: LabelBean) {
        holder.setText(R.id.tv_text, item.tagname)
    }
}
