/*
 * Presents a top-level comment and its reply nodes as one tree node, with an optional footer.
 */
package com.evvonix.cptant.core.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp

data class CommentFirstLevelNode(
    //二级列表数据
    val childList: MutableList<CommentSecondLevelNode>,
    //一级评论实体类
    val firstBean: CommentBean
) : BaseNode(), NodeFooterImp {

    override val footerNode: BaseNode?
        get() {
            // There is a footer only when childcount exceeds 3: a count of 4 yields a
            // CommentShowMoreNode, and 3 yields null.
            return if (firstBean.childcount > 3) {
                CommentShowMoreNode(this, false)
            } else {
                null
            }
        }

    override val childNode: MutableList<BaseNode>
        get() {
            // Returns the same childList object under a cast, with no copy made.
            return childList as MutableList<BaseNode>
        }
}
