/*
 * Shows paged user search results for the keyword held in the activity-scoped SearchViewModel, and
 * lets the user follow or unfollow each result. onCreateView fills the search box with that
 * keyword, wires the search and back buttons, sets up the list and fires the first request.
 * requestSearchUsers sends the keyword and the page counter; it replaces the list on page 1 and
 * appends on later pages. The load-more listener raises the page counter, and a failed later-page
 * request lowers it again. Follow changes go through UserInfoViewModel, and only a successful call
 * updates the row's isFollow and redraws that row.
 */
package com.evvonix.cptant.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.formatBasicInfo
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.navigateUp2
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.widget.UserStateInfoView
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserFragmentSearchResultBinding
import com.evvonix.cptant.user.vm.SearchViewModel
import com.evvonix.cptant.user.vm.UserInfoViewModel
import com.evvonix.cptant.user.widget.UserLikeButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife

class SearchResultFragment  : BaseFragment()  {

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding() throws a NullPointerException
     * if it is called while this is null.
     */
    private var binding: ModuleUserFragmentSearchResultBinding? = null

    /**
     * Scoped to the activity, so the keyword set elsewhere in the same activity is read here, and
     * a new search writes its keyword back for the others to see.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    private val resultAdapter: BaseQuickAdapter<UserInfoBean, BaseViewHolder> =
        Adapter()

    private fun getBinding() = binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModuleUserFragmentSearchResultBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = getBinding().root

        // Prefills the box so the shown text matches the keyword used by the first request.
        getBinding().searchTitleLayout.setEditText(searchViewModel.keyword)

        // An empty box only shows a toast and sends no request.
        getBinding().searchTitleLayout.getRightText().setThrottledClick{
            if(getBinding().searchTitleLayout.getText().isNotEmpty()){
                searchViewModel.keyword = getBinding().searchTitleLayout.getText()
                getBinding().stateLayout.showLoading()
                KeyboardUtils.hideSoftInput(getBinding().searchTitleLayout.getEditText())
                // Resetting to page 1 makes the success branch replace the old results instead of
                // appending to them.
                page = 1
                requestSearchUsers()
            }else{
                com.evvonix.cptant.core.toast.show("请输入关键字进行搜索")
            }
        }
        getBinding().searchTitleLayout.getBackBtn().setThrottledClick {
            navigateUp2()
        }

        initRecycler()
        // The first load uses the keyword already stored in the view model.
        requestSearchUsers()

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The block runs only on success, and the error handler is empty, so a failed follow leaves
     * the row unchanged.
     */
    private fun followUser(bean: UserInfoBean, block: () -> Unit) {
        val map = HashMap<String, Any>()
        map["followuserid"] = bean.id
        map["pagepatch"] = ""
        scopeWithDialog {
            userInfoViewModel.followUser(map).asChain()
                .onSuccess {
                    block.invoke()
                }
                .onError {

                }
                .action()
        }
    }

    private fun cancelFollow(bean: UserInfoBean, block: () -> Unit) {
        scopeWithDialog {
            userInfoViewModel.cancelFollow(bean.id).asChain()
                .onSuccess {
                    block.invoke()
                }
                .onError {

                }
                .action()
        }
    }

    private fun initRecycler() {
        getBinding().recyclerView.apply {
            disableChangeAnimation()
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            addDefaultDecoration {
                setColor(R.color.color_222222)
                setMargin(16, 16, true)
            }
            adapter = resultAdapter
        }

        // Pull-to-refresh is off, so new results come only from a new search or from load-more.
        getBinding().refreshLayout.setEnableRefresh(false)
        // The page counter is raised before the request, and the error handler lowers it again, so
        // a retry asks for the same page.
        resultAdapter.loadMoreModule.setOnLoadMoreListener{
            page++
            requestSearchUsers()
        }
        resultAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as UserInfoBean
            ARouter.getInstance().build("/user/detail/act").withLong("userInfoID", bean.id).navigation()
        }
        // The child click listener below fires only for view ids registered here.
        resultAdapter.addChildClickViewIds(R.id.user_like_btn)
        resultAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as UserInfoBean
            when (view.id) {
                R.id.user_like_btn -> {
                    // Already liked: ask for confirmation before unfollowing
                    if (bean.isFollow == 1 || bean.isFollow == 2) {
                        SimpleDialog(requireContext(), message = "确认不再喜欢此人？", positiveText = "确认", positiveAction = {
                            cancelFollow(bean) {
                                bean.isFollow = 0
                                resultAdapter.notifyItemChanged(position)
                            }
                        }).show()
                    } else {
                        followUser(bean) {
                            bean.isFollow = 1
                            resultAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }

        }
    }

    private fun requestSearchUsers() {
        // A linked map keeps the parameters in insertion order.
        val map = linkedMapOf<String, Any>()
        map["keyword"] = searchViewModel.keyword
        map["PageSize"] = pageSize
        map["Page"] = page
        scopeWithLife {
            searchViewModel.searchUsers(map)
                .asChain()
                .onSuccess {
                    // A null result leaves the state layout and the load-more footer unchanged.
                    it.result?.apply {
                        // With a pageSize of 20, an empty page 1 shows the empty view. A page 1 of
                        // 12 items replaces the list and ends load-more because 12 < 20. A page 3
                        // of 20 items is appended and marked complete, so the next scroll asks for
                        // page 4. An empty page 2 ends load-more.
                        if(page == 1 && isEmpty()){
                            getBinding().stateLayout.showEmpty()
                        }else{
                            getBinding().stateLayout.showContent()
                            if(page == 1){
                                resultAdapter.setList(this)
                            }else{
                                resultAdapter.addData(this)
                            }
                            if(this.size < pageSize){
                                resultAdapter.loadMoreModule.loadMoreEnd(true)
                            }else{
                                resultAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                }
                .onError {
                    // A failed first page looks the same as no results; a failed later page shows
                    // the footer's failure state.
                    if (page == 1) {
                        getBinding().stateLayout.showEmpty()
                    } else {
                        page--
                        resultAdapter.loadMoreModule.loadMoreFail()
                    }
                }
                .action()
        }
    }

    /**
     * Implementing LoadMoreModule is what makes loadMoreModule usable on resultAdapter.
     */
    class Adapter :  BaseQuickAdapter<UserInfoBean, BaseViewHolder>(R.layout.module_user_adapter_search_user_result),LoadMoreModule{
        override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
            holder.getView<ImageView>(R.id.iv_avatar).loadImageUrl(item.avatar)
            holder.getView<UserStateInfoView>(R.id.user_state_view).setDataWithSize(item, 14f, false)
            holder.setText(R.id.tv_user_basic, formatBasicInfo(item))
            // The button is drawn from isFollow, which is why notifyItemChanged after changing the
            // bean updates it.
            holder.getView<UserLikeButton>(R.id.user_like_btn).setFollow(item.isFollow)
            // Only sex == 1 gets the male icon; every other value, including unset, gets the other
            // icon.
            if (item.sex == 1) {
                holder.setImageResource(R.id.iv_search_gender, R.mipmap.img_user_male)
            } else {
                holder.setImageResource(R.id.iv_search_gender, R.mipmap.img_user_lady)
            }
        }

    }
}
