/*
 * Renders each joined user as a detailed row: avatar, state view, gender badge, basic info, and
 * city with optional distance. Tapping the row opens the user's profile, and the greet button
 * opens a chat with that user. The list is passed in through the constructor.
 */
package com.evvonix.cptant.encounter.ui

import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.clickWithDebounce
import com.evvonix.cptant.core.extend.formatBasicInfo
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.utils.ChatNavigator
import com.evvonix.cptant.core.utils.DistanceFormatter
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.UserStateInfoView
import com.evvonix.cptant.encounter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class JoinUserAdapter(users: MutableList<UserInfoBean>, layoutResId: Int) :
    BaseQuickAdapter<UserInfoBean, BaseViewHolder>(layoutResId, users) {
    override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
        holder.getView<ImageView>(R.id.iv_avatar).loadImageUrl(item.avatar)
        // 设置用户状态/数据
        holder.getView<UserStateInfoView>(R.id.user_state_view).setDataSizeGender(item, 15f, false)
        // 设置性别标识
        if(item.sex == 0){
            holder.getView<ImageView>(R.id.iv_gender_side).setImageResource(R.mipmap.img_user_lady)
        }else{
            holder.getView<ImageView>(R.id.iv_gender_side).setImageResource(R.mipmap.img_user_male)
        }

        holder.setText(R.id.tv_basic, formatBasicInfo(item, isShowCity = false))
        // 设置城市和距离信息
        if (item.juli > 0) {
            holder.setText(R.id.tv_city_distance, "${item.citytext}·${DistanceFormatter.format(item.juli)}")
        } else {
            holder.setText(R.id.tv_city_distance, item.citytext)
        }
        // Your own row opens your own profile page; any other row opens the user page with that
        // user's id.
        holder.itemView.clickWithDebounce {
            if(UserCache.getUserId() == item.id){
                ARouter.getInstance().build("/user/my/detail/act").navigation()
            }else{
                ARouter.getInstance().build("/user/detail/act")
                    .withLong("userInfoID", item.id)
                    .navigation()
            }

        }

        // The greet button has its own handler, separate from the row click, and opens a chat with
        // this row's user.
        holder.getView<View>(R.id.tv_greet).clickWithDebounce {
            // 打招呼功能实现
            ChatNavigator.openChatFromUser(context, item)
        }
    }

}
