/*
 * Runs a search screen with a title bar text field, a header of the user's recent search keywords,
 * and below it a two-column staggered grid of suggested users that loads page by page. Submitting
 * typed text or tapping a stored keyword writes the keyword into the activity-scoped
 * SearchViewModel and then navigates to the result destination, so that screen reads the keyword
 * from the same view model. The keyword list sits inside the header view of the user adapter.
 * headBinding keeps a handle on that header so network callbacks can switch its empty-state views.
 * Deleting one keyword or clearing them all goes through the view model under a loading dialog,
 * and only on success is the keyword adapter updated locally.
 */
package com.evvonix.cptant.user.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.KeyWordBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.finishActivity
import com.evvonix.cptant.core.extend.navigateTo
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.evvonix.cptant.core.widget.recycler.FlexBoxLayoutMaxLines
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.adapter.UserBasicAdapter
import com.evvonix.cptant.user.databinding.ModuleUserFragmentSearchBinding
import com.evvonix.cptant.user.databinding.ModuleUserHeadSearchViewBinding
import com.evvonix.cptant.user.vm.SearchViewModel
import com.evvonix.cptant.user.vm.UserInfoViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.cyvimex.net.scope.scopeWithLife

class SearchFragment : BaseFragment() {
    private var _binding: ModuleUserFragmentSearchBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * after onDestroyView has nulled _binding throws.
     */
    private val binding get() = _binding!!
    /**
     * Set by getHistoryView, so it stays null until the header is built and the safe calls in the
     * history callbacks do nothing before then.
     */
    private var headBinding: ModuleUserHeadSearchViewBinding? = null
    /**
     * Scoped to the host activity, so the keyword written here is still there when navigateTo
     * opens the result fragment.
     */
    private val searchViewModel by activityViewModels<SearchViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    /**
     * Lazily created once per fragment instance and kept across view rebuilds, like userAdapter.
     */
    private val keywordAdapter by lazy {
        object : BaseQuickAdapter<KeyWordBean, BaseViewHolder>(R.layout.module_user_item_search_key_word) {
            override fun convert(holder: BaseViewHolder, item: KeyWordBean) {
                holder.setText(R.id.tv_key_word, item.wordkey)
            }
        }
    }
    private val userAdapter: UserBasicAdapter by lazy { UserBasicAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ModuleUserFragmentSearchBinding.inflate(inflater, container, false)
        val root = binding.root
        // The throttled click keeps rapid taps from navigating twice. Empty text shows a toast
        // asking for a keyword instead of navigating.
        binding.searchTitleLayout.getRightText().setThrottledClick(block = {
            if (binding.searchTitleLayout.getText().isNotEmpty()) {
                searchViewModel.keyword = binding.searchTitleLayout.getText()
                KeyboardUtils.hideSoftInput(binding.searchTitleLayout.getEditText())
                navigateTo(R.id.searchResultFragment)
            } else {
                "请输入关键字进行搜索".show()
            }
        })
        binding.searchTitleLayout.getBackBtn().setThrottledClick(block = {
            finishActivity()
        })
        initRecycler()
        requestHistoryKeyWord()
        // A view made anew (back from the results) loads the guesses from the first page again.
        page = 1
        requestGuessDoLike()
        return root
    }

    private fun requestHistoryKeyWord() {
        scopeWithLife {
            // Fetches the first ten history keywords.
            asChain(searchViewModel.searchKeyWords(mutableMapOf<String, Any>(
                "Itemtype" to 0,
                "Page" to 1,
                "PageSize" to 10
            ))).onSuccess {
                keywordAdapter.setList(it.result)
                // Checks the adapter's data after setList. An empty result shows the empty picture
                // and text and hides the delete button, and a non-empty list does the opposite.
                val empty = keywordAdapter.data.isEmpty()
                headBinding?.ivSearchEmpty?.visibility = if (empty) View.VISIBLE else View.GONE
                headBinding?.tvSearchEmpty?.visibility = if (empty) View.VISIBLE else View.GONE
                headBinding?.btnDelete?.visibility = if (empty) View.GONE else View.VISIBLE
            }.onError { }.action()
        }
    }

    private fun requestGuessDoLike() {
        scopeWithLife {
            // Requests the counter's page of ten users: page 1 replaces the adapter contents, a
            // later page is added, and a page shorter than ten is the last.
            asChain(userInfoViewModel.getGuessYouLike(mutableMapOf<String, Any>(
                "PageSize" to 10,
                "Page" to page
            ))).onSuccess {
                // A missing result counts as an empty page. For example, page 3 with 4 users is
                // appended, and because 4 < 10 loading ends with the end footer hidden.
                val list = it.result.orEmpty()
                if (page == 1) userAdapter.setList(list) else userAdapter.addData(list)
                if (list.size < 10) userAdapter.loadMoreModule.loadMoreEnd(true) else userAdapter.loadMoreModule.loadMoreComplete()
            }.onError {
                // When a later page fails, the counter steps back so a retry asks for the same
                // page. A failure on page 1 leaves both the counter and the list unchanged.
                if (page > 1) {
                    page--
                    userAdapter.loadMoreModule.loadMoreFail()
                }
            }.action()
        }
    }

