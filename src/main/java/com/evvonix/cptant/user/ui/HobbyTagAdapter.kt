/*
 * Binds each hobby tag string in the list into the tv_text view of the item layout passed to the
 * constructor.
 */
package com.evvonix.cptant.user.ui

import com.evvonix.cptant.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 描述：兴趣标签
 */
class HobbyTagAdapter(layoutResId: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_text, item)
    }
}
