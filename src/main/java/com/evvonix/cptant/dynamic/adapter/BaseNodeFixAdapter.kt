/*
 * Adds flattening and removal helpers to the node adapter that keep the flat data list matching
 * the tree of BaseNode items. flatData turns nodes into display order. removeAt relies on
 * removeNodeAndChildren, which removes children through removeChildAt before removing the node and
 * its footer, and then notifies the RecyclerView of the removed range.
 */
package com.evvonix.cptant.dynamic.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp

abstract class BaseNodeFixAdapter @JvmOverloads constructor(list: MutableList<BaseNode>? = null) :
    BaseNodeAdapter(list) {

    /**
     * Builds a pre-order list: each node, then its visible descendants, then its footer.
     * Expandable nodes add children only when expandAll is true or they are already expanded, and
     * a non-null expandAll then overwrites isExpanded. Example: expanded A with children B, C and
     * footer F gives [A, B, C, F]; with expandAll false it gives [A] and collapses A.
     */
    fun flatData(
        list: Collection<BaseNode>, expandAll: Boolean? = null,
    ): List<BaseNode> {
        val p = ArrayList<BaseNode>()
        list.forEach {
            p.add(it)
            if (it is BaseExpandNode) {
                if (expandAll == true || it.isExpanded == true) {
                    val childNode = it.childNode
                    if (!childNode.isNullOrEmpty()) {
                        p.addAll(flatData(childNode, expandAll))
                    }
                }
                if (expandAll != null) {
                    it.isExpanded = expandAll
                }
            } else {
                val childNode = it.childNode
                if (!childNode.isNullOrEmpty()) {
                    p.addAll(flatData(childNode, expandAll))
                }
            }

            if (it is NodeFooterImp) {
                val footerNode = it.footerNode ?: return@forEach
                p.add(footerNode)
            }

        }
        return p
    }

    /**
     * @param position 需要删除第一层级node的下标
     * @return 返回需要删除的node数量
     */
    fun removeNodeAndChildren(position: Int): Int {
        // Children are removed first so the footer then sits right after the node; e.g. [A, B, C,
        // F] with A expanded removes B and C, then A and F at the same index, returning 4.
        if (position >= data.size) return 0
        val childCount = removeChildAt(position)
        val node = data[position] as BaseNode
        var footerRemoveCount = 0
        if (node is NodeFooterImp && node.footerNode != null) {
            // 此处只支持直接挂尾部节点的
            footerRemoveCount = 1
        }
        data.removeAt(position)
        var remoeCount = childCount

        remoeCount++

        if (footerRemoveCount == 1) {
            data.removeAt(position)
            remoeCount++
        }
        return remoeCount
    }

    override fun removeAt(position: Int) {
        val removeCount = removeNodeAndChildren(position)
        // The range is shifted by the header rows because data indices exclude them.
        notifyItemRangeRemoved(position + headerLayoutCount, removeCount)
        compatibilityDataSizeChanged(0)
    }

    /**
     * @param position 需要删除第一层级node的下标
     * @return 返回删除的子node数量
     */
    fun removeChildAt(position: Int): Int {
        if (position >= data.size) return 0
        val node = data[position] as BaseNode
        val child = node.childNode
        if (child.isNullOrEmpty()) return 0
        return if (node is BaseExpandNode) {
            kotlin.run {
                // A collapsed node's children are not in the flat list, so nothing is removed and
                // 0 is returned.
                if (node.isExpanded) {
                    val flatData = flatData(node.childNode!!)
                    data.removeAll(flatData)
                    return@run flatData.size
                }
                return@run 0
            }
        } else {
            val flatData = flatData(node.childNode!!)
            data.removeAll(flatData)
            flatData.size
        }
    }
}
