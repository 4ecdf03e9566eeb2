/*
 * Loads pages of DynamicBean items through DynamicViewModel with tab type 2 and shows them in a
 * RecyclerView inside a refresh layout, swapping in an embedded child fragment fetched through
 * ARouter when the first page comes back empty. The inherited page counter is shared by
 * pull-to-refresh, load-more and loadList, which reads it to build each request and rolls it back
 * when a later page fails. Scroll and detach listeners start playback of the first fully visible
 * video item once scrolling stops and release playback when a visible video view leaves the
 * window. Item and child clicks open other screens, or go through DynamicHelper to change
 * visibility, delete or like, and then refresh the affected row in place.
 */
package com.evvonix.cptant.dynamic.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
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
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicFragmentDynamicFollowBinding
import com.evvonix.cptant.dynamic.helper.DynamicHelper
import com.evvonix.cptant.dynamic.vm.DynamicViewModel
import com.evvonix.cptant.dynamic.widget.NearVideoPictureView
import com.qrain.stateview.StateLayout
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

/**
 * 关注列表
 */
class DynamicFollowFragment : BaseVideoFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; every use goes through !!, so a callback
     * that runs after the view is destroyed throws.
     */
    private var binding: ModuleDynamicFragmentDynamicFollowBinding? = null

    private val viewModel:DynamicViewModel by viewModels()

    /**
     * Lazy and held by the fragment rather than the view, so the same adapter and its data outlive
     * a view recreation.
     */
    private val adapter  by lazy {
        DynamicCustomAdapter()
    }

    /**
     * Lazy because requireActivity throws before the fragment is attached; creation is deferred to
     * the first click that needs the helper.
     */
    private val helper by lazy {
        DynamicHelper(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding = ModuleDynamicFragmentDynamicFollowBinding.inflate(inflater,container,false)
        val root: ConstraintLayout = binding!!.root
        // The recycler and its adapter are wired before loadList runs, so the first response
        // always has a list to fill.
        initVideoView()
        initRecycler()
        // The loading state is replaced by content on both success and error.
        binding!!.stateLayout.showLoading()
        loadList()
        return root
    }

    private fun loadList(){
        val pageMap = HashMap<String,Any>()
        // The page value comes from the base class; refresh resets it to 1 and load-more
        // increments it before calling here.
        pageMap["Page"] = page
        pageMap["PageSize"] = pageSize
        scopeWithLife {
            viewModel.loadDynamicsByTab(tabType = 2,pageMap).asChain()
                .onSuccess {
                    binding!!.stateLayout.showContent()
                    binding!!.refreshLayout.finishRefresh()
                    // The placeholder branch applies only to the first page; an empty later page
                    // falls into the else branch and is handed to handlePageListData as an empty
                    // list, while a null result there is skipped by let.
                    if (it.result.isNullOrEmpty() && page <= 1){
                        //设置无关注时，显示推荐用户
                        binding!!.recyclerView.visibility = View.GONE
                        binding!!.containerView.visibility = View.VISIBLE
                        val childFragmentManager = childFragmentManager
                        val transaction = childFragmentManager.beginTransaction()
                        // Looking the child up by tag reuses it across repeated empty refreshes
                        // instead of stacking duplicates in the container.
                        var followFrag = childFragmentManager.findFragmentByTag("followFrag")
                        if (followFrag == null){
                            followFrag =
                                ARouter.getInstance().build("/user/list/act")
                                    .withInt("reqType", 4)
                                    .withBoolean("isLoadMore", true)
                                    .withInt("headerType", 1)
                                    .withBoolean("isRefresh", false)
                                    .navigation() as Fragment?
                        }
                        // On the first empty result the fragment is added into container_view; on
                        // later ones it is already added and is only shown.
                        if (!followFrag!!.isAdded) {
                            transaction.add(R.id.container_view, followFrag, "followFrag")
                        } else {
                            transaction.show(followFrag)
                        }
                        transaction.commit()
                    } else {
                        binding!!.recyclerView.visibility = View.VISIBLE
                        binding!!.containerView.visibility = View.GONE
                        // The flag passed to the block picks between replacing the adapter content
                        // (true) and appending the page to it (false).
                        it.result?.let { list ->
                            handlePageListData(list, binding!!.stateLayout, adapter.loadMoreModule,block = {
                                if (it) {
                                    binding!!.refreshLayout.finishRefresh()
                                    adapter.setList(list)
                                } else {
                                    adapter.addData(list)
                                }
                            })
                        }
                    }

                }
                .onError {
                    binding!!.stateLayout.showContent()
                    binding!!.refreshLayout.finishRefresh()
                    // Undoes the increment made by load-more, so the next load-more asks for the
                    // same page again; a failure on page 1 changes nothing but the loading state.
                    if (page > 1) {
                        page--
                        adapter.loadMoreModule.loadMoreFail()
                    }

                }
                .action()
        }
    }

    private fun initRecycler(){
        val recyclerView = binding!!.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.disableChangeAnimation()
        recyclerView.addDefaultDecoration{
            setDivider(40, true)
        }
        recyclerView.adapter = adapter
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // Any child leaving the window that holds a video view with a visible video root
                // triggers releaseVideo, whether or not that row was the one playing.
                val mPlayerContainer: NearVideoPictureView? =
                    view.findViewById(R.id.video_picture_view)
                if (mPlayerContainer != null
                    && mPlayerContainer.getVideoRoot()?.visibility == View.VISIBLE
                ) {
                    releaseVideo()
                }
            }
        })
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val firstVisibleItemPosition: Int =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        val lastVisibleItemPosition: Int =
                            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        // Walks the visible rows from top to bottom and acts on the first one
                        // whose video root is fully on screen.
                        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                            val mPlayerContainer = adapter.getViewByPosition(i, R.id.video_picture_view) as? NearVideoPictureView
                            if (mPlayerContainer != null && mPlayerContainer.visibility == View.VISIBLE && mPlayerContainer.getVideoRoot()?.visibility == View.VISIBLE) {
                                val rect = Rect()
                                mPlayerContainer.getVideoRoot()?.getLocalVisibleRect(rect)
                                // getLocalVisibleRect yields top 0 and bottom equal to the height
                                // only when the view is unclipped; for a 300-pixel root cut 50
                                // pixels at the top, top is 50 and the row is skipped.
                                if (rect.top == 0 && rect.bottom == mPlayerContainer.getVideoRoot()?.height) {
                                    var playerUrl:String? = null
                                    try {
                                        // With a header the adapter position is one ahead of the
                                        // data index, so position 3 reads data item 2.
                                        if (adapter.hasHeaderLayout()) {
                                            val files = adapter.data.get(i - 1).files
                                            if (files != null){
                                                // Scans every file and keeps the path of the last
                                                // one with filetype 1.
                                                for (item in files){
                                                    if (item.filetype == 1){
                                                        playerUrl = item.path
                                                    }
                                                }
                                            }
                                        } else {
                                            val files = adapter.data.get(i).files
                                            if (files != null){
                                                for (item in files){
                                                    if (item.filetype == 1){
                                                        playerUrl = item.path
                                                    }
                                                }
                                            }
                                        }
                                    } catch (e: IndexOutOfBoundsException) {
                                        playerUrl = null
                                    }
                                    if (!playerUrl.isNullOrEmpty()) {
                                        startPlay(
                                            i,
                                            playerUrl,
                                            mPlayerContainer.getVideoRoot()!!,
                                            mPlayerContainer.getPrepareView()!!
                                        )
                                    }
                                    // Stops at the first fully visible video row even when it has
                                    // no playable URL, so rows below it are never tried.
                                    break
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        })

        // Pull-to-refresh restarts from page 1; the success path then replaces the list through
        // handlePageListData.
        binding!!.refreshLayout.setOnRefreshListener {
            page = 1
            loadList()
        }
        // Increments before loading; the error branch in loadList decrements again so the counter
        // stays in step with the loaded data.
        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            loadList()
        }
        // The lambda's adapter parameter shadows the field; the clicked DynamicBean's id is sent
        // to the details screen.
        adapter.setOnItemClickListener { adapter, _, position ->
            ARouter.getInstance().build("/dynamic/details/act")
                .withLong("dynamicId",(adapter.getItem(position) as DynamicBean).id)
                .navigation()
        }
        // Only these view ids reach the child click listener below.
        adapter.addChildClickViewIds(
            R.id.video_picture_view,
            R.id.iv_avatar,
            R.id.user_state_view,
            R.id.tv_greet,
            R.id.iv_more,
            R.id.cl_like
        )
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as DynamicBean
            when (view.id) {
                //查看大图
                R.id.video_picture_view -> {
                    ARouter.getInstance().build("/dynamic/image/detail/act")
                        .withLong("dynamicId", data.id)
                        .navigation()
                }

                //头像
                R.id.iv_avatar, R.id.user_state_view -> {
                    // The poster's own avatar opens the personal detail screen; anyone else's
                    // opens the user detail screen with their id.
                    if (data.userid == UserCache.getUserId()) {
                        ARouter.getInstance().build("/user/my/detail/act").navigation()
                    } else {
                        ARouter.getInstance().build("/user/detail/act").withLong("userInfoID", data.userid)
                            .navigation()
                    }
                }
                //打招呼
                R.id.tv_greet -> {
                    // Chat opens only when user info came with the item; otherwise the click does
                    // nothing.
                    if (data.userInfo != null) {
                        ChatNavigator.openChatFromUser(
                            requireContext(),
                            data.userInfo!!
                        )
                    }
                }

                R.id.iv_more -> {
                    // The menu number of each option must match the when branch in the dialog
                    // callback: 1 and 2 appear only for the user's own posts, 3 only for others,
                    // and option 1 is added only when displaystate is 0 or 1.
                    val list = ArrayList<EnableBean>()
                    if (data.userid == UserCache.getUserId()) {
                        if (data.displaystate == 1) {
                            list.add(EnableBean("所有人可见", 1))
                        } else if (data.displaystate == 0) {
                            list.add(EnableBean("仅自己可见", 1))
                        }
                        list.add(EnableBean("删除", 2))
                    } else {
                        list.add(EnableBean("匿名举报", 3))
                    }
                    com.evvonix.cptant.dynamic.ui.dialog.CommentHandlerDialogFragment(list) { type ->
                        when (type) {
                            1 -> {
                                // Toggles displaystate between 1 and 0; the local bean and row
                                // change only inside the helper callback, and other displaystate
                                // values do nothing.
                                if (data.displaystate == 1) {
                                    helper.setVisible(
                                        data.id,
                                        0
                                    ) {
                                        data.displaystate = 0
                                        "设置成功".show()
                                        adapter.notifyItemChanged(position)
                                    }

                                } else if (data.displaystate == 0) {
                                    helper.setVisible(
                                        data.id,
                                        1
                                    ) {
                                        data.displaystate = 1
                                        "设置成功".show()
                                        adapter.notifyItemChanged(position)
                                    }
                                }
                            }

                            2 -> {
                                // Removes the row at the position captured when the menu was
                                // opened.
                                helper.deleteDyn(
                                    data.id
                                ) { adapter.removeAt(position) }
                            }

                            3 -> {
                                ARouter.getInstance().build("/dynamic/report/act")
                                    .withLong("reportUserId",data.userid)
                                    .withLong("reportResId",data.id)
                                    .withInt("reportType",0)
                                    .navigation()
                            }
                        }
                    }.show(childFragmentManager, "")
                }

                R.id.cl_like -> {
                    // Sends the current like state; the callback returns the new state, and the
                    // count moves by one to match, so a like of 5 becomes 6 on 1 and back to 5 on
                    // 0.
                    helper.dynamicDoLike(
                        data.id,
                        if (data.isLike == 1) 1 else 0
                    ) { isLike: Int ->
                        data.isLike = isLike
                        if (isLike == 0) {
                            data.likecount--
                        } else {
                            data.likecount++
                        }
                        adapter.notifyItemChanged(position)
                    }
                }

                else->{}
            }
        }
    }

    /**
     * Clears the binding so the destroyed view hierarchy is not held by the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): DynamicFollowFragment {
            // Starts with an empty arguments bundle; nothing in this class reads from it.
            return DynamicFollowFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
