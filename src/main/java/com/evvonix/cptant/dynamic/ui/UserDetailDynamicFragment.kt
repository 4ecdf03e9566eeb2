/*
 * Shows one user's posts as a paged, load-more list inside a state layout, and lets the viewer
 * open, re-scope, delete or report each post. The view binding is created in onCreateView and
 * dropped in onDestroyView, while the adapter lives as long as the fragment. Each onResume resets
 * to page 1 and calls requestDynamicList; the load-more listener advances the page and calls it
 * again. Results go through handlePageListData, which either replaces or appends adapter data.
 * Actions from the item menu change the local bean or adapter and redraw only the affected row.
 */
package com.evvonix.cptant.dynamic.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.DynamicBean
import com.evvonix.cptant.core.bean.EnableBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.highlightTopics
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.TimeFormatter
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.tagtext.ExpandableTextView
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicFragmentUserDetailDynamicBinding
import com.evvonix.cptant.dynamic.helper.DynamicHelper
import com.evvonix.cptant.dynamic.ui.dialog.CommentHandlerDialogFragment
import com.evvonix.cptant.dynamic.vm.DynamicViewModel
import com.evvonix.cptant.dynamic.widget.DynamicImageVideoView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

/**
 * Registered under this route path so it can be built and navigated to through ARouter.
 */
@Route(path = "/dynamic/user/detail/frag")
class UserDetailDynamicFragment : BaseFragment() {

    /**
     * Filled under the key "userInfoID". If nothing sets it, it stays 0, and 0 is then sent as the
     * user id in every request.
     */
    @JvmField
    @Autowired(name = "userInfoID")
    var userInfoId: Long = 0

