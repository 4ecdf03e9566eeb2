/*
 * Gives activities a base that inflates a subclass ViewBinding and sets its root as content.
 * onCreate then registers a lazily built GlobalEventBus as a lifecycle observer and calls initView
 * and then initData; onDestroy removes the observer. The class also holds paging state and two
 * helpers that turn one loaded page into UI state. An empty first page shows the empty view or
 * runs a custom callback. Otherwise the caller's block is told whether this is the first page, and
 * load-more ends when a page has fewer than pageSize items. pageIndex is only read here, so
 * callers must advance and reset it.
 */
package com.evvonix.cptant.core.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.evvonix.cptant.core.utils.GlobalEventBus
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.qrain.stateview.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class ViewBindingActivity<VB : ViewBinding> : BaseActivity() {

    lateinit var binding: VB

    //全局事件订阅
    val globalEventHandler: GlobalEventBus by lazy {
        // Built on first access, which happens in onCreate, with this activity as its argument.
        GlobalEventBus(this)
    }

    /**
     * 创建ViewBinding
     */
    abstract fun inflateBinding(layoutInflater: LayoutInflater): VB

    /**
     * 初始化展示View
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化数据
     */
    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned before setContentView and before initView
        // or initData read it. Reading it earlier throws.
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        lifecycle.addObserver(globalEventHandler)//添加订阅
        initView(savedInstanceState)
        initData()
    }

    override fun onDestroy() {
        // The observer is removed before super.onDestroy runs.
        lifecycle.removeObserver(globalEventHandler)//解除订阅
        super.onDestroy()
    }

    //--------------以下是用于游刷加载请求等----------------------------------------------

    var pageIndex = 1

    /**
     * A page shorter than this is taken as the last one.
     */
    val pageSize = 20

    /**
     * 处理加载更多的数据结果
     */
    fun handleListData(
        list: List<*>,
        stateLayout: StateLayout? = null,
        loadMoreModule: BaseLoadMoreModule? = null,
        refreshLayout: SmartRefreshLayout,
        emptyBlock: (() -> Unit)? = null,
        block: (Boolean) -> Unit
    ) {
        // An empty first page stops a running refresh. It leaves load-more alone, and emptyBlock,
        // when given, replaces showEmpty.
        if (pageIndex == 1 && list.isEmpty()) {
            if (refreshLayout.isRefreshing) {
                refreshLayout.finishRefresh()
            }
            if (emptyBlock == null) {
                stateLayout?.showEmpty()
            } else {
                emptyBlock.invoke()
            }
        } else {
            if (pageIndex == 1) {
                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh()
                }
                stateLayout?.showContent()
                // block gets true only when pageIndex is 1, and false for every later page.
                block(true)
            } else {
                block(false)
            }
            // With a pageSize of 20, a 7-item page calls loadMoreEnd(true) and a 20-item page
            // calls loadMoreComplete. An empty page after the first also ends load-more.
            if (list.size < pageSize)
                loadMoreModule?.loadMoreEnd(true)
            else
                loadMoreModule?.loadMoreComplete()
        }
    }

    /**
     * 处理加载更多的数据结果
     */
    fun handlePageListData(
        list: List<*>,
        stateLayout: StateLayout? = null,
        loadMoreModule: BaseLoadMoreModule? = null,
        emptyBlock: (() -> Unit)? = null,
        block: (Boolean) -> Unit
    ) {
        // This is the same flow as handleListData but without any refresh layout to finish.
        if (pageIndex == 1 && list.isEmpty()) {
            if (emptyBlock == null) {
                stateLayout?.showEmpty()
            } else {
                emptyBlock.invoke()
            }
        } else {
            if (pageIndex == 1) {
                stateLayout?.showContent()
                block(true)
            } else {
                block(false)
            }
            if (list.size < pageSize)
                loadMoreModule?.loadMoreEnd(true)
            else
                loadMoreModule?.loadMoreComplete()
        }
    }

}
