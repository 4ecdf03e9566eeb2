/*
 * Binds one user row: the avatar, the gender-aware state badge, an "age 岁 / job" line, and the
 * city with an optional distance. Implementing LoadMoreModule gives the adapter the loadMoreModule
 * that BlacklistActivity uses for paging.
 */
package com.evvonix.cptant.user.ui

import android.widget.ImageView
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.utils.DistanceFormatter
import com.evvonix.cptant.core.widget.UserStateInfoView
import com.evvonix.cptant.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BlacklistAdapter(layoutResId: Int) : BaseQuickAdapter<UserInfoBean, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
        holder.apply {
            // 头像
            getView<ImageView>(R.id.iv_avatar).loadImageUrl(item.avatar)
            // UserState 徽标
            getView<UserStateInfoView>(R.id.user_state_view).setDataWithGender(item)
            // 年龄 | 职业
            setText(R.id.tv_age_profession, "${item.age}岁 / ${item.strjob}")
            // 城市 · 距离
            if (item.juli < 0) {
                // A negative juli is treated as having no distance, so only citytext is shown.
                // Zero or more appends DistanceFormatter's text for juli after a middle dot.
                setText(R.id.tv_age_location, item.citytext)
            }else{
                setText(R.id.tv_age_location,"${item.citytext} · ${DistanceFormatter.format(item.juli)}")
            }
        }
    }

}
