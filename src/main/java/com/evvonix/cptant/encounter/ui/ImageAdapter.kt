/*
 * Binds FileBean tiles into iv_photo. A video (filetype 1) shows the image at describe when that
 * is non-empty, otherwise the one at path, and shows the play icon; any other file shows path with
 * the icon hidden.
 */
package com.evvonix.cptant.encounter.ui

import android.widget.ImageView
import com.evvonix.cptant.core.bean.FileBean
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.encounter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageAdapter(layoutResId: Int) :
    BaseQuickAdapter<FileBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: FileBean) {

        if (item.filetype == 1) {
            // 视频
            if (item.describe.isNullOrEmpty()) {
                holder.getView<ImageView>(R.id.iv_photo).loadImageUrl(item.path)
            } else {
                holder.getView<ImageView>(R.id.iv_photo).loadImageUrl(item.describe!!)
            }
            // The icon is set in both branches because holders are reused. A tile recycled from a
            // video would otherwise keep showing the play icon.
            holder.setVisible(R.id.iv_play_btn, true)
        } else {
            holder.setVisible(R.id.iv_play_btn, false)
            holder.getView<ImageView>(R.id.iv_photo).loadImageUrl(item.path)
        }
    }
}
