/*
 * Binds each AlbumBean to a reused grid cell, so convert sets or hides every view it draws on
 * instead of relying on what the holder showed before.
 */
package com.evvonix.cptant.album.adapter

import android.view.View
import android.widget.ImageView
import com.evvonix.cptant.album.R
import com.evvonix.cptant.core.R.mipmap
import com.evvonix.cptant.core.bean.AlbumBean
import com.evvonix.cptant.core.extend.loadBlurImage
import com.evvonix.cptant.core.extend.loadImageUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Another user's album grid: a read-burn or an unopened red-packet photo shows blurred with its mark;
 * the real-person badge as the gallery shows it (phototype 3, or 2 by gender).
 */
class UserAlbumAdapter : BaseQuickAdapter<AlbumBean, BaseViewHolder>(R.layout.module_album_adapter_user_album),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: AlbumBean) {
        val photo = holder.getView<ImageView>(R.id.iv_photo)
        // A read-burn photo stays hidden even once read, while a red-packet photo is hidden until
        // isRead; e.g. displaystate 2 with isRead true loads sharp with no mark.
        val hidden = item.displaystate == 3 || (item.displaystate == 2 && !item.isRead)
        if (hidden) photo.loadBlurImage(item.url) else photo.loadImageUrl(item.url)
        holder.setGone(R.id.iv_state_img, !hidden)
        holder.setGone(R.id.tv_state_text, !hidden)
        if (item.displaystate == 3) {
            holder.setImageResource(R.id.iv_state_img, if (item.isRead) mipmap.img_fire_gray_big else mipmap.img_fire_big)
            holder.setText(R.id.tv_state_text, if (item.isRead) "照片已焚毁" else "阅后即焚")
        } else if (hidden) {
            // Reached only for an unread red packet: hidden without displaystate 3 needs
            // displaystate 2 and isRead false.
            holder.setImageResource(R.id.iv_state_img, mipmap.img_red_package)
            holder.setText(R.id.tv_state_text, "红包照片")
        }
        holder.setGone(R.id.tv_photo_state, true)
        // Phototype 3 always shows the standard badge; 2 shows the male one when gender is 1, else
        // the standard one.
        when (item.phototype) {
            3 -> holder.setImageResource(R.id.iv_real_state, mipmap.img_user_real)
            2 -> holder.setImageResource(R.id.iv_real_state, if (item.gender == 1) mipmap.img_user_real_male else mipmap.img_user_real)
        }
        holder.getView<View>(R.id.iv_real_state).visibility = if (item.phototype == 2 || item.phototype == 3) View.VISIBLE else View.GONE
    }
}
