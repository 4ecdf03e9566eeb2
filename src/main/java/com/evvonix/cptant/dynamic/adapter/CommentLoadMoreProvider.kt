/*
 * Draws the toggle row under a comment's replies and expands or collapses them on tap. convert and
 * updateExpandView map the node's expand flag to a label and an arrow angle. onClick hands the
 * list change to the CommentAdapter's helper, using the node's firstNode, and only then redraws
 * this row. The expand flag on the node is the only state, and convert reads it again on every
 * rebind.
 */
package com.evvonix.cptant.dynamic.adapter

import android.view.View
import android.widget.ImageView
import com.evvonix.cptant.core.bean.CommentShowMoreNode
import com.evvonix.cptant.dynamic.R
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *
 * @desc 评论加载更多
 */
class CommentLoadMoreProvider(
    override val itemViewType: Int = 0,
    override val layoutId: Int = R.layout.module_dynamic_adapter_comment_load_more
) : BaseNodeProvider() {

    /**
     * The expanded state shows the collapse label with the arrow turned to 270 degrees, and the
     * collapsed state shows the more-replies label at 90 degrees. updateExpandView repeats this
     * mapping, so change both together.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        var moreBean = item as CommentShowMoreNode
        if (moreBean.expand) {
            //展开状态
            helper.setText(R.id.text, "收起")
            helper.getView<ImageView>(R.id.iv_arrow)?.let {
                it.rotation = 270.0f
            }
        } else {
            //折叠状态
            helper.setText(R.id.text, "查看更多回复")
            helper.getView<ImageView>(R.id.iv_arrow)?.let {
                it.rotation = 90.0f
            }
        }
    }

    /**
     * Nothing happens when the adapter is null. Expanding flips the flag only inside the
     * addReplyList callback, while collapsing flips it at once.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        var moreBean = data as CommentShowMoreNode
        var commentAdapter = getAdapter() as CommentAdapter?
        commentAdapter?.let {
            if (!moreBean!!.expand) {
                //展开
                commentAdapter.helper.addReplyList(moreBean.firstNode) {
                    moreBean.expand = true
                    updateExpandView(helper, moreBean)
                }
            } else {
                //收起
                commentAdapter.helper.trimChildReplies(moreBean.firstNode)
                // When collapsing, the flag flips straight after trimChildReplies returns, with no
                // callback.
                moreBean.expand = false
                updateExpandView(helper, moreBean)
            }
        }
    }

    /**
     * Restyles only the given holder's views, with no adapter notify. The flag it reads is the
     * same one convert uses, so a later rebind shows the same state.
     */
    fun updateExpandView(holder: BaseViewHolder, moreBean: CommentShowMoreNode){
        if (moreBean.expand) {
            //展开状态
            holder.setText(R.id.text, "收起")
            holder.getView<ImageView>(R.id.iv_arrow)?.let {
                it.rotation = 270.0f
            }
        } else {
            //折叠状态
            holder.setText(R.id.text, "查看更多回复")
            holder.getView<ImageView>(R.id.iv_arrow)?.let {
                it.rotation = 90.0f
            }
        }
    }

}
