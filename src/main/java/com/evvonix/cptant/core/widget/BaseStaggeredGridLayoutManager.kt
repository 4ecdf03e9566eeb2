/*
 * Horizontal staggered grid layout manager whose empty detach override means the superclass's
 * detach handling never runs when the RecyclerView leaves the window.
 */
package com.evvonix.cptant.core.widget

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class BaseStaggeredGridLayoutManager protected constructor() :
    StaggeredGridLayoutManager(0, HORIZONTAL) {
    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        // 空实现，不执行父类的分离处理
    }
}
