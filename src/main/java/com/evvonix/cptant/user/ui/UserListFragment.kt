/*
 * Shows a paged list of users chosen by reqType and opens a user's profile when a row is tapped.
 * onCreateView wires up the list, pull-to-refresh, load-more and the filter event, then shows the
 * loading state and fetches the first page. Every load goes through requestUsers, which reads the
 * shared page counter and filterParams. Refresh and a new filter reset page to 1, load-more
 * advances it, and a failed later page steps it back.
 */
package com.evvonix.cptant.user.ui

import com.evvonix.cptant.user.ui.dialog.UserFilterDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.param.EventBusCallbackEntity
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.user.adapter.UserBasicAdapter
import com.evvonix.cptant.user.databinding.ModuleUserFragmentUserListBinding
import com.evvonix.cptant.user.vm.UserInfoViewModel
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvimex.net.response.BaseResponse
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

/**
 * A list of users by request type: 0 recommended and 3 newest (the index page's tabs of those
 * values), 4 recommended for an empty Following tab. A row opens the user's profile.
 */
@Route(path = "/user/list/act")
class UserListFragment : BaseFragment() {

    /**
     * 0 and 3 go through queryUsersByTab with the filter, and any other value through
     * loadUserPage. newInstance stores it under the same argument key.
     */
    @Autowired(name = "reqType")
    @JvmField
    var reqType = 0

    @Autowired(name = "isLoadMore")
    @JvmField
    var isLoadMore = true

    @Autowired(name = "headerType")
    @JvmField
    var headerType = 0

    @Autowired(name = "isRefresh")
    @JvmField
    var isRefresh = true

    /**
     * Set only between onCreateView and onDestroyView, so request callbacks use safe calls and
     * touch no view once it is gone.
     */
    private var binding: ModuleUserFragmentUserListBinding? = null
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private val adapter by lazy { UserBasicAdapter() }
    /** The filter its tab's UserFilterDialog posted (type 2 on the recommended tab, 3 on the newest), sent with every page. */
    private var filterParams: Map<String, Any> = emptyMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ModuleUserFragmentUserListBinding.inflate(inflater, container, false).also { binding = it }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/user/detail/act").withLong("userInfoID", adapter.data[position].id).navigation()
        }
        binding.refreshLayout.setEnableRefresh(isRefresh)
        binding.refreshLayout.setOnRefreshListener {
            // Keeps filterParams, so a pull-to-refresh reloads page 1 under the current filter.
            page = 1
            requestUsers()
        }
        adapter.loadMoreModule.isEnableLoadMore = isLoadMore
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Incremented before the request. On failure, onError undoes it, so failing on page 3
            // leaves page at 2 and the next load-more asks for 3 again.
            page++
            requestUsers()
        }
        LiveEventBus.get(UserFilterDialog.TYPE_FILTER_CALLBACK, EventBusCallbackEntity::class.java).observe(viewLifecycleOwner) {
            // The bus is shared by every list, so each list acts only on the filter type of its
            // own tab; other reqType values ignore all filters.
            if ((reqType == 0 && it.type == UserFilterDialog.TYPE_SEARCH_USER) || (reqType == 3 && it.type == UserFilterDialog.TYPE_FIND_DATE)) {
                // The parsed map replaces the old filter wholesale rather than merging into it.
                filterParams = GsonUtils.fromJson(it.jsonValue, object : TypeToken<Map<String, Any>>() {}.type)
                page = 1
                requestUsers()
            }
        }
        binding.stateLayout.showLoading()
        requestUsers()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Tab requests send filterParams plus Page and PageSize, added last so they win over the same
     * keys in the filter; for example, page 2 sends Page=2.
     */
    private fun requestUsers() {
        scopeWithLife {
            // 0 and 3 are the index page's tabs (recommended, newest); 4 is the recommended batch.
            val response: BaseResponse<List<UserInfoBean>> =
                if (reqType == 0 || reqType == 3) userInfoViewModel.queryUsersByTab(reqType, filterParams + mapOf("Page" to page, "PageSize" to pageSize))
                else userInfoViewModel.loadUserPage(page)
            response.asChain()
                .onSuccess {
                    binding?.refreshLayout?.finishRefresh()
                    // A null result stops only the refresh indicator; the list, the state layout
                    // and load-more stay as they were.
                    it.result?.let { list ->
                        handlePageListData(list, binding?.stateLayout, adapter.loadMoreModule) { isFirst ->
                            if (isFirst) adapter.setList(list) else adapter.addData(list)
                        }
                    }
                }
                .onError {
                    binding?.refreshLayout?.finishRefresh()
                    // page above 1 means a load-more failed: the rows already shown stay, and the
                    // footer reports failure.
                    if (page > 1) {
                        page--
                        adapter.loadMoreModule.loadMoreFail()
                    } else if (adapter.data.isEmpty()) {
                        // A failed first page shows the error state only when nothing is listed,
                        // so a failed refresh keeps the old rows.
                        binding?.stateLayout?.showError()
                    }
                }
                .action()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(reqType: Int) = UserListFragment().apply {
            arguments = Bundle().apply { putInt("reqType", reqType) }
        }
    }
}
