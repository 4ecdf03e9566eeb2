/*
 * Lists the gifts the current user has sent, paged from GiftViewModel.fetchUserGifts into a
 * GiftTakeOutAdapter with pull-to-refresh and load-more. initView sets up the bars and the list,
 * shows the loading state and makes the first request. The refresh listener resets pageIndex to 1
 * and the load-more listener advances it; both then call requestGiftList. Each result list goes
 * through handleListData, which chooses between replacing and appending rows, while errors roll
 * the page back so a later load-more retries it.
 */
package com.evvonix.cptant.viper.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.GiftBean
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.viper.R
import com.evvonix.cptant.viper.databinding.ModuleViperActivityTakeOutGiftBinding
import com.evvonix.cptant.viper.vm.GiftViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/viper/gift/takeout/act")
class GiftTakeOutActivity : ViewBindingActivity<ModuleViperActivityTakeOutGiftBinding>() {

    private val viewModel by viewModels<GiftViewModel>()

    private val adapter: GiftTakeOutAdapter by lazy { GiftTakeOutAdapter(R.layout.module_viper_adapter_gift_take_out) }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleViperActivityTakeOutGiftBinding {
        return ModuleViperActivityTakeOutGiftBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 透明状态栏，非全屏模式
        ImmersionBar.with(this)
            .transparentBar() // 状态栏透明
            .statusBarDarkFont(false) // 状态栏文字不使用深色
            .init() // 初始化设置

        binding.titleLayout.run {
            fitStatusBar()

            btnBack.setThrottledClick {
                finish()
            }

            nameText.text = "我送出的礼物"
        }

        initRecyclerView()

        // The loading state covers the empty list until the first request returns.
        binding.stateLayout.showLoading()

        requestGiftList()
    }

    private fun initRecyclerView() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request, and onError undoes this on failure. If page
            // 3 fails, pageIndex drops back to 2, so the next load-more asks for page 3 again.
            pageIndex++
            requestGiftList()
        }
        binding.refreshLayout.setOnRefreshListener {
            // Refresh restarts from page 1 no matter how many pages were loaded.
            pageIndex = 1
            requestGiftList()
        }
        // Only these two child views deliver clicks, and both open the user detail screen with the
        // row's userInfo id.
        adapter.addChildClickViewIds(R.id.iv_avatar, R.id.user_state_view)
        // The lambda's adapter parameter shadows the field; the tapped row is read from its data
        // at position i and cast to GiftBean.
        adapter.setOnItemChildClickListener { adapter, view, i ->

            val data = adapter.data[i] as GiftBean

            when (view.id) {
                R.id.iv_avatar ,R.id.user_state_view-> {
                    ARouter.getInstance().build("/user/detail/act")
                        .withLong("userInfoID", data.userInfo.id).navigation()
                }

                else -> {
                }
            }
        }
    }


    private fun requestGiftList() {
        // Page and PageSize are read when the request is built, so the listeners must update
        // pageIndex before calling this.
        val paramMap = HashMap<String, Any>()
        paramMap["Page"] = pageIndex
        paramMap["PageSize"] = pageSize

        scopeWithLife {
            viewModel.fetchUserGifts(
                UserCache.getUserId(),
                paramMap,
            ).asChain().onSuccess {
                // The refresh indicator is stopped on every response, success or error. When
                // result is null, nothing else changes.
                binding.refreshLayout.finishRefresh()
                it.result?.let { list ->
                    handleListData(
                        list, binding.stateLayout,
                        adapter.loadMoreModule, binding.refreshLayout, {
                            // This is the empty-state callback: the gift-specific empty layout is
                            // set before the empty view is shown.
                            binding.stateLayout.setEmptyLayout(R.layout.module_viper_view_empty_take_out_gift)
                            binding.stateLayout.showEmpty()
                        }) { isRefresh ->
                        if (isRefresh) {
                            adapter.setList(list)
                        } else {
                            adapter.addData(list)
                        }
                    }
                }
            }.onError {
                binding.refreshLayout.finishRefresh()
                // A failed later page is rolled back and reported to load-more. A failed first
                // page shows the error view only when no rows are on screen, so an existing list
                // stays visible after a failed refresh.
                if (pageIndex > 1) {
                    pageIndex--
                    adapter.loadMoreModule.loadMoreFail()
                } else if (adapter.data.isEmpty()) {
                    binding.stateLayout.showError()
                }
            }.action()
        }
    }

    override fun initData() {
    }

}
