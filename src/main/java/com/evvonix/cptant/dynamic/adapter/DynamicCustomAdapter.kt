/*
 * Binds each DynamicBean post to one feed row, with BaseQuickAdapter calling convert for every row
 * it shows. Data flows one way from the bean into the views. The one exception is the expand
 * toggle, which writes isExpend back into the item so the choice survives scrolling and view
 * reuse.
 */
package com.evvonix.cptant.dynamic.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evvonix.cptant.core.bean.DynamicBean
import com.evvonix.cptant.core.extend.formatText
import com.evvonix.cptant.core.extend.loadImage
import com.evvonix.cptant.core.utils.TimeFormatter
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.UserStateInfoView
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.widget.NearVideoPictureView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * LoadMoreModule lets the list page in more posts when it is scrolled to the end.
 */
class DynamicCustomAdapter : BaseQuickAdapter<DynamicBean, BaseViewHolder>(layoutResId = R.layout.module_dynamic_adapter_dynamic_custom), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DynamicBean) {

        holder.getView<ImageView>(R.id.iv_avatar).loadImage(item.userInfo?.avatar)

        holder.getView<UserStateInfoView>(R.id.user_state_view).setDataToDynamic(item.userInfo)

        // The greet button shows only on other users' posts. It is hidden when the post's userid
        // matches the logged-in user from UserCache, and both branches set visibility because a
        // reused row may carry the other state.
        if (item.userid == UserCache.getUserId()){
            holder.setVisible(R.id.tv_greet,false)
        }else{
            holder.setVisible(R.id.tv_greet,true)
        }

        // An isLike of 1 shows the liked icon, and any other value shows the unliked one.
        if (item.isLike == 1){
            holder.getView<androidx.appcompat.widget.AppCompatImageView>(R.id.iv_dolike).setImageResource(com.evvonix.cptant.core.R.mipmap.img_dyn_like)
        }else{
            holder.getView<androidx.appcompat.widget.AppCompatImageView>(R.id.iv_dolike).setImageResource(com.evvonix.cptant.core.R.mipmap.img_dyn_unlike)
        }
        holder.setText(R.id.tv_like_number, item.likecount.toString())
        holder.setText(R.id.tv_msg_number, item.commentcount.toString())

        // Joins age, job and city with dots, so an age of 25 gives "25岁 · job · city".
        holder.setText(R.id.tv_age, item.userInfo?.age.toString() + "岁" + " · " + item.userInfo?.strjob + " · " + item.userInfo?.citytext)
        holder.getView<com.evvonix.cptant.core.widget.tagtext.ExpandableTextView>(R.id.etv_content).apply {
            resetState()
            setNeedForceEventToParent(true)
            setEnableScroller(false)
            // Restores expansion from the bean: isExpend true maps to state 1 and false to state
            // 0.
            setMCurrState(if (item.isExpend) 1 else 0)
            setMToExpandHintColor(ContextCompat.getColor(context, com.evvonix.cptant.core.R.color.color_8c8c8c))
            setOnExpandShrinkClick {
                toggleState()
                // remember the expanded state so recycled views restore it
                item.isExpend = mCurrState == 1
            }
            setText(item.text.formatText(), TextView.BufferType.NORMAL)
        }

        holder.getView<NearVideoPictureView>(R.id.video_picture_view).setData(item)

        holder.setText(R.id.tv_time, TimeFormatter.formatChatTime(item.createTime))

        // A null or empty location hides the label with gone so it takes no space. Otherwise the
        // label is made visible again, which matters for reused rows.
        if (item.locationtext.isNullOrEmpty()) {
            holder.setGone(R.id.tv_location, true)
        } else {
            holder.setVisible(R.id.tv_location, true).setText(R.id.tv_location, item.locationtext)
        }
    }
}
