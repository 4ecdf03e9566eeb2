/*
 * Shows a paged feed of dynamic posts in a RecyclerView and plays the first fully visible video
 * once scrolling stops. onCreateView builds the binding, sets up the list and its listeners, then
 * loads the first page, always with tab type 5. Pull-to-refresh resets the shared page counter to
 * 1, and load-more increments it. loadList either replaces or appends adapter data, and on a
 * failed later page it undoes the increment. Child clicks in the list change the clicked
 * DynamicBean in place through DynamicHelper callbacks and then redraw only that row.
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
import com.evvonix.cptant.dynamic.adapter.DynamicChoicenessAdapter
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicFragmentDynamicChoicenessBinding
import com.evvonix.cptant.dynamic.helper.DynamicHelper
import com.evvonix.cptant.dynamic.ui.dialog.CommentHandlerDialogFragment
import com.evvonix.cptant.dynamic.vm.DynamicViewModel
import com.evvonix.cptant.dynamic.widget.ChoicenessVideoPictureView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlin.jvm.JvmStatic

/**
 * 精选
 */
class DynamicChoicenessFragment : BaseVideoFragment() {


    /**
     * Holds the view binding only between onCreateView and onDestroyView. Reading binding outside
     * that window throws, because the getter asserts non-null.
     */
    private var _binding: ModuleDynamicFragmentDynamicChoicenessBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the same view model is reused when the view is recreated.
     */
    private val viewModel: DynamicViewModel by viewModels()

    /**
     * Lives as long as the fragment, not the view, so the same adapter and its data are attached
     * again in initRecycler after the view is recreated.
     */
    private val adapter by lazy {
        DynamicChoicenessAdapter()
    }


    //工具类
    private val helper by lazy {
        // Lazy because requireActivity() only works once the fragment is attached, and the first
        // use is a click handler.
        DynamicHelper(requireActivity())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to the container here, since the fragment manager adds it.
        _binding = ModuleDynamicFragmentDynamicChoicenessBinding.inflate(inflater, container, false)
        val root: View = binding.root

        initVideoView()
        initRecycler()

        // The loading state is cleared either by handlePageListData or, when the first page fails,
        // by showContent in onError.
        binding.stateLayout.showLoading()

        // Tab type 5 is the only tab this fragment ever requests.
        loadList(5)
        return root
    }

    private fun initRecycler() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            disableChangeAnimation()
            addDefaultDecoration {
                setDivider(40, true)
            }
            adapter = this@DynamicChoicenessFragment.adapter

            //为了及时释放视频
            addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(p0: View) {

                }

