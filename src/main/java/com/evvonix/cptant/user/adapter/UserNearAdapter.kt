/*
 * Binds paged nearby-user rows: avatar, state view, gender icon, summary, a city line with an
 * optional distance, a status badge, and a horizontal strip of up to three photos. The photo strip
 * gets a new nested BaseQuickAdapter on every bind. Tapping any photo opens that row's user detail
 * screen.
 */
package com.evvonix.cptant.user.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.R.mipmap as coreMipmap
import com.evvonix.cptant.core.bean.ImageBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.formatUserSummary
import com.evvonix.cptant.core.extend.lastSegment
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.DistanceFormatter
import com.evvonix.cptant.core.widget.UserStateInfoView
import com.evvonix.cptant.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserNearAdapter : BaseQuickAdapter<UserInfoBean, BaseViewHolder>(R.layout.module_user_adapter_near_user), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
        holder.getView<ImageView>(R.id.iv_avatar).loadImageUrl(item.avatar)
        holder.getView<UserStateInfoView>(R.id.user_state_view).setDataGenderSize(item, 14f, false)
        if (item.sex == 1){
            holder.setImageResource(R.id.image_gender, R.mipmap.img_user_male)
        } else{
            holder.setImageResource(R.id.image_gender, R.mipmap.img_user_lady)
        }
        holder.setText(R.id.tv_user_basic, formatUserSummary(item, false))
        // The city from lastSegment(citytext) is always shown. A distance is appended after a
        // middle dot only when juli is zero or more, so juli -1 shows the city alone.
        if (item.juli < 0){
            holder.setText(R.id.tv_user_instance, lastSegment(item.citytext))
        }else{
            holder.setText(R.id.tv_user_instance, "${lastSegment(item.citytext)}·${DistanceFormatter.format(item.juli)}")

        }
        // Same badge order as the other lists: goodstate 1 wins, then realstate 1 picks the male
        // image for sex 1, otherwise the badge is hidden.
        if (item.goodstate == 1) {
            holder.setVisible(R.id.iv_user_state, true).setImageResource(R.id.iv_user_state, coreMipmap.img_user_choiceness)
        } else if (item.realstate == 1) {
            holder.setVisible(R.id.iv_user_state, true).setImageResource(
                R.id.iv_user_state,
                if (item.sex == 1) coreMipmap.img_user_real_male else coreMipmap.img_user_real
            )
        } else {
            holder.setVisible(R.id.iv_user_state, false)
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.item_recycler_view)
        // A new horizontal LinearLayoutManager is assigned on every bind, including to recycled
        // rows.
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The adapter is set right after this check, so it is null only on a view's first bind.
        // This keeps recycled rows from stacking another divider decoration each time.
        if (recyclerView.adapter == null) {
            recyclerView.addDefaultDecoration {
                setDivider(8, true)
            }
        }
        recyclerView.disableChangeAnimation()
        // Only the first three images are shown, and a user with no images gets an empty strip.
        recyclerView.adapter = object :BaseQuickAdapter<ImageBean, BaseViewHolder>(
                        R.layout.module_user_adapter_user_image,
            item.imgs.take(3) as MutableList<ImageBean>){
            override fun convert(holder: BaseViewHolder, childItem: ImageBean) {
                holder.getView<ImageView>(R.id.iv_image).loadImageUrl(childItem.url)

                // The click uses the outer item's id, so every photo in the strip opens the same
                // user's detail screen.
                holder.itemView.setThrottledClick {
                    ARouter.getInstance().build("/user/detail/act")
                        .withLong("userInfoID", item.id).navigation()
                }
            }
        }
    }
}
