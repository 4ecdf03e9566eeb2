/*
 * Shows a full-width bottom dialog that lists topics. It first loads a recommended list, switches
 * to keyword search as the user types, and passes the tapped row to onTopicSelected before
 * closing. Both modes share one adapter and one page counter. isRecommendMode and keyword decide
 * which request a load-more runs, and they let late responses from the other mode or an older
 * keyword be dropped. Recommend rows are also cached in topicList with the page they reached, so
 * clearing the search box restores them without a new request.
 */
package com.evvonix.cptant.dynamic.ui.dialog

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.bean.TopicBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.loadImageRes
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicDialogFragmentTopicAddBinding
import com.evvonix.cptant.dynamic.vm.TopicViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

class TopicAddDialog(private val onTopicSelected: (topic: TopicBean) -> Unit = {}) :
    BaseDialogFragment() {
    override val closesWhenRecreated = true
    
    private val viewModelLazy = viewModels<TopicViewModel>()
    
    // Built on first use of mAdapter; mixing in LoadMoreModule is what gives the adapter the
    // loadMoreModule used for paging below.
    private val adapterLazy = lazy {
        
        object : BaseQuickAdapter<TopicBean, BaseViewHolder>(
            R.layout.module_dynamic_adapter_topic,
            null
        ), LoadMoreModule {
            
            override fun convert(holder: BaseViewHolder, item: TopicBean) {
                // type 100 is the entry for creating a new topic from the typed keyword
                if (item.topictype == 100) {
                    // The synthetic row carries only the typed keyword as showname, so no count or
                    // image URL is read for it.
                    holder.setText(R.id.tv_content, item.showname)
                        .setText(R.id.tv_join_number, "点击创建新话题")
                    holder.getView<ImageView>(R.id.iv_image).loadImageRes(R.mipmap.module_dynamic_img_add_topic)
                    // Holders are recycled, so the badge hidden here is made visible again for
                    // normal rows further down.
                    holder.setVisible(R.id.image2, false)
                    return
                }
                
                holder.setText(R.id.tv_content, item.showname)
                    .setText(
                        R.id.tv_join_number,
                        "${item.trendcount}参与"
                    )
                
                holder.getView<ImageView>(R.id.iv_image).loadImageUrl(item.bgimageurl)
                
                holder.setVisible(R.id.image2, true)
                
                // State 3 gets the hot badge and 4 the new badge; any other state sets resource 0,
                // which clears a badge a recycled holder may still show.
                when (item.displaystate) {
                    3 -> holder.getView<ImageView>(R.id.image2)
                        .setImageResource(com.evvonix.cptant.core.R.mipmap.img_hot_min)
                    
                    
                    4 -> holder.getView<ImageView>(R.id.image2)
                        .setImageResource(com.evvonix.cptant.core.R.mipmap.img_news_min)
                    
                    else -> holder.getView<ImageView>(R.id.image2).setImageResource(0)
                }
                
            }
            
        }
        
    }
    
    private val mAdapter: BaseQuickAdapter<TopicBean, BaseViewHolder> by adapterLazy
    
    private val viewModel: TopicViewModel by viewModelLazy
    
    // Cache of the recommend rows loaded so far, kept while a search is shown; only
    // recommendTopicReq fills it.
    private var topicList: MutableList<TopicBean> = mutableListOf()
    
    // page reached in the recommend list, restored when the search text is cleared
    private var recommendPage = 1
    
    // True while the search box is empty; responses that belong to the mode not in use are
    // dropped.
    private var isRecommendMode: Boolean = true
    
    // Latest search text; load-more reuses it, and a search response whose key differs from it is
    // stale and ignored.
    private var keyword: String = ""
    
    // Null until initView binds the view.
    private var binding: ModuleDynamicDialogFragmentTopicAddBinding? = null
    
    override fun initView(view: View) {
        
        binding = ModuleDynamicDialogFragmentTopicAddBinding.bind(view)
        
        binding?.searchLayout?.getEditText()?.hint = "添加话题可以获得更多互动"
        
        binding?.searchLayout?.getEditText()?.addTextChangedListener(object : TextWatcher {
            
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            
            }
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                
                // Runs on every edit, so each keystroke starts a fresh page-1 search, while
                // clearing the box goes back to recommend mode.
                if (s.isNullOrEmpty()) {
                    
                    binding?.tvResultType?.text = "推荐话题"
                    
                    isRecommendMode = true
                    
                    if (topicList.isEmpty()) {
                        
                        binding?.stateLayout?.showEmpty()
                        
                    } else {
                        
                        // Resumes recommend paging where it stopped: if it had reached page 3, the
                        // next load-more asks for page 4.
                        page = recommendPage
                        
                        mAdapter.setList(topicList)
                        
                    }
                    
                } else {
                    
                    binding?.tvResultType?.text = "搜索结果"
                    
                    isRecommendMode = false
                    
                    page = 1
                    
                    topicListFromKeyword(s.toString())
                    
                }
                
            }
            
            override fun afterTextChanged(s: Editable?) {
            
            }
            
        })
        
        binding?.tvClose?.setThrottledClick { dismiss() }
        
        initRecycler()
        
        // The recycler and its load-more listener are set up before the first request, and the
        // loading state stays until that request answers.
        binding?.stateLayout?.showLoading()
        
        recommendTopicReq()
        
    }
    
    override fun onDismiss(dialog: DialogInterface) {
        // Hides the soft keyboard the search box may have opened once the dialog goes away.
        super.onDismiss(dialog)
        binding?.searchLayout?.getEditText()?.let {
            KeyboardUtils.hideSoftInput(it)
        }
    }
    
    private fun initRecycler() {
        
        binding?.topicRecycler?.apply {
            
            layoutManager = LinearLayoutManager(requireContext())
            
            addDefaultDecoration {
                setDivider(14, true)
            }
            
            disableChangeAnimation()
            
            adapter = this@TopicAddDialog.mAdapter
            
        }
        
        // The page is raised before the request; the error handlers lower it again, so a retry
        // asks for the same page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            if (isRecommendMode) {
                recommendTopicReq()
            } else {
                topicListFromKeyword(keyword)
            }
        }
        
        // The tapped row is passed as is, so a create row reaches the callback with topictype 100
        // and the typed text as showname.
        mAdapter.setOnItemClickListener { _, _, position ->
            
            val topic = mAdapter.data[position]
            
            onTopicSelected(topic)
            
            dismiss()
            
        }
        
    }
    
    private fun recommendTopicReq() {
        
        scopeWithLife {
            
            // Tab 0 is the recommend list; the shared page counter selects which page is fetched.
            viewModel.loadTopicsByTab(0, page, pageSize).asChain()
                .onSuccess {
                    
                    if (!isRecommendMode) {
                        // A search is shown now: its rows stay, and the first recommend page is
                        // kept for when the search is cleared.
                        if (topicList.isEmpty()) it.result?.let { list ->
                            topicList.addAll(list)
                            recommendPage = 1
                        }
                        return@onSuccess
                    }
                    
                    binding?.stateLayout?.showContent()
                    
                    it.result?.let { list ->
                        
                        handlePageListData(list, binding?.stateLayout, mAdapter.loadMoreModule) {
                            
                            // The flag from handlePageListData chooses between replacing both the
                            // list and the cache, or appending to both.
                            if (it) {
                                
                                mAdapter.setList(list)
                                
                                topicList.clear()
                                
                                topicList.addAll(list)
                                
                            } else {
                                
                                mAdapter.addData(list)
                                
                                topicList.addAll(list)
                                
                            }
                            
                            // Recorded only after a successful load, so a failed page never moves
                            // the point that clearing the search restores.
                            recommendPage = page
                            
                        }
                        
                    }
                    
                }
                .onError {
                    
                    // Errors from a recommend request are ignored once a search is shown.
                    if (!isRecommendMode) return@onError
                    
                    // A first-page failure shows the error state; a later failure undoes the page
                    // increment and marks load-more as failed.
                    if (page == 1) {
                        
                        binding?.stateLayout?.showError()
                        
                    } else {
                        
                        page--
                        
                        mAdapter.loadMoreModule.loadMoreFail()
                        
                    }
                    
                }
                .action()
            
        }
        
    }
    
    private fun topicListFromKeyword(key: String) {
        
        keyword = key
        
        scopeWithLife {
            
            viewModel.searchTopics(key, page, pageSize).asChain().onSuccess {
                
                // Drops answers that arrive after the box was cleared or retyped: typing ab then
                // abc makes the ab response stale.
                if (isRecommendMode || key != keyword) return@onSuccess
                
                binding?.stateLayout?.showContent()
                
                it.result?.let { list ->
                    
                    if (page == 1 && list.isEmpty()) {
                        
                        // No match on page 1 leaves only a create row for the typed text.
                        mAdapter.setList(listOf(TopicBean(showname = key, topictype = 100)))
                        
                    } else {
                        
                        
                        if (page == 1) {
                            
                            mAdapter.setList(list)
                            
                            // Adds the create row on top unless the first result equals the
                            // keyword exactly. For key cat with first result cats, the row is
                            // added; for a first result of cat, it is not. The check is
                            // case-sensitive.
                            if (list.first().showname != key && page == 1) {
                                
                                mAdapter.addData(0, TopicBean(showname = key, topictype = 100))
                                
                            }
                            
                        } else {
                            
                            mAdapter.addData(list)
                            
                        }
                        
                        // A short page ends paging: with pageSize 20 and 7 rows, load-more ends,
                        // while a full page of 20 allows another load.
                        if (list.size < pageSize) {
                            
                            mAdapter.loadMoreModule.loadMoreEnd(true)
                            
                        } else {
                            
                            mAdapter.loadMoreModule.loadMoreComplete()
                            
                        }
                        
                    }
                    
                }
                
            }.onError {
                
                // Same staleness check as on success, so a failure for an old keyword cannot touch
                // the current list.
                if (isRecommendMode || key != keyword) return@onError
                
                if (page == 1) {
                    binding?.stateLayout?.showError()
                } else {
                    page--
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            
            }
                .action()
            
        }
        
    }
    
    // Ignores the passed width so the dialog spans the whole screen; with bottom gravity it sits
    // along the bottom edge.
    override fun calcWidth(width: Int): Int {
        
        return ScreenUtils.getScreenWidth()
        
    }
    
    override fun getGravity(): Int {
        
        return Gravity.BOTTOM
        
    }
    
    override fun getLayoutId(): Int = R.layout.module_dynamic_dialog_fragment_topic_add
    
}
