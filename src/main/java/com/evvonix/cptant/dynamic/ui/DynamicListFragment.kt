/*
 * Shows a paged feed of dynamics in a RecyclerView, in one of three modes chosen when the view is
 * created: a topic feed when dynamicFromTopic is above zero, a keyword search when keyWord is
 * non-empty, and otherwise the plain square feed. onCreateView inflates the binding, sets up video
 * and recycler, subscribes to search events and sends the first request. Refresh, load-more and
 * keyword events then reset or advance the inherited page counter and call requestList or
 * requestTopicList. Results pass through handlePageListData, whose callback either replaces or
 * appends the adapter data. When scrolling stops, the first fully visible video item is played,
 * and playback is released when that item is detached.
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
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.BaseVideoFragment
import com.evvonix.cptant.core.bean.DynamicBean
import com.evvonix.cptant.core.bean.EnableBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.ChatNavigator
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicFragmentDynamicListBinding
import com.evvonix.cptant.dynamic.helper.DynamicHelper
import com.evvonix.cptant.dynamic.adapter.DynamicCustomAdapter
import com.evvonix.cptant.dynamic.ui.dialog.CommentHandlerDialogFragment
import com.evvonix.cptant.dynamic.vm.DynamicViewModel
import com.evvonix.cptant.dynamic.widget.NearVideoPictureView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

@Route(path = "/dynamic/list/frag")
class DynamicListFragment : BaseVideoFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding!! uses elsewhere rely on the
     * view still existing, while onListFailed uses safe calls.
     */
    private var binding: ModuleDynamicFragmentDynamicListBinding? = null

    /**
     * ARouter Autowired argument. Any value above zero routes the initial load, refresh and
     * load-more through requestTopicList.
     */
    @Autowired(name = "dynamicFromTopic")
    @JvmField
    var dynamicFromTopic: Int = 0

    /**
     * Optional keyword. When non-empty at creation, pull-to-refresh is turned off and list
     * requests carry a keyWord parameter. It is also the first argument of loadTopicDynamics, and
     * onKeyWordSearch overwrites it.
     */
    @Autowired(name = "dynamicKeyWord", required = false)
    @JvmField
    var keyWord: String = ""

    private val viewModel: DynamicViewModel by viewModels()
    /**
     * Lazy because requireActivity only succeeds once the fragment is attached.
     */
    private val dynamicHelper by lazy { DynamicHelper(requireActivity()) }
    /**
     * One adapter instance is shared by the scroll autoplay logic, the click handlers and both
     * request callbacks.
     */
    private val adapter by lazy { DynamicCustomAdapter() }

    private fun initRecycler() {
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            disableChangeAnimation()
            addDefaultDecoration {
                setDivider(40, true)
            }
            this.adapter = this@DynamicListFragment.adapter
            addOnChildAttachStateChangeListener(object :
                RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {

                }

                // Only detachment is handled. A row leaving the window while its video root is
                // visible triggers releaseVideo, so playback does not continue in a recycled row.
                override fun onChildViewDetachedFromWindow(view: View) {
                    val picture = view.findViewById<NearVideoPictureView>(R.id.video_picture_view)
                    if (picture != null && picture.getVideoRoot()?.visibility == View.VISIBLE) {
                        // 正在播放中的 视频view 所在的item回收了 就释放视频
                        releaseVideo()
                    }
                }

            })

        }
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Autoplay is only evaluated once scrolling settles, never during a drag or fling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                // Despite its name, this starts at the first partially visible position and is
                // advanced by the loop below.
                var firstCompletelyVisiblePosition =
                    (recyclerView.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition()
                val lastVisible = (recyclerView.layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()
                if (lastVisible < firstCompletelyVisiblePosition) {
                    return
                }
                // Walks positions from first to lastVisible and plays the first item whose video
                // root is fully on screen. Every branch either advances by one or returns, so the
                // loop stops at lastVisible. Example: first=3 and last=5. Item 3 has no video
                // view, so it is skipped. Item 4's root is fully visible, so it plays, and item 5
                // is never checked.
                while (true) {
                    val findItemView = adapter.getViewByPosition(
                        firstCompletelyVisiblePosition, R.id.video_picture_view
                    )
                    if (findItemView == null || findItemView !is NearVideoPictureView || findItemView.visibility != View.VISIBLE
                        || findItemView.getVideoRoot()?.visibility != View.VISIBLE
                    ) {
                        // 遍历未找到 就找下一个
                        if (firstCompletelyVisiblePosition == lastVisible) {
                            // 遍历完了都未找到
                            return
                        } else {
                            firstCompletelyVisiblePosition += 1
                            continue
                        }
                    }
                    val rect = Rect()
                    findItemView.getVideoRoot()?.getLocalVisibleRect(rect)
                    // getLocalVisibleRect reports the visible part in the view's own coordinates.
                    // A top of 0 and a bottom equal to its height mean nothing is clipped above or
                    // below. A root that is partly scrolled off fails this test, and the next
                    // position is tried.
                    if (rect.top == 0 &&
                        rect.bottom == findItemView.getVideoRoot()?.height
                    ) {
                        // 说明找到了整体可视化的组件
                        val safePosition = if (adapter.hasHeaderLayout()) {
                            // Adapter positions count the header row but adapter.data does not, so
                            // one is subtracted. With a header, adapter position 4 reads data[3].
                            firstCompletelyVisiblePosition - 1
                        } else {
                            firstCompletelyVisiblePosition
                        }
                        var videoUrl: String? = null
                        try {
                            // The video URL is the path of the last file whose width and height
                            // are both zero or less. If files is null or no such file exists, the
                            // whole scroll callback returns. An out-of-range index is swallowed
                            // and leaves videoUrl null, so nothing plays.
                            videoUrl = adapter.data[safePosition].files?.lastOrNull {
                                it.width <= 0F && it.height <= 0F
                            }?.path ?: return
                        } catch (e: IndexOutOfBoundsException) {
                        }
                        if (!videoUrl.isNullOrEmpty()) {
                            // startPlay receives the adapter position, not the data index.
                            startPlay(
                                firstCompletelyVisiblePosition,
                                videoUrl, findItemView.getVideoRoot()!!, findItemView.getPrepareView()!!
                            )
                            return
                        }
                        return
                    } else {
                        if (firstCompletelyVisiblePosition == lastVisible) {
                            // 遍历完了都未找到
                            return
                        } else {
                            firstCompletelyVisiblePosition += 1
                            continue
                        }
                    }

                }
            }
        })
        // -----------------------------------------默认配置---------------------------------------------------
        adapter.loadMoreModule.setOnLoadMoreListener {
            // loadMore advances the page counter and onRefresh resets it to 1. Both then pick the
            // same request as the initial load.
            loadMore()
        }

        // --------------------------------配置下拉刷新------------------------------------
        binding!!.refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        // Clicks on these ids go to onItemChildClick. The when there handles every registered id.
        adapter.addChildClickViewIds(
            R.id.video_picture_view, R.id.iv_avatar,
            R.id.user_state_view, R.id.tv_greet, R.id.iv_more, R.id.cl_like
        )
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The cast assumes every data element is a DynamicBean. Only its id is passed to the
        // details route.
        val dynamic = adapter.data[position] as DynamicBean
        ARouter.getInstance().build("/dynamic/details/act")
            .withLong("dynamicId", dynamic.id).navigation()
    }

    /**
     * 处理item中的点击事件
     */
    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val dynamic = adapter.data[position] as DynamicBean
        when (view.id) {
            R.id.video_picture_view -> {
                ARouter.getInstance().build("/dynamic/image/detail/act")
                    .withLong("dynamicId", dynamic.id).navigation()
            }
            R.id.iv_avatar, R.id.user_state_view -> {
                // Tapping the current user's own avatar opens the own-profile route without an id.
                // Any other author is passed as userInfoID.
                if (dynamic.userid == UserCache.getUserId())
                    ARouter.getInstance().build("/user/my/detail/act").navigation()
                else
                    ARouter.getInstance().build("/user/detail/act")
                        .withLong("userInfoID", dynamic.userid).navigation()
            }
            R.id.tv_greet -> {
                // Does nothing when userInfo is null.
                dynamic.userInfo?.let { ChatNavigator.openChatFromUser(requireContext(), it) }
            }
            R.id.cl_like -> {
                // Sends the current state (1 when liked, otherwise 0), and the callback receives
                // the new state. Example: isLike 1 and likecount 12. The callback gives 0, so
                // isLike becomes 0, likecount becomes 11 and the row is redrawn.
                dynamicHelper.dynamicDoLike(dynamic.id, if (dynamic.isLike == 1) 1 else 0) {
                    dynamic.isLike = it
                    if (it == 0) {
                        dynamic.likecount -= 1
                    } else {
                        dynamic.likecount += 1
                    }
                    // The click position is used as a data index, so one is added for the header
                    // row to reach the adapter position.
                    if (adapter.hasHeaderLayout()) {
                        adapter.notifyItemChanged(position + 1)
                    } else {
                        adapter.notifyItemChanged(position)
                    }
                }
            }
            R.id.iv_more -> {
                // Menu entries carry action codes: 1 toggles visibility, 2 deletes, 3 reports. The
                // author gets the toggle, but only when displaystate is 0 or 1, plus delete.
                // Everyone else gets only report.
                val enableListData = arrayListOf<EnableBean>()
                if (dynamic.userid == UserCache.getUserId()) {
                    if (dynamic.displaystate == 1) {
                        enableListData.add(EnableBean("所有人可见", 1))
                    } else if (dynamic.displaystate == 0) {
                        enableListData.add(EnableBean("仅自己可见", 1))
                    }
                    enableListData.add(EnableBean("删除", 2))
                } else {
                    enableListData.add(EnableBean("匿名举报", 3))
                }
                val dialog = CommentHandlerDialogFragment(enableListData) {
                    when (it) {
                        1 -> {
                            // Flips displaystate between 1 and 0. The local bean and the row
                            // change only inside the helper's success callback, so a failed call
                            // leaves them as they were.
                            if (dynamic.displaystate == 1) {
                                dynamicHelper.setVisible(dynamic.id, 0) {
                                    dynamic.displaystate = 0
                                    show("设置成功")
                                    if (adapter.hasHeaderLayout()) {
                                        adapter.notifyItemChanged(position + 1)
                                    } else {
                                        adapter.notifyItemChanged(position)
                                    }
                                }
                            } else if (dynamic.displaystate == 0) {
                                dynamicHelper.setVisible(dynamic.id, 1) {
                                    dynamic.displaystate = 1
                                    show("设置成功")
                                    if (adapter.hasHeaderLayout()) {
                                        adapter.notifyItemChanged(position + 1)
                                    } else {
                                        adapter.notifyItemChanged(position)
                                    }
                                }
                            }
                        }
                        2 -> {
                            // The row is removed only after the delete callback runs.
                            dynamicHelper.deleteDyn(dynamic.id) {
                                adapter.removeAt(position)
                            }
                        }
                        3 -> {
                            // Sends both the author id and the dynamic id, with reportType 0.
                            ARouter.getInstance().build("/dynamic/report/act")
                                .withLong("reportUserId", dynamic.userid)
                                .withLong("reportResId", dynamic.id)
                                .withInt("reportType", 0)
                                .navigation()
                        }

                    }
                }
                dialog.show(childFragmentManager, "")
            }
        }
    }

    /**
     * Called from squareSearchResultUpdate events. It restarts at page 1 and requests with type 0
     * and the new keyword.
     */
    private fun onKeyWordSearch(keyword: String) {
        this.keyWord = keyword
        page = 1
        requestList(0, keyWord)
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        // The page is advanced before the request. If that page fails, onListFailed steps it back.
        page += 1
        if (dynamicFromTopic > 0) {
            requestTopicList()
        } else {
            if (keyWord.isNotEmpty()) {
                requestList(1, keyWord)
            } else
                requestList(1)
        }
    }

    /**
     * 刷新
     */
    private fun onRefresh() {
        // Same branching as loadMore, but always restarts at page 1.
        page = 1
        if (dynamicFromTopic > 0) {
            requestTopicList()
        } else {
            if (keyWord.isNotEmpty()) {
                requestList(1, keyWord)
            } else
                requestList(1)
        }
    }


    /**
     * 按场景加载圈子动态
     */
    private fun requestList(type: Int, keyWord: String? = null) {
        // page and pageSize come from the base class. type is forwarded to loadDynamicsByTab.
        // keyWord is added only when non-empty, so a null or empty keyword requests the unfiltered
        // list.
        val p = hashMapOf<String, Any>(
            "Page" to page,
            "PageSize" to pageSize,
        )
        if (!keyWord.isNullOrEmpty()) {
            p["keyWord"] = keyWord
        }
        scopeWithLife {
            asChain(viewModel.loadDynamicsByTab(type, p))
                .onSuccess {
                    val dataList = it.result
                    // A null result changes neither the list nor the state layout.
                    dataList?.let { list ->
                        handlePageListData(list, binding!!.stateLayout, adapter.loadMoreModule, {
                            adapter.setList(null)
                            adapter.setEmptyView(R.layout.module_dynamic_view_empty_dynamic)
                        }) { refresh ->
                            if (refresh) {
                                binding!!.refreshLayout.finishRefresh()
                                adapter.setList(list)
                            } else {
                                adapter.addData(list)
                            }
                        }
                    }
                }.onError {
                    onListFailed()
                }.action()
        }
    }

    /** A failed page: the refresh ends, and a later page steps back and may be retried. */
    private fun onListFailed() {
        binding?.refreshLayout?.finishRefresh()
        // Example: page 3 fails, page drops to 2 and the load-more footer shows the failure, so
        // the next load-more asks for page 3 again. A failed first page just shows the content
        // state.
        if (page > 1) {
            page -= 1
            adapter.loadMoreModule.loadMoreFail()
        } else {
            binding?.stateLayout?.showContent()
        }
    }

    /**
     * 按话题加载动态
     */
    private fun requestTopicList() {
        // Topic requests send no keyWord key. keyWord goes to loadTopicDynamics as a separate
        // argument instead.
        val p = hashMapOf<String, Any>(
            "Page" to page,
            "PageSize" to pageSize,
        )
        scopeWithLife {
            asChain(viewModel.loadTopicDynamics(keyWord, p))
                .onSuccess {
                    val dataList = it.result
                    dataList?.let { list ->
                        handlePageListData(list, binding!!.stateLayout, adapter.loadMoreModule, {
                            // Unlike requestList, the empty case here sets the empty view without
                            // clearing items already in the adapter.
                            adapter.setEmptyView(R.layout.module_dynamic_view_empty_dynamic)
                        }) { refresh ->
                            if (refresh) {
                                binding!!.refreshLayout.finishRefresh()
                                adapter.setList(list)
                            } else {
                                adapter.addData(list)
                            }
                        }
                    }
                }.onErrorCallback {
                    // 加载话题出错
                    onListFailed()
                }
                .action()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModuleDynamicFragmentDynamicListBinding.inflate(inflater, container, false)
        val view = binding!!.root

        // Video setup and recycler listeners are installed before the search subscription and the
        // first request.
        initVideoView()
        initRecycler()

        // Observed with viewLifecycleOwner, so the subscription ends with the view rather than
        // with the fragment.
        LiveEventBus.get("squareSearchResultUpdate", String::class.java)
            .observe(viewLifecycleOwner) {
                onKeyWordSearch(it)
            }

        // The loading state remains until handlePageListData or onListFailed changes it.
        binding!!.stateLayout.showLoading()
        if (keyWord.isNotEmpty()) {
            binding!!.refreshLayout.setEnableRefresh(false)
        }
        if (dynamicFromTopic > 0) {
            // 按话题
            requestTopicList()
        } else {
            // 广场列表
            if (keyWord.isNotEmpty()) {
                // The first keyword search uses type 0, while refresh and load-more with a keyword
                // use type 1.
                requestList(0, keyWord)
            } else
                requestList(1)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy. A new binding is
        // created on the next onCreateView.
        binding = null
    }
}
