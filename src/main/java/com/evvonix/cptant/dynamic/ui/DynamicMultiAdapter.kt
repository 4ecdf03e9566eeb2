/*
 * Binds a mixed feed list. Type 1 rows show one post: avatar, user state, greet button, like and
 * comment counts, an expandable text body, media and time and location. A type 2 row is a
 * horizontal strip of hot topics. That strip reuses the fragment's shared hotTopicAdapter and
 * opens topic detail through ARouter. Expansion state is written back to the bean by
 * ExpandShrinkCallback, so a recycled row can restore it from isExpend.
 */
package com.evvonix.cptant.dynamic.ui

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.R.color
import com.evvonix.cptant.core.R.mipmap
import com.evvonix.cptant.core.bean.DynamicTopicMultiBean
import com.evvonix.cptant.core.bean.TopicBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.formatContent
import com.evvonix.cptant.core.extend.loadDefaultAvatar
import com.evvonix.cptant.core.utils.TimeFormatter
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.UserStateInfoView
import com.evvonix.cptant.core.widget.tagtext.ExpandableTextView
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.widget.NearVideoPictureView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Passes null to the base, so the list starts empty and rows are added later, for example through
 * addData.
 */
class DynamicMultiAdapter(
    private val fragment: DynamicNewsFragment
) : BaseMultiItemQuickAdapter<DynamicTopicMultiBean, BaseViewHolder>(null), LoadMoreModule {
    init {
        // Type 2 beans carry a topic list instead of a post, as built by the request handlers.
        addItemType(1, R.layout.module_dynamic_adapter_dynamic_custom)
        addItemType(2, R.layout.module_dynamic_adapter_header_hot_topic)
    }

    /**
     * Rows are recycled, so every view state that one branch changes must be set in both
     * directions on each bind.
     */
    override fun convert(holder: BaseViewHolder, item: DynamicTopicMultiBean) {
        val helper = holder
        val bean = item
        if (bean.itemType == 1) {
            // 加载头像
            val avatarView = helper.getView<ImageView>(R.id.iv_avatar)
            loadDefaultAvatar(
                avatarView,
                bean.dynamicBean?.userInfo?.avatar
            )

            val stateInfoView = helper.getView<UserStateInfoView>(R.id.user_state_view)
            stateInfoView.setDataToDynamic(bean.dynamicBean?.userInfo)

            // The greet button is hidden only on the current user's own posts.
            if (bean.dynamicBean?.userid == UserCache.getUserId()) {
                helper.setVisible(R.id.tv_greet, false)
            } else {
                helper.setVisible(R.id.tv_greet, true)
            }
            // Only isLike == 1 shows the liked icon; any other value shows the unliked one.
            if (bean.dynamicBean?.isLike == 1) {
                helper.getView<AppCompatImageView>(R.id.iv_dolike).setImageResource(mipmap.img_dyn_like)
            } else {
                helper.getView<AppCompatImageView>(R.id.iv_dolike).setImageResource(mipmap.img_dyn_unlike)
            }
            helper.setText(R.id.tv_like_number, bean.dynamicBean?.likecount.toString())
            helper.setText(R.id.tv_msg_number, bean.dynamicBean?.commentcount.toString())
            // For example, age 25, strjob "A" and citytext "B" give "25岁 · A · B".
            helper.setText(R.id.tv_age,
                "${bean.dynamicBean?.userInfo?.age}岁 · ${bean.dynamicBean?.userInfo?.strjob} · ${bean.dynamicBean?.userInfo?.citytext}")
            val expandableTextView = helper.getView<ExpandableTextView>(R.id.etv_content)
            // Clears state left over from the item this view last showed, before the current
            // item's state is applied.
            expandableTextView.resetState()
            expandableTextView.setNeedForceEventToParent(true)
            // 取消ScrollableView滚动的实现
            expandableTextView.setEnableScroller(false)
            // 1 means expanded and 0 collapsed, the same encoding ExpandShrinkCallback reads back
            // from mCurrState.
            expandableTextView.setMCurrState(if (bean.dynamicBean?.isExpend == true) 1 else 0)
            expandableTextView.setMToExpandHintColor(ContextCompat.getColor(expandableTextView.context, color.color_8c8c8c))
            // A new callback on each bind ties the toggle to this item, not to whatever the view
            // showed before.
            expandableTextView.setOnExpandShrinkClick(ExpandShrinkCallback(expandableTextView, item))
            expandableTextView.setText( bean.dynamicBean?.text!!.formatContent(), android.widget.TextView.BufferType.NORMAL)

            val videoPictureView = helper.getView<NearVideoPictureView>(R.id.video_picture_view)
            videoPictureView.setData(bean.dynamicBean!!)
            helper.setText(R.id.tv_time, TimeFormatter.formatChatTime(bean.dynamicBean?.createTime!!))
            // An empty or null location hides the label; otherwise it is shown and filled, so
            // recycled rows never keep stale text.
            if (bean.dynamicBean?.locationtext.isNullOrEmpty()){
                helper.setGone(R.id.tv_location,true)
            }else{
                helper.setVisible(R.id.tv_location, true).setText(R.id.tv_location, bean.dynamicBean?.locationtext)
            }


        } else if (bean.itemType == 2) {
            // The layout manager is reassigned on every bind. The decoration is added only while
            // no adapter is attached yet, so rebinding does not stack dividers.
            val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                if (adapter == null) {
                    addDefaultDecoration(HotTopicDecoration)
                }
            }
            // One hotTopicAdapter owned by the fragment serves this row; setList replaces its data
            // with this bean's topics.
            recyclerView.adapter = fragment.hotTopicAdapter
            fragment.hotTopicAdapter.setList(bean.topicList!!)
            // The listener is replaced on each bind. A click opens topic detail with the topic's
            // showname as topicKey and dynamicFromTopic set to 1.
            fragment.hotTopicAdapter.setOnItemClickListener { adapter, _, position ->
                val item: TopicBean = adapter.data[position] as TopicBean
                //跳转话题详情
                ARouter.getInstance().build("/dynamic/topic/detail/act")
                    .withString("topicKey", item.showname)
                    .withInt("dynamicFromTopic", 1)
                    .navigation()
            }
        }


    }


}
