/*
 * Binds each post in a featured feed list, and the adapter carries the load-more module. convert
 * fills the poster's avatar and state view, the follow icon and word, the greet button, the like
 * icon and counts, the age, job and city line, the expandable text, the media view, the time and
 * the location. The text's expanded state is stored in item.isExpend, so a recycled holder shows
 * each post as the user last left it.
 */
package com.evvonix.cptant.dynamic.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.evvonix.cptant.core.bean.DynamicBean
import com.evvonix.cptant.core.extend.formatContentText
import com.evvonix.cptant.core.extend.loadDefaultAvatar
import com.evvonix.cptant.core.utils.TimeFormatter
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.UserStateInfoView
import com.evvonix.cptant.core.widget.tagtext.ExpandableTextView
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.widget.ChoicenessVideoPictureView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 动态精选adapter
 */
class DynamicChoicenessAdapter: BaseQuickAdapter<DynamicBean, BaseViewHolder>(layoutResId = R.layout.module_dynamic_adapter_dynamic_choiceness), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DynamicBean) {
        loadDefaultAvatar(holder.getView(R.id.iv_avatar), item.userInfo?.avatar)
        holder.getView<UserStateInfoView>(R.id.user_state_view).setDataToDynamic(item.userInfo)
        // Only isFollow == 0 counts as not followed; any other value shows the followed icon and
        // the followed word.
        if (item.isFollow == 0){
            holder.setImageResource(R.id.iv_follow,R.mipmap.img_follow_add)
        } else {
            holder.setImageResource(R.id.iv_follow,R.mipmap.img_follow_un)
        }
        holder.setText(R.id.tv_follow, if (item.isFollow == 0) "关注" else "已关注") // the follow square's word
        // The greet button is hidden on the current user's own posts, matched against the cached
        // user id.
        if (item.userid == UserCache.getUserId()){
            holder.setVisible(R.id.tv_greet,false)
        } else {
            holder.setVisible(R.id.tv_greet,true)
        }
        // Only isLike == 1 shows the liked icon.
        if (item.isLike == 1){
            holder.getView<AppCompatImageView>(R.id.iv_dolike)!!.setImageResource(R.mipmap.img_dyn_like)
        } else {
            holder.getView<AppCompatImageView>(R.id.iv_dolike)!!.setImageResource(R.mipmap.img_dyn_unlike)
        }

        holder.setText(R.id.tv_like_number, item.likecount.toString())
        holder.setText(R.id.tv_msg_number, item.commentcount.toString())
        //年龄 职业 城市
        holder.setText(R.id.tv_age, "${item.userInfo?.age}岁 · ${item.userInfo?.strjob} · ${item.userInfo?.citytext}")
        // 内容
        var expandableTextView = holder.getView<ExpandableTextView>(R.id.etv_content)
        // The text view is reset before this item's settings are applied, because the holder may
        // have shown another post before.
        expandableTextView.resetState()
        //设置点击展开/收起 后将事件扩散给父控件处理（触发父控件的onClick事件）
        expandableTextView.setNeedForceEventToParent(true)
        //设置多行文本是否可以滚动
        expandableTextView.setEnableScroller(false)
        //设置当前展开状态
        if (item.isExpend){
            // State 1 is read back as expanded in the click handler below, so 1 and 0 here must
            // keep the same meaning as isExpend.
            expandableTextView.setMCurrState(1)
        } else {
            expandableTextView.setMCurrState(0)
        }
        //设置展开状态字体颜色
        expandableTextView.setMToExpandHintColor(ContextCompat.getColor(expandableTextView.context, R.color.color_8c8c8c))
        // Toggles the view and then copies the result into the item, so the next convert of this
        // post restores it through setMCurrState.
        expandableTextView.setOnExpandShrinkClick {
            expandableTextView.toggleState()
            //当前是展开状态
            item.isExpend = expandableTextView.getMCurrState() == 1
        }
        // The formatted text is set after the state and the listener are configured.
        var spannableString =  formatContentText(item.text)
        expandableTextView.setText(spannableString, TextView.BufferType.NORMAL)

        holder.getView<ChoicenessVideoPictureView>(R.id.video_picture_view).setData(item)

        //时间 位置
        holder.setText(R.id.tv_time, TimeFormatter.formatChatTime(item.createTime))
        // A null or empty location is set to gone, so the row takes no space.
        if (item.locationtext.isNullOrEmpty()) {
            holder.setGone(R.id.tv_location,true)
        } else {
            holder.setVisible(R.id.tv_location,true).setText(R.id.tv_location,item.locationtext)
        }
    }


}
