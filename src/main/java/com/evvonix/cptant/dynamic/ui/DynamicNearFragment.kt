/*
 * Shows a paged, refreshable feed of nearby posts in a RecyclerView, and once scrolling stops it
 * plays the first video that is fully on screen. onCreateView binds the layout, sets up the list,
 * shows a loading state and fetches the first page through requestList. The inherited page counter
 * is shared by the request handlers, the refresh listener and the load-more listener. Item and
 * child clicks either open detail, profile, chat or report screens by ARouter path, or call
 * DynamicHelper to like, change visibility or delete a post and then update that row in place. A
 * playing video is released when its row is detached.
 */
package com.evvonix.cptant.dynamic.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.base.BaseVideoFragment
import com.evvonix.cptant.core.bean.DynamicBean
import com.evvonix.cptant.core.bean.EnableBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.ChatNavigator
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.adapter.DynamicCustomAdapter
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicFragmentDynamicNearBinding
import com.evvonix.cptant.dynamic.helper.DynamicHelper
import com.evvonix.cptant.dynamic.ui.dialog.CommentHandlerDialogFragment
import com.evvonix.cptant.dynamic.vm.DynamicViewModel
import com.evvonix.cptant.dynamic.widget.NearVideoPictureView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

/**
 * describe：附近动态
 */
class DynamicNearFragment : BaseVideoFragment() {

    /**
     * Every instance gets an empty arguments Bundle, so arguments is non-null even though no keys
     * are put in it.
     */
    companion object {
        @JvmStatic
        fun newInstance(): DynamicNearFragment = DynamicNearFragment().apply { arguments = Bundle() }
    }

