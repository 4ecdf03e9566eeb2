/*
 * Shows a search box and a wrapping list of past search keywords. Typing a keyword or tapping a
 * history item stores it in the activity-scoped SearchViewModel and navigates to the result
 * fragment. On view creation the fragment wires its clicks, sets up the list and requests the
 * first page of history. The delete-one and clear-all requests change the adapter only on success,
 * then switch between the empty placeholder and the delete button.
 */
package com.evvonix.cptant.dynamic.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.KeyWordBean
import com.evvonix.cptant.core.extend.finishActivity
import com.evvonix.cptant.core.extend.navigateTo
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.vm.SearchViewModel
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.evvonix.cptant.core.widget.recycler.FlexBoxLayoutMaxLines
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicFragmentSearchBinding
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

    /**
     * Non-null only between the inflate in onCreateView and onDestroyView; the binding getter
     * throws if it is read outside that window.
     */
    private var _binding: ModuleDynamicFragmentSearchBinding? = null

    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the keyword set here is held by the same instance that other
     * fragments of that activity obtain the same way.
     */
    private val viewModel: SearchViewModel by activityViewModels()

    /**
     * Created on first access, normally in initHistoryView; each row shows the bean's wordkey in
     * tv_text.
     */
    private val mAdapter: BaseQuickAdapter<KeyWordBean, BaseViewHolder> by lazy {
        object :
            BaseQuickAdapter<KeyWordBean, BaseViewHolder>(R.layout.module_dynamic_adapter_history_search_keyword) {
            override fun convert(holder: BaseViewHolder, item: KeyWordBean) {
                holder.setText(R.id.tv_text, item.wordkey)
            }
        }
    }


    /**
     * Wraps the single id in a list for the view-model call, then removes the row at the captured
     * adapter position only after a successful response; errors are swallowed and the list stays
     * unchanged.
     */
    fun deleteKeyWord(id: Long, position: Int) {
        val idList = mutableListOf<Long>(id)
        scopeWithDialog {
            val response = viewModel.deleteHistorySearchWord(idList)
            response.asChain()
                .onSuccess {
                    mAdapter.removeAt(position)
                    // For example, with one row left at position 0, removeAt(0) leaves size 0, so
                    // the placeholder appears and the delete button hides.
                    if (mAdapter.data.size <= 0) {
                        binding.ivSearchEmpty.visibility = (View.VISIBLE)
                        binding.tvSearchEmpty.visibility = (View.VISIBLE)
                        binding.btnDelete.visibility = (View.GONE)
                    }
                }
                .onError { }
                .action()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = ModuleDynamicFragmentSearchBinding.inflate(inflater, container, false)

        val root: View = binding.root

        binding.searchTitleLayout.getEditText().hint = "请输入搜索内容"

        binding.searchTitleLayout.getRightText().setThrottledClick {
            // Empty input shows a toast and stays on this screen; otherwise the keyword is stored
            // before navigating so the result screen can read it from the shared view model.
            if (binding.searchTitleLayout.getText().isNotEmpty()) {
                viewModel.keyword = binding.searchTitleLayout.getText()
                // Hides the keyboard before leaving the screen.
                KeyboardUtils.hideSoftInput(binding.searchTitleLayout.getEditText())
                navigateTo(R.id.searchResultFragment)
            } else {
                "请输入关键字进行搜索".show()
            }
        }

        binding.searchTitleLayout.getBackBtn().setThrottledClick {
            finishActivity()
        }

        initHistoryView()

        // Runs after initHistoryView, so the adapter is already attached to the list when the
        // loaded items arrive.
        historyKeyWordReq()


        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not held past the view's
        // lifetime.
        _binding = null
    }


    /**
     * Empties the backing list directly, bypassing the adapter's own removal calls, so
     * notifyDataSetChanged must redraw everything; the lint suppression covers that call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearHistoryReq() {
        scopeWithDialog {
            val response = viewModel.clearHistorySearch()
            response.asChain()
                .onSuccess {
                    mAdapter.data.clear()
                    mAdapter.notifyDataSetChanged()
                    binding.ivSearchEmpty.visibility = (View.VISIBLE)
                    binding.tvSearchEmpty.visibility = (View.VISIBLE)
                    binding.btnDelete.visibility = (View.GONE)
                }
                .onError { }
                .action()
        }
    }


    /**
     * Asks for page 1 of up to 10 keywords with Itemtype 2; a null result changes nothing, an
     * empty list shows the placeholder, and request errors are ignored.
     */
    fun historyKeyWordReq() {

        val params = LinkedHashMap<String, Any>()
        params["Itemtype"] = 2
        params["Page"] = 1
        params["PageSize"] = 10

        scopeWithLife {

            val response = viewModel.searchKeyWordList(params)
            response.asChain()
                .onSuccess {
                    it.result?.let {list->
                        if (list.isNotEmpty()) {
                            binding.ivSearchEmpty.visibility = (View.GONE)
                            binding.tvSearchEmpty.visibility = (View.GONE)
                            binding.btnDelete.visibility = (View.VISIBLE)
                            // Replaces any existing rows with the loaded list.
                            mAdapter.setList(list)
                        } else {
                            binding.ivSearchEmpty.visibility = (View.VISIBLE)
                            binding.tvSearchEmpty.visibility = (View.VISIBLE)
                            binding.btnDelete.visibility = (View.GONE)
                        }
                    }

                }
                .onError {

                }
                .action()
        }
    }

    fun initHistoryView() {

        binding.btnDelete.setThrottledClick {
            showDialog()
        }

        val searchRecyclerView = binding.searchRecyclerView

        // Disables nested scrolling, so the list does not drive nested-scroll parents.
        searchRecyclerView.isNestedScrollingEnabled = false

        // Items flow left to right, wrapping onto new rows, aligned at the start and stretched
        // across each row's height.
        val mFlexboxLayoutManager = FlexBoxLayoutMaxLines(searchRecyclerView.context)
        //设置换行方式
        mFlexboxLayoutManager.flexWrap = FlexWrap.WRAP   //这里是自动换行
        //设置子项排列方向
        mFlexboxLayoutManager.flexDirection = FlexDirection.ROW
        //设置侧轴的对齐方式
        mFlexboxLayoutManager.alignItems = AlignItems.STRETCH
        //所有的flexItem在主轴上的对齐方式
        mFlexboxLayoutManager.justifyContent = JustifyContent.FLEX_START

        searchRecyclerView.layoutManager = mFlexboxLayoutManager
        searchRecyclerView.adapter = mAdapter

        // Registers the delete icon, so taps on it go to the child-click listener instead of the
        // item-click listener.
        mAdapter.addChildClickViewIds(R.id.iv_delete)

        // Passes the clicked row's position through to deleteKeyWord, which uses it to remove that
        // row after the server confirms.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            val item = adapter.data[position] as KeyWordBean

            when (view.id) {

                R.id.iv_delete -> {
                    deleteKeyWord(item.id, position)
                }
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as KeyWordBean
            viewModel.keyword = item.wordkey
            navigateTo(R.id.searchResultFragment)
        }
    }

    /**
     * Clearing goes through a confirmation dialog; its trailing lambda is the only place here that
     * calls clearHistoryReq.
     */
    fun showDialog() {
        SimpleDialog(
            requireContext(),
            null,
            "确认删除全部历史记录？",
            "确定",
            "取消"
        ) {

            clearHistoryReq()

        }.show()
    }
}
