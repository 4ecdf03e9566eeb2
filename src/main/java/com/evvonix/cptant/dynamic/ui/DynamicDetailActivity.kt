/*
 * Shows one post's detail screen, with the post in a header above a paged comment list. Its id
 * comes from the route extra `dynamicId`. `initView` wires the buttons and builds the header and
 * list in order, then shows loading. `initData` fetches the post, binds it and then loads the
 * first comment page. The fetched `dynamicBean` is shared by every click handler, and the like,
 * visibility and comment callbacks change it in place and redraw the bottom bar. No new fetch is
 * made. `pageIndex` drives paging, and a failed later page steps it back.
 */
package com.evvonix.cptant.dynamic.ui

import com.cyvimex.net.HttpCode
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.evvonix.cptant.core.base.BaseVideoActivity
import com.evvonix.cptant.core.bean.CommentFirstLevelNode
import com.evvonix.cptant.core.bean.CommentSecondLevelNode
import com.evvonix.cptant.core.bean.DynamicBean
import com.evvonix.cptant.core.bean.EnableBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.highlightTopics
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.listener.GiftHandlerListener
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.KvStore
import com.evvonix.cptant.core.utils.TimeFormatter
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.dialog.SingleSimpleDialog
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.adapter.CommentAdapter
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicActivityDynamicDetailBinding
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicAdapterHeaderDynamicDetailBinding
import com.evvonix.cptant.dynamic.helper.DynamicHelper
import com.evvonix.cptant.dynamic.ui.dialog.CommentHandlerDialogFragment
import com.evvonix.cptant.dynamic.vm.DynamicViewModel
import com.gyf.immersionbar.ImmersionBar
import com.qrain.stateview.StateLayout
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

/**
 * # 描述:  动态详情
 */