    /**
     * Scoped to this fragment by viewModels, so the same DynamicViewModel instance survives
     * configuration changes.
     */
    private val viewModel by viewModels<DynamicViewModel>()
    private val adapter by lazy { DynamicCustomAdapter() }
    /**
     * Created on first use with requireActivity(), so the first like, visibility or delete action
     * must happen while the fragment is attached.
     */
    private val helper by lazy { DynamicHelper(requireActivity()) }
    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var binding: ModuleDynamicFragmentDynamicNearBinding? = null
    /**
     * Non-null accessor that throws a NullPointerException if read while binding is null, that is
     * before onCreateView or after onDestroyView.
     */
    private val viewBinding: ModuleDynamicFragmentDynamicNearBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = ModuleDynamicFragmentDynamicNearBinding.inflate(inflater,container,false)
        // initRecycler reads viewBinding, so it must run after binding is assigned.
        initVideoView()
        initRecycler()
        // The loading state stays until the response handler changes it: onError switches straight
        // to content, and success hands the state layout to handlePageListData.
        viewBinding.stateLayout.showLoading()
        // Every request in this fragment uses tab type 1, and Page and PageSize are read from the
        // inherited page and pageSize fields.
        requestList(1)
        return viewBinding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected once the view is destroyed.
        binding = null
    }

    private fun requestList(tabType: Int) {
        val params: HashMap<String, Any> = HashMap()
        params["Page"] = page
        params["PageSize"] = pageSize
        // scopeWithLife ties the request to this fragment's lifecycle, and the onSuccess and
        // onError handlers take effect once action() is called at the end of the chain.
        scopeWithLife {
            viewModel.loadDynamicsByTab(tabType, params).asChain()
                .onSuccess {
                    // A null result skips all handling, including finishRefresh.
                    it.result?.let { list ->
                        viewBinding.refreshLayout.finishRefresh()
                        handlePageListData(list,
                            viewBinding.stateLayout,
                            adapter.loadMoreModule,
                            { adapter.setEmptyView(R.layout.module_dynamic_view_empty_dynamic) },
                            {
                                // The Boolean comes from handlePageListData: true replaces the
                                // adapter's rows with this page, and false appends the page after
                                // the existing rows.
                                if (it) {
                                    adapter.setList(list)
                                } else {
                                    adapter.addData(list)
                                }
                            })
                    }
                }
                .onError {
                    viewBinding.stateLayout.showContent()
                    viewBinding.refreshLayout.finishRefresh()
                    // The load-more listener increments page before requesting, so a failed later
                    // page rolls it back. If page 3 fails it returns to 2, and the next load-more
                    // asks for 3 again. A failed page 1 leaves page unchanged.
                    if (page > 1) {
                        page--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
                .action()
        }

    }

    private fun initRecycler() {
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            disableChangeAnimation()
            addDefaultDecoration {
                setDivider(40, true)
            }
            this.adapter = this@DynamicNearFragment.adapter
            addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {

                override fun onChildViewAttachedToWindow(view: View) {
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                    //如果正在播放的视频被移除了，我们也需要把视频view移除掉
                    val videoPictureView = view.findViewById<NearVideoPictureView>(R.id.video_picture_view)
                    // Only a detached row whose video root is visible counts as playing; rows
                    // without the view, or with a hidden root, are ignored.
                    if (videoPictureView != null && videoPictureView.getVideoRoot()?.visibility == View.VISIBLE
                    ) {
                        releaseVideo()
                    }
                }
            })
        }
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Candidates are checked only once scrolling has stopped, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val lastVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // These are layout positions from the layout manager, so a header row, if
                    // there is one, is counted among them.
                    for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                        val view = adapter.getViewByPosition(i, R.id.video_picture_view)
                        if (view != null && view is NearVideoPictureView && view.visibility == View.VISIBLE
                            && view.getVideoRoot()?.visibility == View.VISIBLE
                        ) {
                            val rect = Rect()
                            view.getVideoRoot()?.getLocalVisibleRect(rect)
                            // getLocalVisibleRect reports the visible part in the view's own
                            // coordinates, so a top of 0 and a bottom equal to the height mean
                            // neither edge is clipped. For a 300 pixel root with 50 pixels cut off
                            // at the top, top is 50 and the row is skipped.
                            if (rect.top == 0 && rect.bottom == view.getVideoRoot()?.height) {
                                //视频view完全在屏幕中时，我们才显示视频
                                var url: String? = null
                                try {
                                    // With a header layout, position i maps to data index i - 1.
                                    // The path of the last file whose filetype is 1 becomes the
                                    // URL, and an out-of-range index is caught and leaves url
                                    // null.
                                    url = if (adapter.hasHeaderLayout()) {
                                        (adapter.data[i - 1] as DynamicBean).files?.lastOrNull { it.filetype == 1 }?.path
                                    } else {
                                        (adapter.data[i] as DynamicBean).files?.lastOrNull { it.filetype == 1 }?.path
                                    }
                                } catch (e: IndexOutOfBoundsException) {
                                }
                                // startPlay receives the adapter position, the URL, and the row's
                                // video root and prepare view.
                                if (url != null && url.isNotEmpty()) {
                                    startPlay(
                                        i, url, view.getVideoRoot()!!, view.getPrepareView()!!
                                    )
                                }
                                // The loop stops at the first fully visible video root even when
                                // no URL was found, so at most one video is started each time
                                // scrolling stops.
                                break
                            }
                        }
                    }
                }
            }

        })
        // A pull-to-refresh resets paging so the next request asks for the first page.
        viewBinding.refreshLayout.setOnRefreshListener {
            page = 1
            requestList(1)
        }
        // The page is advanced before the request, and onError undoes this if the request fails.
        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            requestList(1)
        }
        // Opens the post's detail screen, passing the post id.
        adapter.setOnItemClickListener{ baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val dynamicInfo = baseQuickAdapter.data[i] as DynamicBean
            ARouter.getInstance().build("/dynamic/details/act")
                .withLong("dynamicId",dynamicInfo.id)
                .navigation()
        }
        // Only these child ids reach the child click listener below.
        adapter.addChildClickViewIds(
            R.id.video_picture_view,
            R.id.iv_avatar,
            R.id.user_state_view,
            R.id.tv_greet,
            R.id.iv_more,
            R.id.cl_like
        )
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val item: DynamicBean = baseQuickAdapter.data[i] as DynamicBean
            when (view.id) {
                R.id.video_picture_view -> {
                    ARouter.getInstance().build("/dynamic/image/detail/act")
                        .withLong("dynamicId",item.id)
                        .navigation()
                }
                R.id.iv_avatar , R.id.user_state_view -> {
                    // Tapping your own avatar or state view opens the own-profile screen with no
                    // id, while any other user's opens their profile by userid.
                    if (item.userid == UserCache.getUserId()) {
                        ARouter.getInstance()
                            .build("/user/my/detail/act")
                            .navigation()
                    } else {
                        ARouter.getInstance()
                            .build("/user/detail/act")
                            .withLong("userInfoID", item.userid)
                            .navigation()
                    }
                }
                R.id.tv_greet -> {
                    // Nothing happens when the post carries no userInfo.
                    item.userInfo?.let { userInfo ->
                        ChatNavigator.openChatFromUser(requireContext(), userInfo)
                    }
                }
                R.id.cl_like -> {
                    // The second argument is 1 when the post is currently liked and 0 otherwise.
                    // The callback gets the new like state, and the count moves one step in the
                    // matching direction, so 5 likes become 4 when the new state is 0.
                    helper.dynamicDoLike(item.id, if (item.isLike == 1) 1 else 0) {
                        item.isLike = it
                        if (it == 0) {//取消点赞
                            item.likecount = item.likecount - 1
                        } else {
                            item.likecount = item.likecount + 1
                        }
                        adapter.notifyItemChanged(i)
                    }
                }
                R.id.iv_more -> {
                    // The menu entries depend on ownership. An owner gets a visibility entry with
                    // code 1, added only when displaystate is 1 or 0, plus delete with code 2.
                    // Anyone else gets only report with code 3.
                    val list: MutableList<EnableBean> = mutableListOf()
                    if (item.userid == UserCache.getUserId()) {
                        if (item.displaystate == 1) {
                            list.add(EnableBean("所有人可见", 1))
                        } else if (item.displaystate == 0) {
                            list.add(EnableBean("仅自己可见", 1))
                        }
                        list.add(EnableBean("删除", 2))
                    } else {
                        list.add(EnableBean("匿名举报", 3))
                    }
                    val commentHandleDialog = CommentHandlerDialogFragment(list) { state ->
                        when (state) {
                            1 -> {
                                // Code 1 flips displaystate between 1 and 0 through the helper;
                                // the local item is updated and the row redrawn only inside the
                                // helper's callback.
                                if (item.displaystate == 1) {
                                    helper.setVisible(item.id, 0) {
                                        item.displaystate = 0
                                        show("设置成功")
                                        adapter.notifyItemChanged(i)
                                    }
                                } else if (item.displaystate == 0) {
                                    helper.setVisible(item.id, 1) {
                                        item.displaystate = 1
                                        show("设置成功")
                                        adapter.notifyItemChanged(i)
                                    }
                                }
                            }
                            2 -> {
                                // The row at position i is removed once the helper's callback
                                // runs.
                                helper.deleteDyn(item.id) { adapter.removeAt(i) }
                            }
                            3 -> {
                                // The report screen receives the author id, the post id and report
                                // type 0.
                                ARouter.getInstance()
                                    .build("/dynamic/report/act")
                                    .withLong("reportUserId",item.userid)
                                    .withLong("reportResId",item.id)
                                    .withInt("reportType",0)
                                    .navigation()
                            }
                        }
                    }
                    // Shown with the child fragment manager under an empty tag.
                    commentHandleDialog.show(childFragmentManager,"")
                }
            }
        }
    }

}
