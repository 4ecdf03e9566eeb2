/*
 * Base fragment: ARouter injects route parameters on creation, and handlePageListData maps one
 * loaded list page onto empty-state, content and load-more calls, reading but not changing page.
 */
package com.evvonix.cptant.core.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.qrain.stateview.StateLayout
import com.alibaba.android.arouter.launcher.ARouter

abstract class BaseFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    var page = 1
    var pageSize = 20

    fun handlePageListData(
        list: List<*>,
        stateLayout: StateLayout? = null,
        loadMoreModule: BaseLoadMoreModule? = null,
        emptyBlock: (() -> Unit)? = null,
        block: (update: Boolean) -> Unit,
    ) {
        // Only an empty first page is treated as empty; with pageSize 20, page 1 with 20 items
        // calls block(true) and loadMoreComplete, while page 3 with 0 or 7 items calls
        // block(false) and loadMoreEnd(true).
        if (page == 1 && list.isEmpty()) {
            if (emptyBlock == null) {
                stateLayout?.showEmpty()
            } else {
                stateLayout?.showContent()
                emptyBlock()
            }
        } else {
            if (page == 1) {
                stateLayout?.showContent()
                block(true)
            } else {
                block(false)
            }

            if (list.size < pageSize) {
                loadMoreModule?.loadMoreEnd(true)
            } else {
                loadMoreModule?.loadMoreComplete()
            }
        }
    }
}
