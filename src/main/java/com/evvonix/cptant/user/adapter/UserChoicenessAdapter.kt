/*
 * Binds UserInfoBean cards for the choiceness fragment in two layouts, chosen by itemType: type 2
 * gets the unlocked card and type 1 the locked card. Both cards route taps on the image strip the
 * same way. Non-VIP users get the open-VIP dialog on the fragment's childFragmentManager, and VIP
 * users get the user detail screen. The unlocked card shows real media, like state and a status
 * badge, and swaps its buttons by VIP status. The locked card shows only blurred avatar, media and
 * state data.
 */
package com.evvonix.cptant.user.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.R.mipmap
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.formatInfoWithDistance
import com.evvonix.cptant.core.extend.loadBlurImage
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.listener.CustomVipOpenDialogProvider
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.ImageTextButton
import com.evvonix.cptant.core.widget.UserStateInfoView
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.ui.TantChoicenessFragment
import com.evvonix.cptant.user.widget.UserImageVideoView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * fragment is held so the VIP dialog can be shown on its childFragmentManager from inside the
 * click listeners.
 */
class UserChoicenessAdapter(val fragment: TantChoicenessFragment): BaseMultiItemQuickAdapter<UserInfoBean, BaseViewHolder>() {

    /**
     * Type 1 maps to the lock layout and type 2 to the unlock layout, so each bean's itemType
     * decides which layout its holder inflates.
     */
    init {
        // 注意这里是 addItemType()，不是 addItem()
        addItemType(
            type = 1,
            layoutResId = R.layout.module_user_adapter_choiceness_lock
        )
        addItemType(
            type = 2,
            layoutResId = R.layout.module_user_adapter_choiceness_unlock
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, b: UserInfoBean) {
        // Any itemType other than 2 falls into the locked branch below.
        if (b.itemType == 2){
            holder.getView<UserImageVideoView>(R.id.image_video_view).apply {
                // The listener is replaced on every bind, so it captures the current bean b. VIP
                // status is checked at tap time, so a user who becomes VIP after binding goes
                // straight to the detail screen.
                setImageOnItemClickListener(object : UserImageVideoView.OnImageClickListener{
                    override fun onItemClick(position: Int) {
                        if (!UserCache.isVip()) {
                            val dialog = ARouter.getInstance()
                                .build("/viper/open/dialog/frag")
                                .navigation() as CustomVipOpenDialogProvider
                            // The dialog provider is obtained from ARouter by path and attached to
                            // the fragment's child fragment manager.
                            dialog.showOpenVipDialog(
                                "ZSMKTC",
                                0L,
                                fragment.childFragmentManager
                            )
                        } else {
                            // The detail screen receives the bean's id under the key userInfoID.
                            ARouter.getInstance().build("/user/detail/act")
                                .withLong("userInfoID", b.id)
                                .navigation()
                        }
                    }
                })
                // Fills the image strip with unblurred media, while the locked branch calls
                // setBlurData instead.
                setDataFromUserChoiceness(b)
                val avatarView = holder.getView<ImageView>(R.id.iv_avatar)
                avatarView.loadImageUrl(b.avatar)
                val stateView = holder.getView<UserStateInfoView>(R.id.user_state_view)
                stateView.setDataGenderSize(b, 16.0f, false)
                holder.setText(R.id.tv_user_basic, formatInfoWithDistance(b))
                // isFollow 1 (liked) and 2 (mutual) count as liked, and any other value shows the
                // unliked images. Both btn_like and iv_like are updated because which one is visible
                // depends on VIP status below.
                if (b.isFollow == 1 || b.isFollow == 2){
                    holder.getView<ImageTextButton>(R.id.btn_like).setLeftImage(mipmap.img_trans_like)
                    holder.getView<ImageView>(R.id.iv_like).setImageResource(mipmap.img_like_btn)
                } else{
                    holder.getView<ImageTextButton>(R.id.btn_like).setLeftImage(mipmap.img_trans_unlike)
                    holder.getView<ImageView>(R.id.iv_like).setImageResource(mipmap.img_follow_add)
                }
                // Same badge priority as the other user lists: goodstate 1 first, then realstate 1
                // with the male image only for sex 1, otherwise the badge is hidden.
                if (b.goodstate == 1) {
                    holder.setImageResource(R.id.iv_user_state, mipmap.img_user_choiceness)
                    holder.setVisible(R.id.iv_user_state, true)
                } else if (b.realstate == 1) {
                    holder.setVisible(R.id.iv_user_state, true)
                    if (b.sex == 1) {
                        holder.setImageResource(R.id.iv_user_state, mipmap.img_user_real_male)
                    } else {
                        holder.setImageResource(R.id.iv_user_state, mipmap.img_user_real)
                    }
                } else {
                    holder.setVisible(R.id.iv_user_state, false)
                }

                // VIP users see the labelled btn_chat and btn_like, and the VIP prompt plus the
                // icon-only iv_like and iv_chat are hidden. Non-VIP users see the reverse. All
                // five views are set in both branches so a recycled holder never keeps the other
                // state.
                if (UserCache.isVip()) {
                    holder.setVisible(R.id.btn_vip, false)
                        .setVisible(R.id.iv_like, false)
                        .setVisible(R.id.iv_chat, false)
                        .setVisible(R.id.btn_chat, true)
                        .setVisible(R.id.btn_like, true)
                } else {
                    holder.setVisible(R.id.btn_vip, true)
                        .setVisible(R.id.iv_like, true)
                        .setVisible(R.id.iv_chat, true)
                        .setVisible(R.id.btn_chat, false)
                        .setVisible(R.id.btn_like, false)
                    // The btn_vip prompt text differs for male and non-male users.
                    if (UserCache.isMale()){
                        holder.getView<ImageTextButton>(R.id.btn_vip).getContentTextView().text =  "开通VIP，解锁精选用户"
                    } else{
                        holder.getView<ImageTextButton>(R.id.btn_vip).getContentTextView().text =  "开通VIP，解锁优质用户"
                    }
                }
            }
        } else{
            // The locked card uses the same tap routing with blurred media, a blurred avatar and
            // blurred state data, and always shows iv_chat and iv_like.
            holder.getView<UserImageVideoView>(R.id.image_video_view).apply {
                setImageOnItemClickListener(object : UserImageVideoView.OnImageClickListener{
                    override fun onItemClick(position: Int) {
                        if (!UserCache.isVip()) {
                            val dialog = ARouter.getInstance()
                                .build("/viper/open/dialog/frag")
                                .navigation() as CustomVipOpenDialogProvider
                            dialog.showOpenVipDialog(
                                "ZSMKTC",
                                0L,
                                fragment.childFragmentManager
                            )
                        } else {
                            ARouter.getInstance().build("/user/detail/act")
                                .withLong("userInfoID", b.id)
                                .navigation()
                        }                    }
                })
                setBlurData(b)
                holder.getView<ImageView>(R.id.iv_avatar).loadBlurImage(b.avatar)
                val stateView = holder.getView<UserStateInfoView>(R.id.user_state_view)
                stateView.setBlurDataFromList(b)
                holder.setVisible(R.id.iv_chat, true)
                    .setVisible(R.id.iv_like, true)
                    holder.setText(R.id.tv_user_basic, formatInfoWithDistance(b))
                // Same gender-dependent VIP prompt as the unlocked card.
                if (UserCache.isMale()){
                    holder.getView<ImageTextButton>(R.id.btn_vip).getContentTextView().text =  "开通VIP，解锁精选用户"
                } else{
                    holder.getView<ImageTextButton>(R.id.btn_vip).getContentTextView().text =  "开通VIP，解锁优质用户"
                }
            }
        }
    }
}
