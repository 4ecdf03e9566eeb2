package com.evvonix.cptant.album.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvonix.cptant.album.R
import com.evvonix.cptant.core.R.mipmap
import com.evvonix.cptant.core.bean.AlbumBean
import com.evvonix.cptant.core.extend.loadImageUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * My album's grid: the photo, its state (read-burn, red packet, under review, failed) as the gallery
 * page words it, and in edit mode (isVisible) the selection box. Rows can be dragged to a new place.
 */
class MyAlbumAdapter : BaseQuickAdapter<AlbumBean, BaseViewHolder>(R.layout.module_album_adapter_my_album),
    LoadMoreModule, DraggableModule {

    override fun convert(holder: BaseViewHolder, item: AlbumBean) {
        holder.getView<ImageView>(R.id.iv_photo).loadImageUrl(item.url)
        holder.getView<TextView>(R.id.tv_photo_type).let {
            it.text = when {
                item.displaystate == 3 -> "阅后即焚"
                item.displaystate == 2 -> "红包照片"
                item.examineState == 0 -> "审核中"
                item.examineState == 2 -> "审核失败"
                else -> ""
            }
            it.visibility = if (it.text.isEmpty()) View.GONE else View.VISIBLE
        }
        holder.setGone(R.id.iv_box_check, !item.isVisible)
        holder.setImageResource(R.id.iv_box_check, if (item.isCheck) mipmap.img_box_check else mipmap.img_box_uncheck)
    }
}
