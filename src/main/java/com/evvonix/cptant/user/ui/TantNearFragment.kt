/*
 * Shows a paged list of nearby users in a refreshable list, with a location-permission overlay on
 * top. onCreateView sets up the list, the overlay and a filter event listener, then loads the
 * first page. requestList is the single path to the server: refresh, load-more and filter events
 * all go through it. They share the inherited page counter and the filterParams map. Results
 * replace the adapter's data when page is 1 and are appended otherwise.
 */
package com.evvonix.cptant.user.ui

import com.evvonix.cptant.user.ui.dialog.UserFilterDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.ImageBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.bean.param.EventBusCallbackEntity
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.permission.PermissionHelper
import com.evvonix.cptant.core.utils.ChatNavigator
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.adapter.UserNearAdapter
import com.evvonix.cptant.user.databinding.ModuleUserFragmentNearBinding
import com.evvonix.cptant.user.vm.UserInfoViewModel
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.orhanobut.logger.Logger
import java.lang.reflect.Type

@Route(path = "/user/near/fg")
class TantNearFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: ModuleUserFragmentNearBinding? = null
    private val requireBinding: ModuleUserFragmentNearBinding
        get() = checkNotNull(binding)

    private val viewModel by viewModels<UserInfoViewModel>()

    var tags: MutableList<String> = mutableListOf()

    private val adapter = UserNearAdapter()
    /**
     * Filter map from the last filter event. Load-more reuses it so later pages keep the same
     * filter, and pull-to-refresh clears it. requestList writes Page and PageSize into this same
     * map.
     */
    private var filterParams: MutableMap<String, Any>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ModuleUserFragmentNearBinding.inflate(inflater, container, false)

        initRecycler()

        // The loading state stays until the first response switches it to content or empty.
        requireBinding.stateLayout.showLoading()

        // 仅消费点击事件
        requireBinding.locationLayout.root.setOnClickListener { }
        // Hides the overlay once the permission helper calls back; onResume re-evaluates its
        // visibility on every resume.
        requireBinding.locationLayout.btnOpen.setThrottledClick {
            PermissionHelper.checkLocalPermission(requireActivity()) {
                requireBinding.locationLayout.root.setVisibility(View.GONE)
            }
        }

        // Observed with the fragment as owner; events of any other type than TYPE_TRIBE_USER are
        // ignored.
        LiveEventBus.get(UserFilterDialog.TYPE_FILTER_CALLBACK, EventBusCallbackEntity::class.java)
            .observe(this) {
                if (it.type == UserFilterDialog.TYPE_TRIBE_USER) {
                    val type: Type = object : TypeToken<MutableMap<String, Any>>() {}.type
                    filterParams = GsonUtils.fromJson<MutableMap<String, Any>>(it.jsonValue, type)
                    // A new filter restarts at page 1 so its results replace the list instead of
                    // being appended.
                    page = 1
                    requestList(filterParams)
                }
            }

        requestList()

        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        Logger.d("tantNearFragment  on  resume")
        // Guarded so requireBinding does not throw when no view exists. The overlay is hidden if
        // location can be used and shown otherwise.
        if (binding != null) {
            requireBinding.locationLayout.root.setVisibility(if (PermissionHelper.canUseLocation(requireContext())) View.GONE else View.VISIBLE)
        }
    }

    private fun initRecycler() {

        requireBinding.recyclerView.apply {

            disableChangeAnimation()

            addDefaultDecoration { setDivider(20, true) }

            layoutManager = LinearLayoutManager(context)

            adapter = this@TantNearFragment.adapter

            this@TantNearFragment.adapter.setOnItemClickListener { adapter, view, position ->
                val userInfoBean: UserInfoBean =
                    adapter.data[position] as UserInfoBean
                // Tapping your own entry opens the own-profile screen; any other entry opens the
                // detail screen with the user's id as userInfoID.
                if (userInfoBean.id == UserCache.getUserId()) {
                    ARouter.getInstance().build("/user/my/detail/act").navigation()
                } else {
                    ARouter.getInstance().build("/user/detail/act")
                        .withLong("userInfoID", userInfoBean.id)
                        .navigation()
                }
            }

            // Only tv_greet is registered, so the child listener fires for that view alone; the id
            // check below repeats that restriction.
            this@TantNearFragment.adapter.addChildClickViewIds(R.id.tv_greet)
            this@TantNearFragment.adapter.setOnItemChildClickListener { adapter, view, position ->
                val userInfoBean: UserInfoBean =
                    adapter.data[position] as UserInfoBean
                if (view.id == R.id.tv_greet) {
                    ChatNavigator.openChatFromUser(requireContext(), userInfoBean)
                }
            }

        }

        requireBinding.refreshLayout.setOnRefreshListener {
            // Refresh drops any active filter and reloads the first page unfiltered.
            filterParams = null
            page = 1
            requestList()
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            // Advances before requesting. On failure, onError steps page back so the next
            // load-more retries the same page.
            page++
            requestList(filterParams)
        }

    }

    private fun requestList(map: MutableMap<String, Any>? = null) {

        // A given map is modified in place, so filterParams itself carries the current Page and
        // PageSize. With no map, a new one holding only those two keys is built. For example, a
        // filter map with one key gains PageSize and Page: 2 when loading the second page.
        val paramsMap = map?.apply {
            this["PageSize"] = pageSize
            this["Page"] = page
        } ?: linkedMapOf<String, Any>(
            "PageSize" to pageSize,
            "Page" to page
        )

        scopeWithLife {

            viewModel.queryUsersByTab(1, paramsMap).asChain()
                .onSuccess { result ->
                    val dataList = result.result ?: return@onSuccess
                    requireBinding.refreshLayout.finishRefresh()
                    // An empty first page shows the empty state and leaves the adapter's previous
                    // data untouched; an empty later page falls through to loadMoreEnd below.
                    if (this@TantNearFragment.page == 1 && dataList.isEmpty()) {
                        requireBinding.stateLayout.showEmpty()
                        return@onSuccess
                    }
                    requireBinding.stateLayout.showContent()

                    dataList.forEach {
                        // Users without photos get their avatar as a single image, so each item
                        // has at least one picture to show.
                        if (it.imgs.isEmpty()) {
                            it.imgs.add(ImageBean(url = it.avatar))
                        }
                    }

                    if (this@TantNearFragment.page == 1) {
                        adapter.setList(dataList)
                    } else {
                        adapter.addData(dataList)
                    }

                    requireBinding.refreshLayout.finishLoadMore()
                    // A short page means there is no more data. With pageSize 20 and 7 results,
                    // load-more ends; with exactly 20 it stays enabled for another request.
                    if (dataList.size < pageSize) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
                .onError {
                    requireBinding.refreshLayout.finishRefresh()
                    requireBinding.refreshLayout.finishLoadMore()
                    // For example, if page 3 fails, page becomes 2 and the load-more footer shows
                    // failure. A failed first page shows empty only if nothing is already listed.
                    if (this@TantNearFragment.page > 1) {
                        this@TantNearFragment.page--
                        adapter.loadMoreModule.loadMoreFail()
                    } else if (adapter.data.isEmpty()) {
                        requireBinding.stateLayout.showEmpty()
                    } else {
                        requireBinding.stateLayout.showContent()
                    }

                }
                .action()
        }

    }

}
