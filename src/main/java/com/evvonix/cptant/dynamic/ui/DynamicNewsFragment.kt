/*
 * Shows a paged feed of posts in a RecyclerView, with a banner header above it, and auto-plays the
 * first fully visible video once scrolling stops. onCreateView builds the binding, the banner
 * header and the list in that order, then starts the banner and list requests, whose result
 * handlers receive this fragment. Pull-to-refresh, load-more and loadListBySex all share the
 * paging state (page plus the sex filter kept here), so each resets or advances it before calling
 * loadList. The binding is cleared in onDestroyView, so nonNullBinding may only be read while the
 * view exists.
 */
package com.evvonix.cptant.dynamic.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.base.BaseVideoFragment
import com.evvonix.cptant.core.bean.BannerBean
import com.evvonix.cptant.core.bean.DynamicTopicMultiBean
import com.evvonix.cptant.core.bean.EnableBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.utils.ChatNavigator
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicAdapterHeaderBannerBinding
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicAdapterHeaderHotTopicBinding
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicFragmentDynamicNearBinding
import com.evvonix.cptant.dynamic.helper.DynamicHelper
import com.evvonix.cptant.dynamic.ui.dialog.CommentHandlerDialogFragment
import com.evvonix.cptant.dynamic.vm.BannerViewModel
import com.evvonix.cptant.dynamic.vm.DynamicViewModel
import com.evvonix.cptant.dynamic.vm.TopicViewModel
import com.evvonix.cptant.dynamic.widget.NearVideoPictureView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.youth.banner.indicator.CircleIndicator
import me.jessyan.autosize.utils.AutoSizeUtils

class DynamicNewsFragment : BaseVideoFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): DynamicNewsFragment {
            val fragment = DynamicNewsFragment()
            // Attaches an empty Bundle; no arguments are passed in.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Holds the view binding between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    internal var binding: ModuleDynamicFragmentDynamicNearBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, for example
     * from a late callback.
     */
    internal val nonNullBinding get() = binding!!
    /**
     * Kept so initBannerHeader can remove the previous header view before it adds a new one.
     */
    internal var bannerHeaderBinding: ModuleDynamicAdapterHeaderBannerBinding? = null
    internal var hotTopicHeaderBinding: ModuleDynamicAdapterHeaderHotTopicBinding? = null
    private val dynamicViewModel by viewModels<DynamicViewModel>()
    private val bannerViewModel by viewModels<BannerViewModel>()
    internal val topicViewModel by viewModels<TopicViewModel>()
    /**
     * Created once per fragment instance, so it outlives the view, and headers added during one
     * view lifecycle stay attached unless they are removed.
     */
    internal val newAdapter by lazy { DynamicMultiAdapter(this) }
    internal val adapterHelper by lazy { DynamicHelper(requireActivity()) }
    internal val hotTopicAdapter by lazy { HotTopicAdapterFactory() }
    /** The sex filter the list was last loaded with (-1: none), which its next pages keep. */
    private var sex = -1

    internal val bannerList: MutableList<BannerBean> = ArrayList()
    /**
     * The banner adapter is constructed with this same list instance.
     */
    internal val bannerAdapter: DynamicBannerAdapter = DynamicBannerAdapter(bannerList)

    private fun initBannerHeader() {
        // Because the adapter outlives the view, a recreated view first removes the old banner
        // header; otherwise two banners would stack above the list.
        bannerHeaderBinding?.let { newAdapter.removeHeaderView(it.root) }
        // Inflated without a parent; initRecycler adds it as a header at its end.
        val binding =
            ModuleDynamicAdapterHeaderBannerBinding.bind(LayoutInflater.from(requireContext())
                .inflate(R.layout.module_dynamic_adapter_header_banner, null, false))
                .also { bannerHeaderBinding = it }

        binding.banner.apply {
            setIndicator(CircleIndicator(context))
            // Uses a corner radius of 6dp, converted to pixels for the current screen.
            setBannerRound(AutoSizeUtils.dp2px(requireContext(), 6f).toFloat())
            setAdapter(bannerAdapter)
        }
    }


