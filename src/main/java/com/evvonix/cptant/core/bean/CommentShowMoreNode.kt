/*
 * Holds a parent node and a changeable expanded flag.
 */
package com.evvonix.cptant.core.bean

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 展开更多按钮条目
 *
 */
data class CommentShowMoreNode(val firstNode: BaseNode, var expand: Boolean) : BaseNode() {

    /**
     * A null child list keeps this node childless.
     */
    override val childNode: MutableList<BaseNode>? = null
}
