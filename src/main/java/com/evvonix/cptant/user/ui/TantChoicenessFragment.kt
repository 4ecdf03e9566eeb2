/*
 * Shows a paged list of users in a ViewPager2 with pull-to-refresh and pull-up paging, and sends
 * taps to profile pages, the VIP purchase dialog, chat, or follow and unfollow requests.
 * onCreateView wires the pager, refresh layout and click listeners, then asks loadList for the
 * first page. onRefresh and onLoadMore change the shared page counter before calling loadList, and
 * a failed request steps it back. Each user's itemType is set from VIP status and list position
 * before the adapter gets the list. A payment result of 0 triggers an automatic refresh.
 */
package com.evvonix.cptant.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.listener.CustomVipOpenDialogProvider
import com.evvonix.cptant.core.utils.ChatNavigator
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.adapter.UserChoicenessAdapter
import com.evvonix.cptant.user.databinding.ModuleUserFragmentChoicenessBinding
import com.evvonix.cptant.user.vm.UserInfoViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/user/choiceness/fg")
class TantChoicenessFragment : BaseFragment() {

    private val viewModel by viewModels<UserInfoViewModel>()
    private var _binding: ModuleUserFragmentChoicenessBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Built once with the fragment, so its data outlives the view; a refresh replaces the rows
     * instead of building a new adapter.
     */
    private val adapter = UserChoicenessAdapter(this)
    var itemIds: MutableList<String> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModuleUserFragmentChoicenessBinding.inflate(inflater, container, false)
        val view = binding.root
        // Attaches the adapter and listeners before the first request is started.
        initViewPager2()
        loadList()
        // 回调结果为 0 时自动刷新列表
        EventBusHelper.observePayResult(this) { errorCode ->
            if (errorCode == 0) {
                binding.refreshLayout.autoRefresh()
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; binding throws after this until the next onCreateView.
        _binding = null
    }

    private fun initViewPager2() {
        binding.viewPager2.apply {
            // A transformer that leaves every page as it is.
            setPageTransformer { _, _ -> }
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = this@TantChoicenessFragment.adapter
        }

        with(binding.refreshLayout) {
            val footer = ClassicsFooter(requireContext())
            // A duration of 0 hides the footer as soon as loading finishes.
            footer.setFinishDuration(0)
            setRefreshFooter(footer)
            // Pages load only on an explicit pull-up, never on reaching the end.
            setEnableAutoLoadMore(false)
            setEnableScrollContentWhenLoaded(false)
            setOnRefreshListener(::onRefresh)
            setOnLoadMoreListener(::onLoadMore)
        }
        adapter.setOnItemClickListener(::onItemClick)
        // btn_like and iv_like are both handled as the like action in onItemChildClick.
        adapter.addChildClickViewIds(
            R.id.btn_like,
            R.id.btn_vip,
            R.id.iv_like,
            R.id.btn_chat,
        )
        adapter.setOnItemChildClickListener(::onItemChildClick)
    }

    private fun loadList() {
        val queryMap = mutableMapOf<String, Any>()
        // page and pageSize are read when the call starts, so callers must update page before
        // calling.
        queryMap["PageSize"] = pageSize
        queryMap["Page"] = page
        scopeWithLife {
            viewModel.queryUsersByTab(2, queryMap).asChain()
                .onSuccess {
                    // A null result skips every UI and adapter update below.
                    val list = it.result ?: return@onSuccess
                    binding.refreshLayout.finishRefresh()
                    // Only an empty first page shows the empty state; an empty later page goes to
                    // the content branch, where size 0 < pageSize turns load-more off.
                    if (page == 1 && list.isEmpty()) {
                        // 空列表
                        binding.stateLayout.showEmpty()
                    } else {
                        binding.stateLayout.showContent()

                        // Example: a non-VIP user's first page of 5 users gets types 2,2,2,1,1,
                        // and every later page is all type 1; for a VIP user, every row is type 2.
                        if (page == 1) {
                            if(UserCache.isVip()){
                                list.forEach {
                                    it.itemType = 2
                                } // vip显示所有
                            }else{
                                // 非vip前3个为类型2，其余为类型1
                                list.forEachIndexed { index, user ->
                                    user.itemType = if (index < 3) 2 else 1
                                }
                            }
                            // setList replaces all rows; addData below appends the page.
                            adapter.setList(list)
                        } else {
                            if(UserCache.isVip()){
                                list.forEach {
                                    it.itemType = 2
                                } // vip显示所有
                            }else{
                                // 非vip全部为类型1
                                list.forEach {
                                    it.itemType = 1
                                }
                            }
                            adapter.addData(list)
                        }
                        binding.refreshLayout.finishLoadMore()
                        // Example: pageSize 20 and 12 returned means no further page, so load-more
                        // stays off until onRefresh turns it back on.
                        if (list.size < pageSize) {
                            binding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }.onError {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // Steps back so the next pull-up asks for the same page again; page 1 is never
                    // lowered.
                    if (page > 1) page--
                }.action()
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        refreshLayout.setEnableLoadMore(true)
        loadList()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Increments first because loadList reads page when it is called.
        ++page
        loadList()
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Assumes every adapter row is a UserInfoBean; another type would throw
        // ClassCastException.
        val bean = adapter.data[position] as UserInfoBean
        if (UserCache.isVip()) {
            // Tapping your own card opens the own-profile page without passing an id.
            if (UserCache.getUserId() == bean.id) {
                ARouter.getInstance().build("/user/my/detail/act").navigation()
            } else {
                ARouter.getInstance().build("/user/detail/act")
                    .withLong("userInfoID", bean.id).navigation()
            }
        } else {
            // The route resolves to a provider object that is cast and asked to show the VIP
            // dialog; the same call appears in onItemChildClick.
            val viperOpenProvider = ARouter.getInstance()
                .build("/viper/open/dialog/frag").navigation() as CustomVipOpenDialogProvider
            viperOpenProvider.showOpenVipDialog("ZSMKTC", 0, childFragmentManager)
        }
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val bean = adapter.data[position] as UserInfoBean
        // 点赞
        if (view.id == R.id.btn_like || view.id == R.id.iv_like) {
            if (UserCache.isVip()) {
                // isFollow 1 or 2 counts as followed and asks for confirmation before unfollowing;
                // any other value follows at once.
                if (bean.isFollow == 1 || bean.isFollow == 2) {// 已经关注
                    SimpleDialog(
                        requireContext(),
                        message = "确认不再喜欢此人？",
                        positiveText = "确认",
                        positiveAction = {
                            cancelFollowUserRequest(bean.id) {
                                // Local state changes only after the server succeeds, then just
                                // the tapped row is redrawn using the position captured at click
                                // time.
                                bean.isFollow = 0
                                this@TantChoicenessFragment.adapter.notifyItemChanged(position)
                            }
                        }).show()
                } else {
                    followUserRequest(bean) {
                        bean.isFollow = 1
                        this@TantChoicenessFragment.adapter.notifyItemChanged(position)
                    }
                }
            } else {// 非会员点赞
                val viperOpenProvider = ARouter.getInstance()
                    .build("/viper/open/dialog/frag")
                    .navigation() as CustomVipOpenDialogProvider
                viperOpenProvider.showOpenVipDialog("ZSMKTC", 0, childFragmentManager)
            }
        } else if (view.id == R.id.btn_vip) {
            val viperOpenProvider = ARouter.getInstance()
                .build("/viper/open/dialog/frag").navigation() as CustomVipOpenDialogProvider
            viperOpenProvider.showOpenVipDialog("ZSMKTC", 0, childFragmentManager)
        } else if (view.id == R.id.btn_chat) {
            // 发起聊天
            ChatNavigator.openChatFromUser(requireContext(), bean)
        }
    }

    /**
     * On success the callback gets 1; an error calls nothing, so the row stays as it was.
     */
    fun followUserRequest(bean: UserInfoBean, block: (Int) -> Unit) {
        val map = hashMapOf<String, Any>()
        map["followuserid"] = bean.id // 关注谁
        map["pagepatch"] = ""
        scopeWithLife { // 关注请求
            viewModel.followUser(map).asChain()
                .onSuccess {
                    block(1)
                }.onError { }.action()
        }
    }

    // 取关
    fun cancelFollowUserRequest(userId: Long, block: (Int) -> Unit) {
        // On success the callback gets 0; an error is ignored and the callback is not called.
        scopeWithLife { // 取关
            viewModel.cancelFollow(userId).asChain()
                .onSuccess {
                    block(0)
                }.onError { }.action()
        }
    }

}
