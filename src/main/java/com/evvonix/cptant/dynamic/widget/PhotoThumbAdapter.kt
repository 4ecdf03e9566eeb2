/*
 * Binds each file of a post to one list row by loading its path, blurred, into the row's iv_photo
 * image; the row layout comes from the constructor argument.
 */
package com.evvonix.cptant.dynamic.widget

import android.widget.ImageView
import com.evvonix.cptant.core.bean.DynamicBean
import com.evvonix.cptant.core.extend.loadBlurImage
import com.evvonix.cptant.dynamic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PhotoThumbAdapter(layoutResId: Int) :
    BaseQuickAdapter<DynamicBean.File, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: DynamicBean.File) {
        val imageView = holder.getView<ImageView>(R.id.iv_photo)
        imageView.loadBlurImage(item.path)
    }
}
