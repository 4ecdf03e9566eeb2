/*
 * Binds one UserInfoBean into a paged user list row: avatar, a state view with gender at size 16,
 * a summary text, an online indicator, an optional distance and a single status badge. Each
 * optional view is set in both branches of its check, so a recycled row never keeps the previous
 * user's state.
 */
package com.evvonix.cptant.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evvonix.cptant.core.R.mipmap
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.formatBasicInfo
import com.evvonix.cptant.core.extend.loadAvatar
import com.evvonix.cptant.core.utils.DistanceFormatter
import com.evvonix.cptant.core.widget.UserStateInfoView
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.widget.UserOnlineView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserBasicAdapter : BaseQuickAdapter<UserInfoBean, BaseViewHolder>(R.layout.module_user_adapter_user_view), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
        val avatarView = holder.getView<ImageView>(R.id.iv_avatar)
        avatarView.loadAvatar(item.avatar)
        val stateView = holder.getView<UserStateInfoView>(R.id.user_state_view)
        stateView.setDataGenderSize(item, 16.0f, item.isShowGender)
        holder.setText(R.id.tv_basic_info, formatBasicInfo(item))
        val onlineView = holder.getView<UserOnlineView>(R.id.cl_online)
        onlineView.setOnlineStatus(item, false)
        val iv_location = holder.getView<ImageView>(R.id.iv_location)
        val tv_distance = holder.getView<TextView>(R.id.tv_distance)
        // A negative juli hides both the pin icon and the distance text. Zero or positive values
        // go through DistanceFormatter, so juli 0 still shows a distance.
        if (item.juli < 0){
            iv_location.visibility = View.GONE
            tv_distance.visibility = View.GONE
        } else{
            iv_location.visibility = View.VISIBLE
            tv_distance.visibility = View.VISIBLE
            tv_distance.text = DistanceFormatter.format(item.juli)
        }
        // Badge priority is goodstate first: goodstate 1 with realstate 1 shows the choiceness
        // image. realstate 1 alone picks the male image only for sex 1 and the other image for any
        // other sex value. Neither flag hides the badge.
        if (item.goodstate == 1) {
            val id = R.id.iv_user_state
            holder.getView<ImageView>(id).setImageResource(mipmap.img_user_choiceness)
            holder.setVisible(id, true)
        } else if (item.realstate == 1) {
            if (item.sex == 1) {
                holder.getView<ImageView>(R.id.iv_user_state).setImageResource(mipmap.img_user_real_male)
            } else {
                holder.getView<ImageView>(R.id.iv_user_state).setImageResource(mipmap.img_user_real)
            }
            holder.setVisible(R.id.iv_user_state, true)
        } else {
            holder.setVisible(R.id.iv_user_state, false)
        }
    }
}
