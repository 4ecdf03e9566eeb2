/*
 * Shows a paged list of users, each with a button that hides the signed-in user from that person
 * or undoes it, and opens a user's profile when a row is tapped. The list comes from the view
 * model's getBlackList call, with page numbers kept across the refresh, load-more and error paths.
 * Each row's button calls hideUser or showUser and flips the item's isHide flag only after the
 * request succeeds. Changing the flag and notifying the row makes the adapter redraw the label and
 * background from that flag. The view binding lives only between onCreateView and onDestroyView.
 */
package com.evvonix.cptant.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.finishActivity
import com.evvonix.cptant.core.extend.loadImage
import com.evvonix.cptant.core.extend.navigateTo
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.DistanceFormatter
import com.evvonix.cptant.core.widget.UserStateInfoView
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserFragmentInvisibleListBinding
import com.evvonix.cptant.user.vm.UserInfoViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife

class UserInvisibleListFragment : BaseFragment() {

    private var _binding: ModuleUserFragmentInvisibleListBinding? = null
    private val viewModel by viewModels<UserInfoViewModel>()

    /**
     * A lazy single adapter instance, so the RecyclerView, the click listeners and the load-more
     * listener all refer to the same object.
     */
    private val adapter by lazy {
        object : BaseQuickAdapter<UserInfoBean, BaseViewHolder>(R.layout.module_user_adapter_invisible_item), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
                val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
                ivAvatar.loadImage(item.avatar)
                holder.getView<UserStateInfoView>(R.id.user_state_view).setDataWithGender(item)
                holder.setText(
                    R.id.tv_age_profession,
                    "${item.age}岁 / ${item.strjob}"
                )
                // A negative distance shows the city alone, so juli = -1 gives just citytext. Zero
                // or more appends the formatted distance after a dot separator.
                if (item.juli < 0) {
                    holder.setText(R.id.tv_age_location, item.citytext)
                } else {
                    holder.setText(
                        R.id.tv_age_location,
                        "${item.citytext} · ${
                            DistanceFormatter.format(
                                item.juli
                            )
                        }"
                    )
                }
                // The button reflects the current state: a hidden user gets the remove label and
                // the grey outline, and any other user gets the add label and the gradient
                // outline.
                if (item.isHide) {
                    holder.setText(R.id.btn_remove, "移除")
                    holder.setBackgroundResource(
                        R.id.btn_remove,
                        CoreR.drawable.shape_bg_round12_stroke4f4f4f
                    )
                } else {
                    holder.setText(R.id.btn_remove, "添加")
                    holder.setBackgroundResource(
                        R.id.btn_remove,
                        CoreR.drawable.shape_bg_round12_stroke_gradient
                    )
                }
            }
        }
    }

    /**
     * Throws if read outside the view's lifetime, because onDestroyView sets the backing field to
     * null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModuleUserFragmentInvisibleListBinding.inflate(inflater, container, false)
        return binding.root.apply {
            binding.titleLayout.btnBack.setThrottledClick {
                finishActivity()
            }
            binding.titleLayout.fitStatusBar()
            binding.titleLayout.nameText.text = "对指定的人隐身"
            binding.clSearch.setThrottledClick {
                navigateTo(R.id.invisibleResultFragment)
            }
            // The recycler and its listeners are set up before the first load, so the first
            // results land in an adapter that is already attached.
            initRecycler()
            loadList()
        }
    }

    /**
     * The fragment can outlive its view, for example after navigating to the search result screen,
     * so the binding reference is dropped here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initRecycler() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            disableChangeAnimation()
            addDefaultDecoration {
                setDivider(12, true)
                setIncludeVisible(true)
            }
            adapter = this@UserInvisibleListFragment.adapter
            // Child click callbacks fire only for view ids registered this way, so the button must
            // be registered before its listener can run.
            this@UserInvisibleListFragment.adapter.addChildClickViewIds(R.id.btn_remove)
            this@UserInvisibleListFragment.adapter.setOnItemChildClickListener { a, v, p ->
                val item = a.data[p] as UserInfoBean
                when (v.id) {
                    R.id.btn_remove -> {
                        if (item.isHide) {
                            cancelInvisible(item) {
                                item.isHide = false
                                this@UserInvisibleListFragment.adapter.notifyItemChanged(p)
                            }
                        } else {
                            addInvisible(item) {
                                item.isHide = true
                                this@UserInvisibleListFragment.adapter.notifyItemChanged(p)
                            }
                        }
                    }
                }
            }

            this@UserInvisibleListFragment.adapter.setOnItemClickListener { a, v, p ->
                val item = a.data[p] as UserInfoBean
                ARouter.getInstance().build("/user/detail/act")
                    .withLong("userInfoID", item.id).navigation()
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            // A pull-to-refresh always restarts from page 1. A refresh that fails leaves page at
            // 1.
            page = 1
            loadList()
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request. If loading page 3 fails, onError sets it
            // back to 2, so the next load-more asks for page 3 again.
            page++
            loadList()
        }
    }

    private fun loadList() {
        val map = hashMapOf<String, Any>()
        map["Page"] = page
        map["PageSize"] = pageSize
        // The same type value 1 is also sent by addInvisible and cancelInvisible.
        map["notType"] = 1
        scopeWithLife {
            viewModel.getBlackList(
                map = map
            ).asChain()
                .onSuccess { data ->
                    // The refresh indicator is finished whether or not a result arrives.
                    binding.refreshLayout.finishRefresh()
                    // A null result skips handlePageListData, so neither the adapter nor the
                    // load-more state changes.
                    data.result?.let {
                        handlePageListData(
                            list = it,
                            stateLayout = binding.stateLayout,
                            loadMoreModule = adapter.loadMoreModule,
                            block = { isRefresh ->
                                it.forEach { it.isHide = true }
                                if (isRefresh) adapter.setList(it) else adapter.addData(it)
                            })
                    }
                }.onError {
                    binding.refreshLayout.finishRefresh()
                    // The page is rolled back only when the failure came from load-more. A failed
                    // refresh only stops the refresh indicator.
                    if (adapter.loadMoreModule.isLoading) {
                        page--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }.action()
        }
    }

    /**
     * The callback runs only on success, so the local flag flips after the server accepts the
     * change. On error the empty handler leaves the row as it was.
     */
    private fun addInvisible(item: UserInfoBean, block: () -> Unit) {
        val map = hashMapOf<String, Any>()
        map["nouserid"] = item.id
        map["notype"] = 1
        map["text"] = ""
        scopeWithDialog {
            viewModel.hideUser(map)
                .asChain()
                .onSuccess { data ->
                    block()
                }.onError {

                }.action()
        }
    }

    /**
     * Sends the user id with type 1 and, like addInvisible, runs the callback only when the
     * request succeeds.
     */
    private fun cancelInvisible(item: UserInfoBean, block: () -> Unit) {
        scopeWithDialog {
            viewModel.showUser(item.id, 1)
                .asChain()
                .onSuccess { data ->
                    block()
                }.onError {

                }.action()
        }
    }
}
