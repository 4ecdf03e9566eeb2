/*
 * Searches for one user by keyword and lets the current user add that user to, or remove them
 * from, a hidden-from list. Tapping tv_search with non-empty text stores keyword and calls
 * requestList, which wraps the single returned user in a one-item list for the adapter. Each row's
 * button label follows the item's isHide flag. A tap sends the add or remove request and, only on
 * success, flips isHide and redraws that row. Tapping a row opens the user detail route with that
 * user's id, and the binding lives from onCreateView until onDestroyView clears it.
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
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.finishActivity
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.DistanceFormatter
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.core.widget.UserStateInfoView
import com.evvonix.cptant.user.R
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.user.databinding.ModuleUserFragmentInvisibleResultBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife

/**
 * 对指定的人隐身 - 搜索结果
 */
class UserInvisibleResultFragment : BaseFragment() {

    private var binding: ModuleUserFragmentInvisibleResultBinding? = null
    private val viewModel: UserViewModel by viewModels()

    /**
     * Throws if read before onCreateView or after onDestroyView sets binding to null, so only code
     * running while the view exists may use it.
     */
    private val getBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModuleUserFragmentInvisibleResultBinding.inflate(inflater, container, false)
        with(getBinding) {
            titleLayout.run {
                btnBack.setThrottledClick {
                    finishActivity()
                }
                fitStatusBar()
                nameText.text = "对指定的人隐身"
            }
            searchTitleLayout.run {
                getEditText().hint = "请输入探媛ID"
                // The title bar's back and tv_search beside the field serve this page; the field's own stay hidden.
                getBackBtn().visibility = View.GONE
                getRightText().visibility = View.GONE
            }
            // Only non-empty text starts a search; because the check is isNotEmpty, a field
            // holding only spaces still becomes the keyword and is sent.
            tvSearch.setThrottledClick {
                // 搜索用户
                if (searchTitleLayout.getEditText().text.toString().isNotEmpty()) {
                    keyword = searchTitleLayout.getEditText().text.toString()
                    requestList()
                }
            }
        }
        initRecycler()
        return getBinding.root
    }

    // 搜索关键字
    private var keyword = ""

    private fun initRecycler() {
        with(getBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            disableChangeAnimation()
            addDefaultDecoration {
                setDivider(12, true)
                setIncludeVisible(true)
            }
            adapter = this@UserInvisibleResultFragment.adapter
        }
        adapter.run {
            // Registering the id is what lets the child click listener below fire for taps on
            // btn_remove.
            addChildClickViewIds(R.id.btn_remove)
            setOnItemChildClickListener { adapter, view, position ->
                onChildItemClick(adapter, view, position)
            }
            setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
        // Pull-to-refresh and load-more are both switched off, since a search here shows at most
        // the one user wrapped by requestList.
        getBinding.refreshLayout.setEnableRefresh(false)
        adapter.loadMoreModule.isEnableLoadMore = false
    }

    /**
     * Built on first access, which is the assignment in initRecycler; convert fills each row from
     * the UserInfoBean fields.
     */
    private val adapter: BaseQuickAdapter<UserInfoBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<UserInfoBean, BaseViewHolder>(R.layout.module_user_adapter_invisible_item),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
                holder.getView<ImageView>(R.id.iv_avatar)
                    .loadImageUrl(item.avatar)
                holder.getView<UserStateInfoView>(R.id.user_state_view)
                    .setDataWithGender(item)
                holder.setText(
                    R.id.tv_age_profession,
                    "${item.age}岁 / ${item.strjob}"
                )
                // 用户位置和距离
                if (item.juli < 0) {
                    // A negative juli means no distance is shown, so juli -1 gives just citytext;
                    // a value of 0 or more appends " · " and the DistanceFormatter text.
                    holder.setText(R.id.tv_age_location, item.citytext)
                } else {
                    holder.setText(
                        R.id.tv_age_location,
                        "${item.citytext} · ${DistanceFormatter.format(item.juli)}"
                    )
                }
                // 移除按钮
                if (UserCache.getUserId() == item.id) {
                    // 自己不显示移除按钮
                    holder.setVisible(R.id.btn_remove, false)
                } else {
                    // 其他用户显示移除按钮
                    holder.setVisible(R.id.btn_remove, true)
                    // The label and background follow isHide, which onChildItemClick flips after a
                    // successful request, so a hidden user shows 移除 and any other user shows 添加.
                    if (item.isHide) {
                        // 已在隐身列表中，按钮显示“移除”，点击可从隐身列表中移除
                        holder.setText(R.id.btn_remove, "移除")
                        holder.setBackgroundResource(
                            R.id.btn_remove,
                            CoreR.drawable.shape_bg_round12_stroke4f4f4f
                        )
                    } else {
                        // 未在隐身列表中，按钮显示“添加”，点击可添加到隐身列表中
                        holder.setText(R.id.btn_remove, "添加")
                        holder.setBackgroundResource(
                            R.id.btn_remove,
                            CoreR.drawable.shape_bg_round12_stroke_gradient
                        )
                    }
                }
            }
        }
    }

    private fun requestList() {
        scopeWithLife {
            HashMap<String, Any>().apply {
                // page and pageSize are sent with the keyword even though the response is handled
                // as a single user.
                put("Page", page)
                put("PageSize", pageSize)
            }.let {
                viewModel.getUsersFromImIdWith(keyword, it).asChain()
                    .onSuccess {
                        it.result?.let { data ->
                            getBinding.refreshLayout.finishRefresh()
                            val dataList = mutableListOf<UserInfoBean>()
                            // getUsersFromImIdWith yields a single user, so it is wrapped in a one-item list
                            // for the list helpers. A null result leaves the current list as it
                            // is.
                            dataList.add(data)
                            handlePageListData(
                                dataList,
                                getBinding.stateLayout,
                                adapter.loadMoreModule
                            ) {
                                adapter.setList(dataList)
                            }
                        }
                    }.onErrorCallback {

                    }.action()
            }
        }
    }


    // 加入隐身逻辑
    private fun addInvisibleReq(bean: UserInfoBean, success: () -> Unit) {
        val param = HashMap<String, Any>().apply {
            put("nouserid", bean.id)
            // Type 1 matches the 1 passed to visibleUser, so adding and removing act on the
            // same list.
            put("notype", 1)
            put("text", "")
        }
        // success runs only on a successful response, and errors are ignored here, so isHide and
        // the row stay unchanged after a failed request.
        scopeWithDialog {
            viewModel.invisibleUser(param)
                .asChain()
                .onSuccess { success() }
                .onError { }
                .action()
        }
    }

    // 取消隐身逻辑
    private fun cancelInvisibleReq(bean: UserInfoBean, success: () -> Unit) {
        // Passes the user id with the same type 1 that addInvisibleReq sends as notype.
        scopeWithDialog {
            viewModel.visibleUser(bean.id, 1)
                .asChain()
                .onSuccess { success() }
                .onError { }
                .action()
        }
    }

    private fun onChildItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.btn_remove -> {
                // The position is the one captured at tap time, and that same position is redrawn
                // when the request returns.
                adapter.data[position].let {
                    it as UserInfoBean
                    // A hidden user is made visible again through cancelInvisibleReq, and
                    // otherwise addInvisibleReq hides them. The flag changes only inside the
                    // success callback, so the row keeps its old label until the server confirms.
                    if (it.isHide) {
                        // 从隐身列表移除
                        cancelInvisibleReq(it) {
                            it.isHide = false
                            adapter.notifyItemChanged(position)
                        }
                    } else {
                        // 添加到隐身列表
                        addInvisibleReq(it) {
                            it.isHide = true
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        adapter.data[position].let {
            it as UserInfoBean
            // Opens the detail screen through this ARouter path, passing the row's user id as the
            // long extra userInfoID.
            ARouter.getInstance().build("/user/detail/act")
                .withLong("userInfoID", it.id)
                .navigation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to destroyed views; any later getBinding
        // access throws.
        binding = null
    }

}
