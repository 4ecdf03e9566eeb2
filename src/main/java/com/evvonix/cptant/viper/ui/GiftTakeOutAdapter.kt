/*
 * Binds each GiftBean row of the sent-gift list, filling the avatar, user state view, time, gift
 * image and count from the item. Implementing LoadMoreModule gives the activity the loadMoreModule
 * it pages with.
 */
package com.evvonix.cptant.viper.ui

import android.widget.ImageView
import com.evvonix.cptant.core.bean.GiftBean
import com.evvonix.cptant.core.extend.loadImage
import com.evvonix.cptant.core.widget.UserStateInfoView
import com.evvonix.cptant.viper.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GiftTakeOutAdapter(layoutResId: Int) :
    BaseQuickAdapter<GiftBean, BaseViewHolder>(layoutResId),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: GiftBean) {

        holder.getView<ImageView>(R.id.iv_avatar)
            .loadImage(item.userInfo.avatar)

        holder.getView<UserStateInfoView>(R.id.user_state_view).setDataWithGender(item.userInfo)

        holder.setText(R.id.tv_time, item.createTime)

        // With no giftInfo, the gift image is loaded from an empty string. A null imgurl is passed
        // on as an empty string.
        if (item.giftInfo == null) holder.getView<ImageView>(R.id.iv_gift).loadImage("")
        item.giftInfo?.run {
            holder.getView<ImageView>(R.id.iv_gift).loadImage(
                imgurl ?: ""
            )
        }


        // The count is wrapped in a string template because a plain Int passed to setText would be
        // taken as a string resource id.
        holder.setText(R.id.tv_gift_num, "${item.count}")
    }
}
