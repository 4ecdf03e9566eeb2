/*
 * Binds paged like/follow rows. Locked items get a lock icon, a blurred avatar and blurred state
 * data, and no follow icon. Unlocked items show the real avatar and show the follow icon unless
 * isHideFollow is set. The follow label is then tied to that icon.
 */
package com.evvonix.cptant.user.adapter

import android.widget.ImageView
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.formatBasicInfo
import com.evvonix.cptant.core.extend.loadBlurredAvatar
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.widget.UserStateInfoView
import com.evvonix.cptant.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class UserLikeFollowAdapter : BaseQuickAdapter<UserInfoBean, BaseViewHolder>(R.layout.module_user_adapter_follow_like), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
        holder.setText(R.id.tv_basic_info, formatBasicInfo(item))
        // isLock decides the row style, and both branches set iv_lock and iv_follow so recycled
        // rows are reset.
        if (item.isLock){
            holder.setVisible(R.id.iv_lock, true)
            val avatarView = holder.getView<ImageView>(R.id.iv_avatar)
            avatarView.loadBlurredAvatar(item.avatar, 2)
            holder.getView<UserStateInfoView>(R.id.user_state_view).setBlurDataFromList2(item)
            holder.setVisible(R.id.iv_follow, false)
        } else{

            if (item.isHideFollow){
                holder.setVisible(R.id.iv_follow, false)
            }else{
                holder.setVisible(R.id.iv_follow, true)
                // isFollow 1 or 2 shows the followed image, and any other value, including 0,
                // shows the unfollowed one.
                if (item.isFollow == 1 || item.isFollow == 2){
                    holder.setImageResource(R.id.iv_follow, R.mipmap.img_user_follow)
                } else{
                    holder.setImageResource(R.id.iv_follow, R.mipmap.img_user_unfollow)
                }
            }

            holder.setVisible(R.id.iv_lock, false)
            val avatarView = holder.getView<ImageView>(R.id.iv_avatar)
            avatarView.loadImageUrl(item.avatar)
            holder.getView<UserStateInfoView>(R.id.user_state_view).setDataSizeGender(item, 15f, true)
        }
        // Must run after the branches above, because tv_follow copies the visibility iv_follow was
        // just given. For example, a locked item hides both, although its label text is still
        // chosen by isFollow.
        holder.setText(R.id.tv_follow, if (item.isFollow == 1 || item.isFollow == 2) "已喜欢" else "喜欢").setVisible(R.id.tv_follow, holder.getView<ImageView>(R.id.iv_follow).visibility == android.view.View.VISIBLE) // the follow square's word
    }

}