    /**
     * Non-null only from onCreateView until onDestroyView; all access goes through requireBinding.
     */
    private var binding: ModuleDynamicFragmentUserDetailDynamicBinding? = null
    private val viewModel: DynamicViewModel by viewModels()
    /**
     * Lazy because requireActivity only works once the fragment is attached, which is not yet true
     * when fields are initialised.
     */
    private val adapterHelper: DynamicHelper by lazy { DynamicHelper(requireActivity()) }
    /**
     * Built once per fragment instance, so it outlives view recreation, and onCreateView
     * re-attaches it to the new RecyclerView.
     */
    private val adapter =
        object : BaseQuickAdapter<DynamicBean, BaseViewHolder>(R.layout.module_dynamic_adapter_user_detail_dynamic),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: DynamicBean) {
                //图片视频控件
                holder.getView<DynamicImageVideoView>(R.id.video_image_view).apply {
                    this.setData(item)
                    // Opens the image viewer with the post id and the index of the tapped file,
                    // not the file list itself.
                    this.setImageOnItemClickListener(object : DynamicImageVideoView.OnImageClickListener {
                        override fun onImageClick(data: List<DynamicBean.File>, position: Int) {
                            ARouter.getInstance().build("/dynamic/image/detail/act")
                                .withLong("dynamicId", item.id)
                                .withInt("dynamicImageCurrent", position)
                                .navigation()
                        }
                    })
                }
                //文字
                holder.getView<ExpandableTextView>(R.id.ev_content).apply {
                    val expandableTextView = this
                    // Holders are recycled, so an expanded state left over from a previous item is
                    // cleared before the new text is bound.
                    this.resetState()
                    this.setNeedForceEventToParent(true)
                    this.setEnableScroller(false)
                    this.setMToExpandHintColor(
                        ContextCompat.getColor(this.context, com.evvonix.cptant.core.R.color.color_8c8c8c)
                    )
                    // Tapping the expand or shrink hint flips the state of this same view,
                    // captured above as expandableTextView.
                    this.setOnExpandShrinkClick { expandableTextView.toggleState() }
                    this.setText(
                        highlightTopics(item.text),
                        TextView.BufferType.NORMAL
                    )
                }
                holder.setText(R.id.tv_time, TimeFormatter.formatChatTime(item.createTime))
                //设置可见性
                if (UserCache.getUserId() == item.userid) {
                    holder.setVisible(R.id.tv_visible_value, true)
                    if (item.displaystate == 1) {
                        holder.setText(R.id.tv_visible_value, "仅自己可见")
                    } else {
                        holder.setText(R.id.tv_visible_value, "广场可见")
                    }
                } else
                    holder.setVisible(R.id.tv_visible_value, false)
                //设置地址
                item.locationtext.let {
                    // Null and empty locations both hide the row with gone, so it takes no space.
                    if (it.isNullOrEmpty()) {
                        holder.setGone(R.id.tv_location, true)
                    } else {
                        holder.setVisible(R.id.tv_location, true).setText(R.id.tv_location, item.locationtext)
                    }
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ModuleDynamicFragmentUserDetailDynamicBinding.inflate(inflater, container, false)
        val contentView: FrameLayout = requireBinding().root
        // Loading is shown before the first response. The success and error paths of
        // requestDynamicList both switch back to content.
        requireBinding().stateLayout.showLoading()
        initRecycler()
        return contentView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs on every return to the fragment, so the list is refetched from page 1 each time, for
     * example after coming back from a detail or report screen.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        requestDynamicList()
    }

    /**
     * Sends the current page and pageSize as "Page" and "PageSize". The page counter is shared
     * with the load-more listener and the error rollback.
     */
    fun requestDynamicList() {
        val requestMap: HashMap<String, Any> = HashMap()
        requestMap["Page"] = page
        requestMap["PageSize"] = pageSize
        // The request is bound to the fragment's lifecycle via scopeWithLife.
        scopeWithLife {
            viewModel.loadUserDynamics(userInfoId, requestMap)
                .asChain()
                .onSuccess {
                    // Content is shown even when result is null, in which case the list is left
                    // untouched.
                    requireBinding().stateLayout.showContent()
                    it.result?.let { result ->
                        handlePageListData(result,
                            requireBinding().stateLayout,
                            adapter.loadMoreModule,
                            {
                                adapter.setEmptyView(com.evvonix.cptant.core.R.layout.layout_dynmiac_empty_view)
                            },
                            {
                                // When the flag from handlePageListData is true, the list is
                                // replaced. Otherwise the page is appended to the existing data.
                                if (it)
                                    adapter.setList(result)
                                else
                                    adapter.addData(result)
                            })
                    }
                }
                .onError {
                    // Undoes the increment from load-more, so the next attempt asks for the same
                    // page again. For example, page 3 fails, page becomes 2, and the next
                    // load-more fetches 3 again. Page 1 never goes below 1.
                    if (page > 1) page--
                    requireBinding().stateLayout.showContent()
                    // Signals the load-more footer to show its failure state.
                    adapter.loadMoreModule.loadMoreFail()
                }
                .action()
        }
    }

    fun initRecycler() {
        requireBinding().recyclerView.apply {
            this.disableChangeAnimation()
            // Adds a 20-unit divider between items.
            this.addDefaultDecoration {
                setDivider(20, true)
            }
            this.layoutManager = LinearLayoutManager(requireContext())
            this.adapter = this@UserDetailDynamicFragment.adapter
        }
        adapter.let {
            // Each load-more request fetches the next page.
            it.loadMoreModule.setOnLoadMoreListener {
                page++
                requestDynamicList()
            }
            // Opens the full detail screen for the tapped post by its id.
            it.setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as DynamicBean
                ARouter.getInstance().build("/dynamic/details/act")
                    .withLong("dynamicId", data.id).navigation()
            }
            it.addChildClickViewIds(R.id.iv_more)
            it.setOnItemChildClickListener { adapter, view, position ->
                val data = adapter.data[position] as DynamicBean
                when (view.id) {
                    //更多选项
                    R.id.iv_more -> {
                        // Menu codes are 1 for toggling visibility, 2 for delete and 3 for report.
                        // Own posts get the toggle only when displaystate is 0 or 1, plus delete.
                        // Other users' posts get only report.
                        val items: ArrayList<EnableBean> = arrayListOf()
                        if (data.userid == UserCache.getUserId()) {
                            if (data.displaystate == 1) {
                                items.add(EnableBean("所有人可见", 1))
                            } else if (data.displaystate == 0) {
                                items.add(EnableBean("仅自己可见", 1))
                            }
                            items.add(EnableBean("删除", 2))

                        } else {
                            items.add(EnableBean("匿名举报", 3))
                        }
                        CommentHandlerDialogFragment(items) {
                            when (it) {
                                1 -> {
                                    //点在 设置可见性
                                    if (data.displaystate == 1) {
                                        // On success, the bean is updated in place and just that
                                        // row is redrawn, so there is no refetch.
                                        adapterHelper.setVisible(data.id, 0) {
                                            data.displaystate = 0
                                            show("设置成功")
                                            this@UserDetailDynamicFragment.adapter.notifyItemChanged(position)
                                        }
                                    } else if (data.displaystate == 0) {
                                        adapterHelper.setVisible(data.id, 1) {
                                            data.displaystate = 1
                                            show("设置成功")
                                            this@UserDetailDynamicFragment.adapter.notifyItemChanged(position)
                                        }
                                    }
                                }

                                2 -> {
                                    //点在 删除
                                    adapterHelper.deleteDyn(data.id) {
                                        // Removes the row at the position captured when the menu
                                        // was opened.
                                        this@UserDetailDynamicFragment.adapter.removeAt(position)
                                    }
                                }
                                3 -> {
                                    //举报
                                    ARouter.getInstance().build("/dynamic/report/act")
                                        .withLong("reportUserId", data.userid)
                                        .withLong("reportResId", data.id)
                                        .withInt("reportType", 0)
                                        .navigation()
                                }
                            }
                        }.show(childFragmentManager, "")
                    }
                }
            }
        }
    }

    /**
     * Throws NullPointerException if called while no view exists, that is before onCreateView or
     * after onDestroyView.
     */
    private fun requireBinding() = binding!!

    companion object

}
