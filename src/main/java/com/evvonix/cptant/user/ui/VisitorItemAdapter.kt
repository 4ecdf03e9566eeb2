/*
 * Binds one visitor record per row of a paged list. The fragment sets the isCheck, isLook and
 * isHideVisitNum flags on each UserInfoBean before handing the list over. convert reads those
 * flags to choose which badges show and whether the avatar and state view are blurred or plain.
 * LoadMoreModule supplies the loadMoreModule that the fragment drives for paging.
 */
package com.evvonix.cptant.user.ui

import android.widget.ImageView
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.formatBasicInfo
import com.evvonix.cptant.core.extend.loadBlurImage
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.utils.TimeFormatter
import com.evvonix.cptant.core.widget.UserStateInfoView
import com.evvonix.cptant.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VisitorItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<UserInfoBean, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
        // Both branches set visibility explicitly because row holders are reused, so a row that
        // hid the count must show it again when rebound to a bean without the flag.
        if (item.isHideVisitNum) {
            holder.setVisible(R.id.tv_visible_num, false)
        }else{
            holder.setVisible(R.id.tv_visible_num, true)
        }
        if (item.isLook){
            holder.setVisible(R.id.tv_new_flag, false)
        }else{
            holder.setVisible(R.id.tv_new_flag, true)
        }
        // An unchecked bean gets a blurred avatar and the blurred state view, and a checked bean
        // gets the plain image and full state data.
        if (!item.isCheck) {
            holder.getView<ImageView>(R.id.iv_avatar)
                .loadBlurImage(item.avatar)
            holder.getView<UserStateInfoView>(R.id.user_state_view)
                .setDataToVisitorBlur(item)

        } else {
            holder.getView<ImageView>(R.id.iv_avatar)
                .loadImageUrl(item.avatar)
            holder.getView<UserStateInfoView>(R.id.user_state_view)
                .setDataWithGenderAlt(item, false)
        }
        // Any sex value other than 1, including 0 or unknown codes, gets the lady icon.
        if (item.sex == 1) {
            holder.setImageResource(R.id.iv_visitor_gender, R.mipmap.img_user_male)
        } else {
            holder.setImageResource(R.id.iv_visitor_gender, R.mipmap.img_user_lady)
        }
        holder.setText(R.id.tv_profession, formatBasicInfo(item))
            .setText(
                R.id.tv_visible_num,
                item.visitorCount.toString() + "次"
            )
        holder.setText(
            R.id.tv_visible_time,
            TimeFormatter.formatTimeAgo(item.timeSpan) + "访问了你"
        )
    }

}
