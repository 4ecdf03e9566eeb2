/*
 * Gallery page adapter: for each FileBean it loads the file's path into the iv_photo ImageView of
 * the layout the caller passes in, one item per page.
 */
package com.evvonix.cptant.encounter.ui

import android.widget.ImageView
import com.evvonix.cptant.core.bean.FileBean
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.encounter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ImageGalleryAdapter(layoutResId: Int) :
    BaseQuickAdapter<FileBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: FileBean) {
        holder.getView<ImageView>(R.id.iv_photo).loadImageUrl(item.path)
    }

}
