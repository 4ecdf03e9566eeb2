/*
 * Binds a first-level comment row, showing avatar, user state, text, time, author badge and like
 * state, and passes the row's clicks and long presses to the owning CommentAdapter's
 * DynamicHelper. The text, avatar and user-state views take both click and long press, while the
 * like icon takes click only. A like toggle goes through commentDoLike, whose callback updates the
 * icon and count in place instead of rebinding the row. Each handler casts the node to
 * CommentFirstLevelNode, so only such nodes may use this view type.
 */
package com.evvonix.cptant.dynamic.adapter

import android.view.View
import android.widget.ImageView
import com.evvonix.cptant.core.R.mipmap
import com.evvonix.cptant.core.bean.CommentFirstLevelNode
import com.evvonix.cptant.core.extend.loadImage
import com.evvonix.cptant.core.widget.UserStateInfoView
import com.evvonix.cptant.dynamic.R
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommentFirstLevelProvider(
    override val itemViewType: Int = ITEM_FIRST_LEVEL_VIEW,
    override val layoutId: Int = R.layout.module_dynamic_adapter_comment_first_level
) : BaseNodeProvider() {

    /**
     * Only the ids registered here have their clicks and long presses passed to onChildClick and
     * onChildLongClick.
     */
    init {
        addChildLongClickViewIds(
            R.id.tv_comment_content,
            R.id.iv_avatar,
            R.id.user_state_view
        )
        addChildClickViewIds(
            R.id.tv_comment_content,
            R.id.iv_avatar,
            R.id.user_state_view,
            R.id.iv_dolike
        )
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        item as CommentFirstLevelNode
        val avatar = helper.getView<ImageView>(R.id.iv_avatar)
        avatar.loadImage(item.firstBean.userInfo?.avatar)
        val stateView = helper.getView<UserStateInfoView>(R.id.user_state_view)
        stateView.setDataWithGender(item.firstBean.userInfo)
        helper.setText(R.id.tv_comment_content, item.firstBean.text)
        // The count text is set here and set again below only when likecount is positive; at zero
        // or below the number is hidden.
        helper.setText(R.id.tv_dolike_num, item.firstBean.likecount.toString())
        if (item.firstBean.isLike == 1) {
            helper.getView<ImageView>(R.id.iv_dolike).setImageResource(mipmap.img_dyn_like)
        } else {
            helper.getView<ImageView>(R.id.iv_dolike).setImageResource(mipmap.img_dyn_unlike)
        }
        // setVisible(false) makes the author icon invisible but it still takes space, while the
        // label below is set gone and frees its space.
        if (item.firstBean.isAuthor) {
            helper.setVisible(R.id.iv_author, true)
        } else {
            helper.setVisible(R.id.iv_author, false)
        }
        helper.setGone(R.id.tv_label, !item.firstBean.isAuthor) // the badge's word
        helper.setText(R.id.tv_time, item.firstBean.createTime)
        if (item.firstBean.likecount > 0) {
            helper.setVisible(R.id.tv_dolike_num, true)
                .setText(R.id.tv_dolike_num, item.firstBean.likecount.toString())
        } else {
            helper.setVisible(R.id.tv_dolike_num, false)
        }
    }

    /**
     * Returning false leaves the whole-row long press unconsumed, while onChildLongClick returns
     * true so a child's long press is consumed.
     */
    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ): Boolean {
        (getAdapter() as CommentAdapter?)?.let { adapter ->
            val item = data as CommentFirstLevelNode
            adapter.let {
                adapter.helper.onLongClick(helper, data, position)
            }
        }
        return false
    }

    override fun onChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ): Boolean {
        (getAdapter() as CommentAdapter?)?.let { adapter ->
            val item = data as CommentFirstLevelNode
            adapter.let {
                adapter.helper.onLongClick(helper, data, position)
            }
        }
        return true
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        // The base handler runs first, then the tapped view id selects the DynamicHelper action.
        super.onChildClick(helper, view, data, position)
        (getAdapter() as CommentAdapter?)?.let { adapter ->
            val item = data as CommentFirstLevelNode
            when (view.id) {
                R.id.tv_comment_content -> {
                    adapter.helper.onReply(data, position)
                }
                R.id.iv_avatar, R.id.user_state_view -> {
                    adapter.helper.navigateToUser(data, position)
                }
                R.id.iv_dolike -> {
                    // The callback receives the new isLike value and changes likecount by one
                    // locally; e.g. an unliked count of 3 becomes 4 with the liked icon, and
                    // unliking at 1 gives 0 and hides the number.
                    adapter.helper.commentDoLike(data, position) {
                        (data as CommentFirstLevelNode).firstBean.isLike = it
                        if (data.firstBean.isLike == 1) {
                            helper.getView<ImageView>(R.id.iv_dolike)
                                .setImageResource(mipmap.img_dyn_like)
                            data.firstBean.likecount = data.firstBean.likecount + 1
                        } else {
                            helper.getView<ImageView>(R.id.iv_dolike)
                                .setImageResource(mipmap.img_dyn_unlike)
                            data.firstBean.likecount = data.firstBean.likecount - 1
                        }
                        if (data.firstBean.likecount > 0) {
                            helper.setVisible(R.id.tv_dolike_num, true)
                                .setText(R.id.tv_dolike_num, data.firstBean.likecount.toString())
                        } else {
                            helper.setVisible(R.id.tv_dolike_num, false)
                        }
                    }
                }
            }
        }
    }
}
