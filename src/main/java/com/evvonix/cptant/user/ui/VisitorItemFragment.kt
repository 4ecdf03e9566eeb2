/*
 * Shows one paged list of visitor records and chooses the request by visitorType: 0 calls
 * getVisitorList, and any other value calls getMyVisitorList. onCreateView wires the VIP button,
 * then initRecycler installs the adapter and listeners before loadList fetches the page held in
 * page. Pull-to-refresh resets page to 1 and load-more increments it, and both re-enter loadList.
 * loadList sets each returned bean's isCheck from the user's VIP status, and also isLook and
 * isHideVisitNum for the second request, before the adapter binds it.
 */
package com.evvonix.cptant.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.listener.CustomVipOpenDialogProvider
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserFragmentVisitorItemBinding
import com.evvonix.cptant.user.vm.UserInfoViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

@Route(path = "/user/visitor/item/frag")
class VisitorItemFragment : BaseFragment() {
    /**
     * Filled by ARouter's Autowired injection when that runs; left at 0 it selects getVisitorList
     * in loadList.
     */
    @Autowired
    @JvmField
    var visitorType: Int = 0

    private var _binding: ModuleUserFragmentVisitorItemBinding? = null
    /**
     * Non-null accessor valid only between onCreateView and onDestroyView; it throws a
     * NullPointerException outside that window.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<UserInfoViewModel>()

    /**
     * Created once per fragment instance and reattached to each new RecyclerView, so it outlives a
     * destroyed view.
     */
    private val adapter by lazy { VisitorItemAdapter(R.layout.module_user_adapter_visitor) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModuleUserFragmentVisitorItemBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // The routed object is cast to CustomVipOpenDialogProvider and the dialog is shown in
        // childFragmentManager, which ties it to this fragment.
        binding.btnVip.setThrottledClick{
            (ARouter.getInstance().build("/viper/open/dialog/frag")
                .navigation() as CustomVipOpenDialogProvider)
                .showOpenVipDialog("CKFKTC", 0L, childFragmentManager)
        }
        // initRecycler runs before loadList so the adapter is attached when the first response
        // reaches setList.
        initRecycler()
        loadList()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view tree, while the adapter and page survive.
        _binding = null
    }

    /**
     * 初始化列表
     */
    fun initRecycler() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            disableChangeAnimation()
            addDefaultDecoration {
                setDivider(12, true)
                setIncludeVisible(true)
            }
            adapter = this@VisitorItemFragment.adapter
        }
        // Only rows whose isCheck is true open the detail screen with the bean's id, and locked
        // rows open the VIP dialog instead. For a non-VIP user, only index 0 of a replacing page
        // is unlocked.
        adapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as UserInfoBean
            data.run {
                if (isCheck) {
                    ARouter.getInstance().build("/user/detail/act")
                        .withLong("userInfoID", data.id)
                        .navigation()
                } else {
                    (ARouter.getInstance().build("/viper/open/dialog/frag")
                        .navigation() as CustomVipOpenDialogProvider)
                        .showOpenVipDialog("CKFKTC", 0L, childFragmentManager)
                }
            }

        }
        binding.refreshLayout.setOnRefreshListener {
            // page goes back to 1 before the first page is requested again.
            page = 1
            loadList()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // page is advanced before the request, and onError steps it back so a retry asks for
            // the same page.
            ++page
            loadList()
        }
    }

    /**
     * 获取列表数据
     */
    fun loadList() {
        // Page and PageSize carry the paging state read at call time, so callers set page before
        // calling.
        val dataJson = HashMap<String, Any>().apply {
            put("Page", page)
            put("PageSize", pageSize)
        }
        if (visitorType == 0) {
            scopeWithLife {
                viewModel.getVisitorList(dataJson)
                    .asChain()
                    .onSuccess {
                        // A null result leaves the list untouched.
                        it.result?.run {
                            handlePageListData(this, binding.stateLayout, adapter.loadMoreModule) {
                                binding.refreshLayout.finishRefresh()
                                // When the callback's flag is true, the list is replaced with
                                // setList, and otherwise the beans are appended with addData. For
                                // example, a non-VIP user's replacing page of three beans gets
                                // isCheck true, false, false, so only the first row is unblurred.
                                if (it) {
                                    if (!UserCache.isVip()){
                                        forEachIndexed { index, user ->
                                            user.isCheck = index == 0
                                        }
                                        binding.btnVip.visibility = View.VISIBLE
                                    }else{
                                        forEach { user ->
                                            user.isCheck = true
                                        }
                                        binding.btnVip.visibility = View.GONE
                                    }
                                    adapter.setList(this)
                                } else {
                                    // Appended pages are fully locked for non-VIP users, and
                                    // btnVip keeps whatever visibility the replacing page set.
                                    if (!UserCache.isVip()){
                                        forEach { user ->
                                            user.isCheck = false
                                        }
                                    }else{
                                        forEach { user ->
                                            user.isCheck = true
                                        }
                                        binding.btnVip.visibility = View.GONE
                                    }
                                    adapter.addData(this)
                                }
                            }
                        }
                    }.onError {
                        binding.refreshLayout.finishRefresh()
                        // Only load-more failures roll page back and mark the module failed; a
                        // failed first page just stops the refresh indicator.
                        if (page > 1) {
                            --page
                            adapter.loadMoreModule.loadMoreFail()
                        }
                    }.action()
            }
        } else {
            scopeWithLife {
                viewModel.getMyVisitorList(dataJson)
                    .asChain()
                    .onSuccess {
                        // Same flow as the visitorType 0 branch, but every bean also gets isLook
                        // and isHideVisitNum set to true, so the adapter hides both the new-flag
                        // badge and the visit count on every row.
                        it.result?.run {
                            handlePageListData(this, binding.stateLayout, adapter.loadMoreModule) {
                                binding.refreshLayout.finishRefresh()
                                if (it) {
                                    if (!UserCache.isVip()){
                                        forEachIndexed { index, user ->
                                            user.isCheck = index == 0
                                            user.isLook = true
                                            user.isHideVisitNum = true
                                        }
                                        binding.btnVip.visibility = View.VISIBLE
                                    }else{
                                        forEach { user ->
                                            user.isCheck = true
                                            user.isLook = true
                                            user.isHideVisitNum = true
                                        }
                                        binding.btnVip.visibility = View.GONE
                                    }
                                    adapter.setList(this)
                                } else {
                                    if (!UserCache.isVip()){
                                        forEach { user ->
                                            user.isCheck = false
                                            user.isLook = true
                                            user.isHideVisitNum = true
                                        }
                                    }else{
                                        forEach { user ->
                                            user.isCheck = true
                                            user.isLook = true
                                            user.isHideVisitNum = true
                                        }
                                        binding.btnVip.visibility = View.GONE
                                    }
                                    adapter.addData(this)
                                }
                            }
                        }
                    }.onError {
                        binding.refreshLayout.finishRefresh()
                        // page > 1 identifies a load-more request, since refresh and reload always
                        // set page to 1 first.
                        if (page > 1) {
                            --page
                            adapter.loadMoreModule.loadMoreFail()
                        }
                    }.action()
            }
        }
    }

    /**
     * 重新加载列表数据
     */
    fun reload() {
        // Restarts from the first page without needing the refresh gesture, reusing the same
        // request and flag logic as the listeners.
        page = 1
        loadList()
    }

}
