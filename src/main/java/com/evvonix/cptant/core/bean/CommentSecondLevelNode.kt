/*
 * Wraps one CommentBean as a reply node in a BaseNode tree.
 */
package com.evvonix.cptant.core.bean

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 评论回复条目
 *
 */
data class CommentSecondLevelNode(val secondBean: CommentBean) : BaseNode() {

    /**
     * A null child list makes replies leaves.
     */
    override val childNode: MutableList<BaseNode>? = null
}