@Route(path = "/dynamic/details/act")
class DynamicDetailActivity :
    BaseVideoActivity<ModuleDynamicActivityDynamicDetailBinding>() {

    @JvmField
    @Autowired(name = "dynamicId")
    var dynamicId = 0L

    /**
     * Null until a detail request succeeds, so every handler that reads it does nothing when
     * tapped before then.
     */
    private var dynamicBean: DynamicBean? = null
    /**
     * Created in `initHeader` and added as the adapter's header view, so post content and the
     * empty and tip views live inside the list.
     */
    private var headerBinding: ModuleDynamicAdapterHeaderDynamicDetailBinding? = null

    private val viewModel by viewModels<DynamicViewModel>()

    private val dynamicHelper: DynamicHelper by lazy {
        DynamicHelper(this)
    }

    private val commentAdapter: CommentAdapter by lazy {
        CommentAdapter(this)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleDynamicActivityDynamicDetailBinding {
        return ModuleDynamicActivityDynamicDetailBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentBar()
            .autoStatusBarDarkModeEnable(false)
            .init()

        // The bars are transparent, so this spacer takes the status bar's height and keeps the
        // views below clear of it.
        binding.statusView.layoutParams =
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                BarUtils.getStatusBarHeight()
            )

        binding.btnBack.setThrottledClick {
            finish()
        }

        binding.btnMore.setThrottledClick {
            dynamicBean?.let { dynamicBean ->
                val enableList: MutableList<EnableBean> = ArrayList()
                // The author gets a visibility item and delete, and anyone else gets only report.
                // When `displaystate` is neither 0 nor 1, the author sees only delete.
                if (dynamicBean.userid == UserCache.getUserId()) {
                    if (dynamicBean.displaystate == 1) {
                        enableList.add(EnableBean("所有人可见", 1))
                    } else if (dynamicBean.displaystate == 0) {
                        enableList.add(EnableBean("仅自己可见", 1))
                    }
                    enableList.add(EnableBean("删除", 2))
                } else {
                    enableList.add(EnableBean("匿名举报", 3))
                }

                CommentHandlerDialogFragment(enableList) { position ->
                    when (position) {
                        1 -> {
                            // Flips `displaystate` between 1 and 0 on the server, and changes the
                            // local bean only in the success callback. Any other value matches
                            // neither branch and sends nothing.
                            if (dynamicBean.displaystate == 1) {
                                dynamicHelper.setVisible(dynamicBean.id, 0) {
                                    dynamicBean.displaystate = 0
                                    "设置成功".show()
                                }
                            } else if (dynamicBean.displaystate == 0) {
                                dynamicHelper.setVisible(dynamicBean.id, 1) {
                                    dynamicBean.displaystate = 1
                                    "设置成功".show()
                                }
                            }
                        }

                        2 -> {
                            // The screen closes only after the delete succeeds.
                            dynamicHelper.deleteDyn(dynamicBean.id) {
                                "删除成功".show()
                                finish()
                            }
                        }

                        3 -> {
                            // Passes the post's author and the post id as the report target, with
                            // `reportType` 0.
                            ARouter.getInstance().build("/dynamic/report/act")
                                .withLong("reportUserId", dynamicBean.userid)
                                .withLong("reportResId", dynamicBean.id)
                                .withInt("reportType", 0)
                                .navigation()
                        }
                    }
                }.show(supportFragmentManager, "")
            }
        }

        binding.bottomLayout.commentText.setThrottledClick {
            checkComment()
        }

        binding.bottomLayout.likeImage.setThrottledClick {
            // The request sends the current isLike as its action (1 removes the like, 0 likes). The
            // count is then moved by one toward the value returned in the callback, with no
            // refetch. For example, liking at 5 gives 6.
            dynamicBean?.let { dynamicBean ->
                dynamicHelper.dynamicDoLike(
                    dynamicId,
                    if (dynamicBean.isLike == 1) 1 else 0
                ) { isLike ->
                    dynamicBean.isLike = isLike
                    if (isLike == 0) {
                        dynamicBean.likecount -= 1
                    } else {
                        dynamicBean.likecount += 1
                    }
                    binding.bottomLayout.setData(dynamicBean)
                }
            }
        }

        binding.bottomLayout.giftImage.setThrottledClick {
            dynamicBean?.let { dynamicBean ->
                val imId = dynamicBean.userInfo?.imid ?: return@let
                (ARouter.getInstance().build("/viper/gift/list/fragment")
                    .navigation() as GiftHandlerListener)
                    .handleGiftSend(
                        userId = imId,
                        sourceId = dynamicBean.id,
                        sourceType = 2,
                        fragmentManager = supportFragmentManager,
                        callback = {
                        },
                    )
            }
        }

        binding.ivAvatar.setThrottledClick {
            dynamicBean?.let {
                // Opens the user's own profile when they are the post's author, and otherwise the
                // author's profile by `userInfoID`. The handler below does the same.
                if (it.userid == UserCache.getUserId()) {
                    ARouter.getInstance().build("/user/my/detail/act")
                        .navigation()
                } else {
                    ARouter.getInstance().build("/user/detail/act")
                        .withLong("userInfoID", it.userid)
                        .navigation()
                }
            }
        }

        binding.userStateView.setThrottledClick {
            dynamicBean?.let {
                if (it.userid == UserCache.getUserId()) {
                    ARouter.getInstance().build("/user/my/detail/act")
                        .navigation()
                } else {
                    ARouter.getInstance().build("/user/detail/act")
                        .withLong("userInfoID", it.userid)
                        .navigation()
                }
            }
        }

        // `initHeader` must run before `initRecycler`, because the recycler adds the header only
        // if `headerBinding` is already set.
        initVideoView()
        initHeader()
        initRecycler()

        // Stays until the detail request changes it: content on success, or empty when the post
        // doesn't exist.
        binding.stateLayout.showLoading()
    }

    /**
     * Before the post loads, the author id sent falls back to 0.
     */
    private fun checkComment() {
        commentAdapter.helper.onComment(
            dynamicBean?.userid ?: 0L,
            dynamicId,
            0L
        ) {
            // After a comment posts, the empty placeholder is hidden and the count goes up by one
            // in both header and bottom bar, with no refetch. For example, 4 becomes "(5)".
            headerBinding?.clEmpty?.visibility = View.GONE
            dynamicBean?.let {
                it.commentcount += 1
                headerBinding?.tvCommentNum?.text = "(${it.commentcount})"
                binding.bottomLayout.setData(it)
            }
        }
    }

    override fun initData() {
        loadDetailAndComments()
    }

    /**
     * This is the first load. Unlike `loadDetail`, it also fetches comments after binding and
     * handles errors. A success with a null `result` changes nothing, so the loading state stays.
     */
    private fun loadDetailAndComments() {
        scopeWithLife {
            viewModel.getDynamic(dynamicId).asChain().onSuccess { result ->
                result.result?.let { dynamicBean ->
                    this@DynamicDetailActivity.dynamicBean = dynamicBean
                    // Stores the post author's user id, not the post id. `loadComments` compares
                    // each comment's `userid` with it to set `isAuthor`.
                    viewModel.currentDynamicId = dynamicBean.userid
                    binding.stateLayout.showContent()
                    binding.bottomLayout.setData(dynamicBean)
                    bindDynamic(dynamicBean)
                    loadComments()
                }
            }.onErrorCallback {
                // A post that no longer exists shows the empty state and a dialog whose button
                // closes the screen. Other errors just show their message.
                if (it.code == HttpCode.CODE_NOT_EXIST) {
                    binding.stateLayout.showEmpty()
                    SingleSimpleDialog(
                        context = this@DynamicDetailActivity,
                        message = "该动态已被删除或设置为不可见",
                        positiveText = "我知道了",
                        positiveAction = {
                            finish()
                        }
                    ).show()
                } else {
                    it.msg.show()
                }
            }.action()
        }
    }

    /**
     * Public entry point that refreshes only the post itself. Comments and the page position are
     * left as they are.
     */
    fun reloadDetail() {
        loadDetail()
    }

    /**
     * Rebinds the post the same way as the first load, but drops errors silently and doesn't
     * reload comments.
     */
    private fun loadDetail() {
        scopeWithLife {
            viewModel.getDynamic(dynamicId).asChain().onSuccess { result ->
                result.result?.let { dynamicBean ->
                    this@DynamicDetailActivity.dynamicBean = dynamicBean
                    viewModel.currentDynamicId = dynamicBean.userid
                    binding.stateLayout.showContent()
                    binding.bottomLayout.setData(dynamicBean)
                    bindDynamic(dynamicBean)
                }
            }.onError {

            }.action()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDynamic(it: DynamicBean) {
        // The bottom bar is shown here, once a post has been bound.
        binding.bottomLayout.isVisible = true
        it.userInfo?.let { userInfo ->
            binding.ivAvatar.loadImageUrl(userInfo.avatar)
            binding.userStateView.setDataToDynamic(userInfo)
            binding.userGenderAgeProfessionView.setData(userInfo)
        }

        headerBinding?.let { headerBinding ->
            headerBinding.etvContent.apply {
                // The state is reset first so a rebind from `reloadDetail` starts from a fresh
                // text view before the new text is set.
                resetState()

                setNeedForceEventToParent(true)
                setEnableScroller(false)
                setMToggleEnable(false)
                setMCurrState(1)
                setText(highlightTopics(it.text), TextView.BufferType.NORMAL)
            }
            headerBinding.videoPictureView.setData(it)

            // Each file whose `filetype` is 1 is passed to `startPlay` with the header's player
            // container and prepare view. Other file types start no playback.
            it.files?.let { files ->
                for (item in files) {
                    when (item.filetype) {
                        1 -> {
                            startPlay(
                                item.path,
                                headerBinding.videoPictureView.getPlayerContainer(),
                                headerBinding.videoPictureView.getPrepareView(),
                            )
                        }
                    }
                }
            }

            // A null or empty location hides the label, so it takes no space.
            if (it.locationtext.isNullOrEmpty()) {
                headerBinding.tvLocation.isVisible = false
            } else {
                headerBinding.tvLocation.isVisible = true
                headerBinding.tvLocation.text = it.locationtext
            }

            headerBinding.tvCommentNum.text = "(${it.commentcount})"
            headerBinding.tvTime.text = "发布于 " + TimeFormatter.formatChatTime(it.createTime)

            // Only shows the empty placeholder here. Hiding it is left to `loadComments` and the
            // comment callback.
            if (it.commentcount <= 0) {
                this.headerBinding?.clEmpty?.visibility = View.VISIBLE
            }
        }
    }

    private fun loadComments() {
        val params = HashMap<String, Any>()
        // The page number and size are sent as `Page` and `PageSize`.
        params["Page"] = pageIndex
        params["PageSize"] = pageSize

        scopeWithLife {
            viewModel.loadComments(dynamicId, params).asChain().onSuccess { result ->
                if (result.result.isNullOrEmpty() && pageIndex == 1) {
                    headerBinding?.clEmpty?.visibility = View.VISIBLE
                    headerBinding?.clTip?.visibility = View.GONE
                } else {
                    headerBinding?.clEmpty?.visibility = View.GONE
                    if (!KvStore.getBoolean("commentTipIsGone", false)) {
                        headerBinding?.clTip?.visibility = View.VISIBLE
                    } else {
                        headerBinding?.clTip?.visibility = View.GONE
                    }
                }

                result.result?.let { list ->
                    val temp: MutableList<CommentFirstLevelNode> = ArrayList()
                    // Wraps each top-level comment in a first-level node holding its kept replies.
                    // Both the comment and its replies are marked `isAuthor` when their `userid`
                    // matches the post author.
                    for (item in list) {
                        item.isAuthor = viewModel.currentDynamicId == item.userid
                        val tempChildren: MutableList<CommentSecondLevelNode> = ArrayList()
                        item.children?.let { children ->
                            // only the first three replies are shown
                            for ((i, child) in children.withIndex()) {
                                if (i < 3) {
                                    child.isAuthor = viewModel.currentDynamicId == child.userid
                                    tempChildren.add(CommentSecondLevelNode(child))
                                }
                            }
                        }
                        temp.add(CommentFirstLevelNode(tempChildren, item))
                    }
                    // Page 1 replaces the list, which covers a reload from the start. Later pages
                    // are appended.
                    if (pageIndex == 1) {
                        commentAdapter.setList(temp)
                    } else {
                        commentAdapter.addData(temp)
                    }
                    // A short page means there is no more to load. For example, with `pageSize`
                    // 20, a page of 12 ends loading and 20 allows another request. A null `result`
                    // leaves the load-more state unchanged.
                    if (list.size < pageSize) {
                        commentAdapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        commentAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }.onError {
                // A failed later page steps `pageIndex` back, so the next load-more retries the
                // same page. A failed first page changes nothing.
                if (pageIndex > 1) {
                    pageIndex -= 1
                    commentAdapter.loadMoreModule.loadMoreFail()
                }
            }.action()
        }
    }

    @SuppressLint("InflateParams")
    private fun initHeader() {
        // The header is inflated with no parent because the adapter attaches it as a header view.
        headerBinding = ModuleDynamicAdapterHeaderDynamicDetailBinding.bind(
            LayoutInflater.from(this@DynamicDetailActivity).inflate(
                R.layout.module_dynamic_adapter_header_dynamic_detail,
                null,
                false
            )
        )
        headerBinding?.let {
            // Hides the tip and saves the dismissal, so later comment loads keep it hidden.
            it.ivDelete.setThrottledClick {
                headerBinding?.clTip?.visibility = View.GONE
                KvStore.putBoolean("commentTipIsGone", true)
            }
        }
    }

    private fun initRecycler() {
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // Divider between comments, with margins of 66 and 16 passed to the decoration.
            it.addDefaultDecoration {
                setColor(ContextCompat.getColor(it.context, com.evvonix.cptant.core.R.color.color_222222))
                setMargin(66, 16)
            }
            it.adapter = commentAdapter
            headerBinding?.let {
                commentAdapter.addHeaderView(it.root)
            }

            // `pageIndex` is raised before the request, which is why `loadComments` lowers it
            // again on failure.
            commentAdapter.loadMoreModule.setOnLoadMoreListener {
                pageIndex += 1
                loadComments()
            }
        }
    }

}