                // When a row whose video area is showing scrolls out of the window, playback is
                // released so it does not keep running off-screen.
                override fun onChildViewDetachedFromWindow(itemView: View) {
                    val videoRoot =
                        itemView.findViewById<ChoicenessVideoPictureView>(R.id.video_picture_view)
                    if (videoRoot != null && videoRoot.videoRoot?.visibility == View.VISIBLE) {
                        releaseVideo()
                    }
                }

            })
        }

        // Autoplay runs only once scrolling settles, which avoids starting and stopping players
        // during a fling.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //如果是静止了
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Scans visible adapter positions from top to bottom, and the first qualifying
                    // row wins.
                    var first =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val last =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    while (first <= last) {
                        val iVideoView: View? = adapter.getViewByPosition(first, R.id.video_picture_view)
                        // A row qualifies only if its ChoicenessVideoPictureView and that view's
                        // videoRoot are both visible.
                        if (iVideoView != null && iVideoView is ChoicenessVideoPictureView && iVideoView.visibility == View.VISIBLE && iVideoView.videoRoot?.visibility == View.VISIBLE) {
                            val rect = Rect()
                            iVideoView.videoRoot?.getLocalVisibleRect(rect)
                            val height = iVideoView.videoRoot?.height
                            // The video must be fully visible vertically. For example, a
                            // 300px-high root scrolled halfway off the top gives a rect of
                            // 150..300, so it is skipped.
                            if (rect.top == 0 && rect.bottom == height) {
                                var path: String? = null
                                try {
                                    // With a header the adapter position is one ahead of the data
                                    // index, so position 3 maps to data[2].
                                    if (adapter.hasHeaderLayout()) {
                                        val dynamicBean =
                                            adapter.data[first - 1] as DynamicBean
                                        dynamicBean.files?.run {
                                            forEach {
                                                // Type 1 files are treated as the video source. If
                                                // several match, the last one in the list is used.
                                                if (it.filetype == 1) {
                                                    path = it.path
                                                }
                                            }
                                        }
                                    } else {
                                        val dynamicBean =
                                            adapter.data[first] as DynamicBean
                                        dynamicBean.files?.run {
                                            forEach {
                                                if (it.filetype == 1) {
                                                    path = it.path
                                                }
                                            }
                                        }
                                    }
                                } catch (e: IndexOutOfBoundsException) {
                                }
                                // This return leaves the whole listener, so rows further down are
                                // not checked once a fully visible row yields no path.
                                if (path.isNullOrEmpty()) return

                                val videoRoot = iVideoView.videoRoot!!
                                val prepareView = iVideoView.prepareView!!


                                // Passes the adapter position, not the data index, together with
                                // the row's player container and prepare view.
                                startPlay(first, path!!,videoRoot,prepareView )

                                //自动播放
                                return
                            }
                        }
                        // Stops after the last visible row. Without this the loop condition would
                        // end it anyway.
                        if (first == last) {
                            return
                        }
                        ++first
                    }
                }
            }
        })
        // The RefreshLayout argument is ignored, and finishRefresh is called from loadList.
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            onItemClick(baseAdapter, view, position)
        }
        // Only these ids are routed to onItemChildClick. Taps elsewhere on a row go to
        // onItemClick.
        adapter.addChildClickViewIds(
            R.id.video_picture_view,
            R.id.iv_avatar,
            R.id.user_state_view,
            R.id.tv_greet,
            R.id.iv_more,
            R.id.cl_like,
            R.id.iv_follow
        )
        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            onItemChildClick(baseAdapter, view, position)
        }
    }


    /**
     * 子视图的点击事件
     *  * R.id.video_picture_view,
     *  R.id.iv_avatar,
     *  R.id.user_state_view,
     *  R.id.tv_greet,
     *  R.id.iv_more,
     *  R.id.cl_like,
     *  R.id.iv_follow
     */
    private fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position is used directly as a data index here, unlike the header-adjusted index in the
        // scroll listener.
        val dynamicBean = baseAdapter.data[position] as DynamicBean
        when (view.id) {
            R.id.video_picture_view -> {
                //进入动态详情
                ARouter.getInstance().build("/dynamic/image/detail/act").withLong("dynamicId", dynamicBean.id)
                    .navigation()
            }

            R.id.iv_avatar, R.id.user_state_view -> {
                // Posts by the current user open that user's own profile screen instead of the
                // generic user detail screen.
                if (dynamicBean.userid == UserCache.getUserId()) {
                    ARouter.getInstance().build("/user/my/detail/act").navigation()
                } else ARouter.getInstance().build("/user/detail/act").withLong("userInfoID", dynamicBean.userid)
                    .navigation()
            }

            R.id.tv_greet -> {
                //打招呼
                dynamicBean.userInfo?.let {

                    ChatNavigator.openChatFromUser(requireContext(), it)
                }
            }

            R.id.cl_like -> {
                //点赞
                helper.dynamicDoLike(
                    dynamicBean.id,
                    if (dynamicBean.isLike == 1) 1 else 0
                ) {
                    dynamicBean.isLike = it
                    if (it == 0) dynamicBean.likecount-- else dynamicBean.likecount++
                    adapter.notifyItemChanged(position)
                }
            }

            R.id.iv_more -> {
                //更多功能
                val beans = mutableListOf<EnableBean>()
                // Owners get a visibility toggle (code 1) and delete (code 2). Everyone else only
                // gets report (code 3).
                if (dynamicBean.userid == UserCache.getUserId()) {
                    // A displaystate other than 0 or 1 adds no code 1 entry, so only delete is
                    // offered.
                    if (dynamicBean.displaystate == 1) {
                        beans.add(
                            EnableBean("所有人可见", 1)
                        )
                    } else if (dynamicBean.displaystate == 0) {
                        beans.add(
                            EnableBean("仅自己可见", 1)
                        )
                    }
                    beans.add(
                        EnableBean("删除", 2)
                    )
                } else {
                    beans.add(
                        EnableBean("匿名举报", 3)
                    )
                }

                // The dialog returns the chosen option's code, and that code selects the branch
                // below.
                CommentHandlerDialogFragment(beans) {
                    when (it) {
                        1 -> {
                            //所有人可见
                            if (dynamicBean.displaystate == 1) {
                                // Visibility is flipped to the opposite value, and the local bean
                                // is updated only after the helper reports success.
                                helper.setVisible(dynamicBean.id, 0) {
                                    dynamicBean.displaystate = 0
                                    show("设置成功")
                                    adapter.notifyItemChanged(position)
                                }
                            } else if (dynamicBean.displaystate == 0) {
                                //设置成可见
                                helper.setVisible(dynamicBean.id, 1) {
                                    dynamicBean.displaystate = 1
                                    show("设置成功")
                                    adapter.notifyItemChanged(position)
                                }
                            }
                        }

                        2 -> {
                            //删除动态
                            helper.deleteDyn(dynamicBean.id) {
                                // The row is removed by the position captured when the menu was
                                // opened.
                                adapter.removeAt(position)
                            }

                        }

                        3 -> {
                            // Report type 0 is passed along with the author and post ids.
                            ARouter.getInstance().build("/dynamic/report/act")
                                .withLong("reportUserId", dynamicBean.userid)
                                .withLong("reportResId", dynamicBean.id)
                                .withInt("reportType", 0)
                                .navigation()
                        }
                    }


                }.show(childFragmentManager, "")
            }

            R.id.iv_follow -> {
                //关注他
                if (dynamicBean.isFollow == 0) {
                    helper.onFollowUser(dynamicBean.userid) {
                        dynamicBean.isFollow = 1
                        adapter.notifyItemChanged(position)
                    }
                } else {
                    helper.onCancelFollowUser(dynamicBean.userid) {
                        dynamicBean.isFollow = 0
                        adapter.notifyItemChanged(position)
                    }
                }

            }
        }
    }


    /**
     * A tap on the row body opens the details route, while a tap on the media view opens the image
     * detail route.
     */
    private fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dynamicBean = baseAdapter.data[position] as DynamicBean
        ARouter.getInstance().build("/dynamic/details/act").withLong("dynamicId", dynamicBean.id)
            .navigation()
    }

    private fun onRefresh(it: RefreshLayout) {
        // Resetting to 1 makes loadList treat the response as a first page and replace the data.
        page = 1
        loadList(5)
    }

    private fun onLoadMore() {
        // Incremented before the request. onError decrements it again if this page fails.
        page++
        loadList(5)
    }


    /**
     * The request sends the shared page and pageSize as "Page" and "PageSize". tabType selects
     * which feed the view model queries.
     */
    private fun loadList(tabType: Int) {
        val map = hashMapOf<String, Any>(
            "Page" to page,
            "PageSize" to pageSize
        )
        scopeWithLife {
            viewModel.loadDynamicsByTab(tabType, map).asChain().onSuccess {
                // The list is handled only when the result is not null.
                binding.refreshLayout.finishRefresh()
                // A null result only ends the current load-more, and the list is left unchanged.
                if (it.result == null) adapter.loadMoreModule.loadMoreComplete()
                it.result?.let { list ->
                    handlePageListData(list, binding.stateLayout, adapter.loadMoreModule) { isFirstPage ->
                        if (isFirstPage) {
                            // The first page replaces all rows, and later pages are appended.
                            adapter.setList(list)
                        } else {
                            adapter.addData(list)
                        }
                    }
                }
            }.onError {
                binding.refreshLayout.finishRefresh()
                // A failed later page rolls the counter back so the next load-more retries the
                // same page. A failed first page just swaps the loading state for the content.
                if (page > 1) {
                    page--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.stateLayout.showContent()
                }
            }.action()
        }
    }

    companion object {


        /**
         * Lets Java callers use DynamicChoicenessFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() =
            DynamicChoicenessFragment().apply {
                // Sets an empty arguments bundle, since this fragment takes no parameters.
                arguments = Bundle().apply {
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the binding is not held by a destroyed view, and any later access
        // to binding will throw.
        _binding = null
    }
}