    private fun initRecycler() {
        nonNullBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            disableChangeAnimation()
            addDefaultDecoration(DecorationConfig)
            adapter = newAdapter
            addOnChildAttachStateChangeListener(object :
                    RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                    // release the player when an item with a visible video leaves the list
                    val videoView = view.findViewById<NearVideoPictureView>(R.id.video_picture_view)
                    if (videoView?.getVideoRoot()?.isVisible == true) {
                        releaseVideo()
                    }
                }
            })
        }
        nonNullBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Autoplay is checked only after scrolling has settled; nothing changes during a
                // drag or a fling.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val firstVisibleItemPosition: Int =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastVisibleItemPosition: Int =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Walks every visible adapter position. For example, first 3 and last 6 gives 4
                // passes, over positions 3, 4, 5 and 6.
                repeat(lastVisibleItemPosition - firstVisibleItemPosition + 1) {
                    val realPosition = firstVisibleItemPosition + it
                    // These are adapter positions, so they include the header.
                    val playerView = newAdapter.getViewByPosition(
                        realPosition,
                        R.id.video_picture_view
                    )
                    if (playerView is NearVideoPictureView && playerView.isVisible) {
                        if (playerView.getVideoRoot()?.isVisible == true) {
                            // getLocalVisibleRect fills in the visible part in the view's own
                            // coordinates. A top of 0 with a bottom equal to the height means
                            // neither edge is clipped. A 300 px video scrolled 40 px off the top
                            // gives a top of 40 and is skipped.
                            val rect = Rect()
                            playerView.getVideoRoot()?.getLocalVisibleRect(rect)
                            // only a fully visible video is played
                            if (rect.top == 0 && rect.bottom == playerView.getVideoRoot()?.height) {
                                var imgUrl: String? = null
                                try {
                                    // Converts the adapter position to a data index: with a
                                    // header, position 4 maps to data[3]. An index outside the
                                    // data throws, which leaves imgUrl null.
                                    val newDataItem = if (newAdapter.hasHeaderLayout()) {
                                        newAdapter.data[realPosition - 1]
                                    } else {
                                        newAdapter.data[realPosition]
                                    }
                                    // Only type 1 items are read; the path of the last file with
                                    // filetype 1 is what startPlay receives.
                                    if (newDataItem.itemType == 1) {
                                        imgUrl =
                                            newDataItem.dynamicBean!!.files?.findLast { file -> file.filetype == 1 }
                                                ?.path
                                    }
                                } catch (e: IndexOutOfBoundsException) {
                                }
                                if (!imgUrl.isNullOrEmpty()) {
                                    startPlay(
                                        realPosition,
                                        imgUrl,
                                        playerView.getVideoRoot()!!,
                                        playerView.getPrepareView()!!
                                    )
                                }
                                // Scanning stops at the first fully visible video, whether or not
                                // playback started, so at most one startPlay runs per idle state.
                                return
                            }
                        }
                    }
                }
            }
        })

        // Pull-to-refresh drops the sex filter and restarts at page 1. It also posts a label on
        // dynamicNewsFilterTextUpdate so that listeners showing the filter text reset it.
        nonNullBinding.refreshLayout.setOnRefreshListener { refreshLayout ->
            page = 1
            sex = -1
            loadList(0)
            LiveEventBus.get<String>("dynamicNewsFilterTextUpdate").post("不限")
        }

        // Reuses the stored sex filter so later pages match the first page.
        newAdapter.loadMoreModule.setOnLoadMoreListener {
            ++page
            loadList(0, sex)
        }

        newAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as DynamicTopicMultiBean
            // Only type 1 rows open a detail screen; taps on other rows do nothing here.
            if (data.itemType == 1) {
                ARouter.getInstance().build("/dynamic/details/act")
                    .withLong("dynamicId", data.dynamicBean!!.id).navigation()
            }
        }

        // Only the views registered here reach the child click listener below.
        newAdapter.addChildClickViewIds(
            R.id.video_picture_view,
            R.id.iv_avatar,
            R.id.user_state_view,
            R.id.tv_greet,
            R.id.iv_more,
            R.id.cl_like,
            R.id.text2
        )
        newAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as DynamicTopicMultiBean
            when (data.itemType) {
                //Dynamic data
                1 -> {
                    when (view.id) {
                        R.id.video_picture_view -> {
                            ARouter.getInstance().build("/dynamic/image/detail/act")
                                .withLong("dynamicId", data.dynamicBean!!.id)
                                .navigation()
                        }

                        R.id.user_state_view, R.id.iv_avatar -> {
                            // The current user's own posts open their own profile; any other post
                            // opens its author's profile by user id.
                            if (data.dynamicBean!!.userid == UserCache.getUserId()) {
                                ARouter.getInstance().build("/user/my/detail/act").navigation()
                            } else {
                                ARouter.getInstance().build("/user/detail/act")
                                    .withLong("userInfoID", data.dynamicBean!!.userid).navigation()
                            }
                        }

                        R.id.tv_greet -> {
                            data.dynamicBean?.userInfo?.let { bean ->
                                ChatNavigator.openChatFromUser(requireContext(), bean)
                            }
                        }

                        R.id.cl_like -> {
                            // Passes 1 when the post is already liked and 0 otherwise, and hands
                            // the row data and position to LikeHandler.
                            adapterHelper.dynamicDoLike(
                                data.dynamicBean!!.id,
                                if (data.dynamicBean!!.isLike == 1) 1 else 0,
                                LikeHandler(data, this, position)
                            )
                        }

                        R.id.iv_more -> {
                            // Own posts get one visibility option chosen by displaystate (1 or 0;
                            // any other value adds none) plus delete with id 2. Other users' posts
                            // get only a report option with id 3.
                            val menus = mutableListOf<EnableBean>()
                            if (data.dynamicBean!!.userid == UserCache.getUserId()) {
                                if (data.dynamicBean!!.displaystate == 1) {
                                    menus.add(EnableBean("所有人可见", 1))
                                } else if (data.dynamicBean!!.displaystate == 0) {
                                    menus.add(EnableBean("仅自己可见", 1))
                                }
                                menus.add(EnableBean("删除", 2))

                            } else {
                                menus.add(EnableBean("匿名举报", 3))
                            }
                            CommentHandlerDialogFragment(menus) {
                                // position is treated as a data index, so the header count is
                                // added to refresh the matching row.
                                newAdapter.notifyItemChanged(position + newAdapter.headerLayoutCount)
                            }.show(childFragmentManager, "")
                        }
                    }
                }

                //热门话题
                2 -> {
                    when (view.id) {
                        R.id.text2 -> {
                            ARouter.getInstance().build("/dynamic/topic/list/act").navigation()
                        }
                    }
                }

                else -> {}
            }
        }

        // Attached last, after the adapter is set, so initBannerHeader must have run first.
        bannerHeaderBinding?.let { newAdapter.addHeaderView(it.root) }
    }

    /**
     * tabType selects what the view model loads, and sex -1 leaves the filter out. For example,
     * page 2 with sex 0 sends Page 2, PageSize and sex 0.
     */
    private fun loadList(tabType: Int, sex: Int = -1) {
        val parameters = hashMapOf<String, Any>()
        parameters["Page"] = page
        parameters["PageSize"] = pageSize
        if (sex != -1) {
            parameters["sex"] = sex
        }

        scopeWithLife {
            dynamicViewModel.loadDynamicsByTab(tabType, parameters)
                .asChain()
                .onSuccess(ListResultHandler(this@DynamicNewsFragment))
                .onError(ListErrorHandler)
                .action()

            // Later pages only add list data; the topic request and the empty-state check run only
            // for page 1.
            if (page != 1) return@scopeWithLife

            // Requests topics with the arguments 1, 1 and 6 on the first page only.
            topicViewModel.loadTopicsByTab(1, 1, 6)
                .asChain()
                .onSuccess(TopicReqSuccessHandler(this@DynamicNewsFragment))
                .onError(TopicReqErrorHandler)
                .action()

            // Shows the empty layout when the adapter holds no rows at this point.
            nonNullBinding.emptyLayout.root.isVisible = newAdapter.data.size <= 0
        }
    }

    fun loadListBySex(sex: Int) {
        page = 1
        // 2 means no filter: loadListBySex(2) stores -1 and loads unfiltered, while
        // loadListBySex(1) stores 1 and sends sex 1.
        this.sex = if (sex == 2) -1 else sex
        if (sex == 2) {
            loadList(0)
        } else {
            loadList(0, sex)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ModuleDynamicFragmentDynamicNearBinding.inflate(inflater, container, false)
        val root = nonNullBinding.root
        initVideoView()
        // The banner header must be built before initRecycler, which attaches it to the adapter.
        initBannerHeader()
        initRecycler()
        nonNullBinding.stateLayout.showLoading()
        loadBanners()
        loadList(0)

        return root
    }

    private fun loadBanners() {
        scopeWithLife {
            val loadBannersResponse = bannerViewModel.loadBanners()
            loadBannersResponse
                .asChain()
                .onSuccess(BannerResultHandler(this@DynamicNewsFragment))
                .onError(BannerErrorHandler)
                .action()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, nonNullBinding throws until a new view is created.
        binding = null
    }
}