    private fun initRecycler() {
        val recycler = binding.recyclerView
        recycler.disableChangeAnimation()
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With automatic gap handling off, invalidateSpanAssignments on every scroll state change
        // lets the grid reassign items to columns as the user scrolls.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        recycler.layoutManager = layoutManager
        recycler.adapter = userAdapter
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                layoutManager.invalidateSpanAssignments()
            }
        })
        // The adapter outlives the view, so on a rebuilt view it already carries the history
        // header and this check stops a second one being added.
        if (!userAdapter.hasHeaderLayout()) {
            userAdapter.addHeaderView(getHistoryView())
        }
        userAdapter.setOnItemClickListener(::onUserItemClick)
        userAdapter.loadMoreModule.setOnLoadMoreListener(::onLoadMore)
        // Pull-to-refresh and the refresh layout's own load-more are both off, so paging comes
        // only from the adapter's load-more module.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
    }

    private fun onLoadMore() {
        // page counter is kept by BaseFragment
        page++
        requestGuessDoLike()
    }

    private fun onUserItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data[position] as UserInfoBean
        // Tapping your own entry opens your own profile route. Anyone else opens the detail route
        // with their id as userInfoID.
        if (data.id == UserCache.getUserId()) {
            ARouter.getInstance().build("/user/my/detail/act").navigation()
        } else {
            ARouter.getInstance().build("/user/detail/act").withLong("userInfoID", data.id).navigation()
        }
    }

    private fun getHistoryView(): View {
        // Inflated without a parent because the adapter attaches it as its header.
        val headView = LayoutInflater.from(context)
            .inflate(R.layout.module_user_head_search_view, null, false)
        val headBinding = ModuleUserHeadSearchViewBinding.bind(headView)
        this.headBinding = headBinding
        headBinding.btnDelete?.setThrottledClick(block = {
            showClearDialog()
        })
        val historyRecycler = headBinding.searchRecyclerView
        // Turns off nested scrolling so the keyword list does not scroll on its own inside the
        // outer grid.
        historyRecycler.setNestedScrollingEnabled(false)
        val layoutManager = FlexBoxLayoutMaxLines(historyRecycler.context)
        // Keywords flow left to right and wrap onto new lines.
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.STRETCH
        layoutManager.justifyContent = JustifyContent.FLEX_START
        historyRecycler.layoutManager = layoutManager
        historyRecycler.adapter = keywordAdapter

        // A tap on iv_delete is routed to onKeyWordChildClick. A tap anywhere else on the keyword
        // goes to onKeyWordClick.
        keywordAdapter.addChildClickViewIds(R.id.iv_delete)
        keywordAdapter.setOnItemChildClickListener(::onKeyWordChildClick)
        keywordAdapter.setOnItemClickListener(::onKeyWordClick)
        return headView
    }

    private fun onKeyWordChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data: KeyWordBean = adapter.data[position] as KeyWordBean
        when (view.id) {
            R.id.iv_delete -> {
                deleteKeyWord(data.id, position)
            }
        }
    }

    private fun onKeyWordClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data: KeyWordBean = adapter.data[position] as KeyWordBean
        // A stored keyword is searched directly, without going through the text field.
        searchViewModel.keyword = data.wordkey
        navigateTo(R.id.searchResultFragment)
    }

    private fun deleteKeyWord(id: Long, position: Int) {
        scopeWithDialog {
            // The row is removed only after the server confirms, at the position captured when it
            // was clicked. On error the row stays.
            asChain(searchViewModel.deleteHistory(arrayListOf(id))).onSuccess {
                keywordAdapter.removeAt(position)
            }.onError { }.action()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun clearHistory() {
        scopeWithDialog {
            asChain(searchViewModel.clearHistory()).onSuccess {
                // Empties the backing list in place and redraws everything, then shows the same
                // empty state that requestHistoryKeyWord shows for an empty result.
                keywordAdapter.data.clear()
                keywordAdapter.notifyDataSetChanged()
                headBinding?.ivSearchEmpty?.visibility = View.VISIBLE
                headBinding?.tvSearchEmpty?.visibility = View.VISIBLE
                headBinding?.btnDelete?.visibility = View.GONE
            }.onError { }.action()
        }
    }

    private fun showClearDialog() {
        // Asks for confirmation before deleting all history; the trailing block given to
        // SimpleDialog calls clearHistory.
        SimpleDialog(requireContext(), null, "确认删除全部历史记录？", "确定", "取消") {
            clearHistory()
        }.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding with the destroyed view, while the adapters and headBinding are
        // kept.
        _binding = null
    }
}
