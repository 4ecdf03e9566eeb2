/*
 * Shows the blacklist as a paged list with pull-to-refresh and load-more, and lets each entry be
 * removed. requestList sends pageIndex and pageSize to viewModel.getBlackList. A refresh resets
 * pageIndex to 1, load-more raises it before the call, and a failed later page steps it back. A
 * successful page goes through handlePageListData, whose flag picks whether the adapter's data is
 * replaced or extended. An entry's remove button calls showUser under a dialog scope, and the row
 * is dropped only when that call succeeds.
 */
package com.evvonix.cptant.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserActivityBlacklistBinding
import com.evvonix.cptant.user.vm.UserInfoViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife
import com.gyf.immersionbar.ImmersionBar

/**
 * 黑名单列表页
 */
@Route(path = "/user/blacklist/act")
class BlacklistActivity : ViewBindingActivity<ModuleUserActivityBlacklistBinding>() {
    private val viewModel by viewModels<UserInfoViewModel>()
    private val adapter by lazy { BlacklistAdapter(R.layout.module_user_adapter_blacklist_item) }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleUserActivityBlacklistBinding {
        return ModuleUserActivityBlacklistBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        binding.apply {
            titleLayout.apply {
                setThrottledClick(btnBack) { finish() }
                nameText.text = "黑名单"
                fitStatusBar()
            }
            initRecycler()
        }
    }

    override fun initData() {
        requestList()
    }

    private fun requestList() {
        val params = hashMapOf<String, Any>(
            "Page" to pageIndex,
            "PageSize" to pageSize,
            "notType" to 0
        )
        scopeWithLife {
            viewModel.getBlackList(params)
                .asChain()
                .onSuccess { result ->
                    result.result?.let { list ->
                        handlePageListData(list, binding.stateLayout,adapter.loadMoreModule) {
                            binding.refreshLayout.finishRefresh()
                            // A true flag replaces the adapter's whole list and a false flag
                            // appends this page; finishRefresh stops the pull-to-refresh indicator
                            // either way.
                            if (it) adapter.setList(list) else adapter.addData(list)
                        }
                    }

                }
                .onError {
                    binding.refreshLayout.finishRefresh()
                    // Only a failed later page is undone. For example, if page 3 fails, pageIndex
                    // goes back to 2, so the next load-more asks for 3 again. A failed first page
                    // leaves pageIndex at 1 and only stops the refresh indicator.
                    if (pageIndex > 1) {
                        pageIndex--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
                .action()
        }
    }

    private fun initRecycler() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BlacklistActivity).apply {
                orientation = RecyclerView.VERTICAL
            }
            // 禁止局部刷新动画
            disableChangeAnimation()

            addDefaultDecoration {
                setDivider(12, true)
            }

            adapter = this@BlacklistActivity.adapter
            // The adapter delivers child clicks only for registered ids, so the remove button must
            // be added here before the listener below can receive it.
            this@BlacklistActivity.adapter.addChildClickViewIds(R.id.btn_remove)
            this@BlacklistActivity.adapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as UserInfoBean
                if (view.id == R.id.btn_remove) {
                    cancelBlacklist(item) {
                        this@BlacklistActivity.adapter.removeAt(position)
                        // Removing the last remaining row switches the state layout to its empty
                        // view, because no reload follows a removal.
                        if (this@BlacklistActivity.adapter.data.size<=0) {
                            binding.stateLayout.showEmpty()
                        }
                    }
                }
            }
            binding.refreshLayout.setOnRefreshListener {
                // 下拉刷新数据
                pageIndex = 1
                requestList()
            }
            this@BlacklistActivity.adapter.loadMoreModule.setOnLoadMoreListener {
                // Raised before the request; onError lowers it again if this page fails.
                pageIndex++
                requestList()
            }
        }
    }


    /**
     * 解除拉黑
     */
    private fun cancelBlacklist(item: UserInfoBean, complete: () -> Unit) {
        scopeWithDialog {
            // Sends the entry's id with 0. Errors are ignored, so a failed call leaves the row in
            // place and complete is not run.
            viewModel.showUser(item.id, 0).asChain()
                .onSuccess {
                    complete.invoke()
                }
                .onError {
                }
                .action()
        }
    }
}
