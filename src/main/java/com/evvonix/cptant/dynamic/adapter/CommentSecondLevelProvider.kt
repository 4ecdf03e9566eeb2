/*
 * Binds a reply row (itemViewType 2) under a first-level comment and sends its taps to the
 * CommentAdapter's helper. convert sets the avatar, a sender or a sender-to-target nickname pair,
 * the author badge, the text, the like icon and count, and the time. onChildClick routes content,
 * avatar and like taps. The like callback changes the bean and this holder's views in place, so
 * the next convert shows the same values. Both long-press paths call the same helper method.
 */
package com.evvonix.cptant.dynamic.adapter

import android.view.View
import android.widget.ImageView
import com.evvonix.cptant.core.bean.CommentSecondLevelNode
import com.evvonix.cptant.core.extend.loadDefaultAvatar
import com.evvonix.cptant.dynamic.R
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *
 * @desc 二级评论
 */
class CommentSecondLevelProvider(
    override val itemViewType: Int = 2,
    override val layoutId: Int = R.layout.module_dynamic_adapter_comment_second_level
) : BaseNodeProvider() {

    /**
     * Registering these ids is what makes the base provider route taps on them to onChildClick and
     * onChildLongClick. iv_dolike is in the click list only, so a long press on it never reaches
     * onChildLongClick.
     */
    init {
        addChildLongClickViewIds(R.id.tv_comment_content, R.id.iv_avatar, R.id.user_state_view)
        addChildClickViewIds(R.id.tv_comment_content, R.id.iv_avatar, R.id.user_state_view, R.id.iv_dolike)
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        var secondNode = item as CommentSecondLevelNode
        loadDefaultAvatar(helper.getView(R.id.iv_avatar), secondNode.secondBean.userInfo?.avatar)

        // A pid equal to the rootid marks a direct reply to the first-level comment, so only the
        // sender shows and the triangle and target nickname are hidden.
        if (secondNode.secondBean.rootid == secondNode.secondBean.pid){
            //二级评论  直接回复一级评论的评论 pid=rootid
            helper.setText(R.id.from_user_nick, secondNode.secondBean.userInfo?.showname)
            helper.setGone(R.id.iv_triangle,true)
            helper.setGone(R.id.to_user_nick,true)
        } else {
            //二级评论 回复二级评论的评论
            if (secondNode.secondBean.touserid > 0 && secondNode.secondBean.toUserInfo != null){
                helper.setText(R.id.from_user_nick, secondNode.secondBean.userInfo?.showname)
                helper.setVisible(R.id.iv_triangle,true)
                var toUserNick:String? = if (secondNode.secondBean != null && secondNode.secondBean.toUserInfo != null){
                    secondNode.secondBean.toUserInfo?.showname
                } else {
                    null
                }
                helper.setText(R.id.to_user_nick, toUserNick)
                    .setVisible(R.id.to_user_nick,true)
            } else {
                helper.setText(R.id.from_user_nick, secondNode.secondBean.userInfo?.showname)
                helper.setGone(R.id.iv_triangle,true)
                helper.setGone(R.id.to_user_nick,true)
            }
        }

        // setVisible(false) makes the badge INVISIBLE and keeps its space, while the label below
        // uses setGone and takes no space when hidden.
        if (secondNode.secondBean.isAuthor){
            helper.setVisible(R.id.iv_author,true)
        } else {
            helper.setVisible(R.id.iv_author,false)
        }
        helper.setGone(R.id.tv_label, !secondNode.secondBean.isAuthor) // the badge's word

        helper.setText(R.id.tv_comment_content, secondNode.secondBean.text)
        helper.setText(R.id.tv_dolike_num, secondNode.secondBean.likecount.toString())
        // Only isLike == 1 counts as liked; any other value shows the unliked icon.
        if (secondNode.secondBean.isLike == 1){
            helper.getView<ImageView>(R.id.iv_dolike)?.setImageResource(R.mipmap.img_dyn_like)
        } else {
            helper.getView<ImageView>(R.id.iv_dolike)?.setImageResource(R.mipmap.img_dyn_unlike)
        }
        helper.setText(R.id.tv_time, secondNode.secondBean.createTime)
        // The count shows only when it is positive, so for example a likecount of 0 leaves the
        // icon alone, its space kept.
        if (secondNode.secondBean.likecount > 0) {
            helper.setVisible(R.id.tv_dolike_num,true)
                .setText(R.id.tv_dolike_num, secondNode.secondBean.likecount.toString())
        } else {
            helper.setVisible(R.id.tv_dolike_num,false)
        }

    }

    /**
     * 某一项中的子view的点击事件
     */
    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onChildClick(helper, view, data, position)
        var commentAdapter = getAdapter() as CommentAdapter?
        commentAdapter?.let {
            var commentBean = data as CommentSecondLevelNode
            when (view.id) {
                // Tapping the content starts a reply to this row, and the helper gets the row's
                // position as well.
                R.id.tv_comment_content -> {
                    //评论点击
                    commentAdapter.helper.onReply(data,position)
                }
                // The avatar and the user state view both open the same user navigation.
                R.id.iv_avatar,R.id.user_state_view -> {
                    //头像点击
                    commentAdapter.helper.navigateToUser(data,position)
                }
                R.id.iv_dolike -> {
                    //点赞
                    commentAdapter.helper.commentDoLike(data,position){
                        var secondBean = (data as CommentSecondLevelNode).secondBean
                        secondBean.isLike = it
                        if (secondBean.isLike == 1){
                            helper.getView<ImageView>(R.id.iv_dolike)?.setImageResource(R.mipmap.img_dyn_like)
                            secondBean.likecount += 1
                        } else {
                            helper.getView<ImageView>(R.id.iv_dolike)?.setImageResource(R.mipmap.img_dyn_unlike)
                            secondBean.likecount -= 1
                        }
                        if (secondBean.likecount > 0) {
                            helper.setVisible(R.id.tv_dolike_num,true)
                                .setText(R.id.tv_dolike_num, secondBean.likecount.toString())
                        } else {
                            helper.setVisible(R.id.tv_dolike_num,false)
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * This routes to the same onLongClick as a long press on the whole row. Returning true
     * reports the press as consumed.
     */
    override fun onChildLongClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int): Boolean {
        var commentAdapter = getAdapter() as CommentAdapter?
        commentAdapter?.let {
            var commentData = data as CommentSecondLevelNode
            // The holder is passed along with the node, so the helper can work on this row's
            // views.
            commentAdapter.helper.onLongClick(helper,data,position)
        }
        return true
    }

    /**
     * A long press on the whole row goes through the same helper call as onChildLongClick, but
     * returns false instead of true.
     */
    override fun onLongClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int): Boolean {
        var commentAdapter = getAdapter() as CommentAdapter?
        commentAdapter?.let {
            var commentData = data as CommentSecondLevelNode
            commentAdapter.helper.onLongClick(helper,data,position)
        }
        return false
    }

}
