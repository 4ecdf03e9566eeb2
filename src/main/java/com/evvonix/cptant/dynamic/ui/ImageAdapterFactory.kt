/*
 * Builds the adapter for the chosen media. Each item shows either its image with a delete button
 * or, when it has no path, an add placeholder.
 */
package com.evvonix.cptant.dynamic.ui

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.evvonix.cptant.core.extend.loadImage
import com.evvonix.cptant.dynamic.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.evvonix.cptant.core.R as CoreR

internal object ImageAdapterFactory : () -> BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    override fun invoke(): BaseQuickAdapter<LocalMedia, BaseViewHolder> {
        return object : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.module_dynamic_adapter_select_image) {
            override fun convert(holder: BaseViewHolder, item: LocalMedia) {
                val iv = holder.getView<ImageFilterView>(R.id.iv_image)
                val deleteView = holder.getView<ImageView>(R.id.iv_delete)
                val path = item.path
                // A null or empty path marks the add tile: it has no delete icon, and the add
                // image is stretched with FIT_XY.
                if (path == null || path.isEmpty()) {
                    deleteView.visibility = View.GONE
                    iv.setImageResource(CoreR.mipmap.img_add)
                    iv.scaleType = ImageView.ScaleType.FIT_XY
                } else {
                    // Real media shows its delete icon and is loaded with center crop so the
                    // picture fills the cell.
                    deleteView.visibility = View.VISIBLE
                    iv.loadImage(item.path)
                    iv.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
        }
    }
}
