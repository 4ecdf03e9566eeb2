/*
 * Shows a vertical list of topics, either as a general feed or as search results for a keyword.
 * onCreateView inflates the binding, sets up the list, subscribes to keyword updates and starts
 * one of two requests depending on whether topicKey is empty. Both requests call the view model
 * inside scopeWithLife and pass results to handlePageListData, whose callback either replaces or
 * appends the adapter's data. Tapping an item opens the topic detail route. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.evvonix.cptant.dynamic.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.TopicBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.dynamic.adapter.TopicAdapter
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicFragmentTopicListBinding
import com.evvonix.cptant.dynamic.vm.TopicViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife

@Route(path = "/dynamic/topic/list/frag")
class TopicListFragment : BaseFragment() {
    private var _binding: ModuleDynamicFragmentTopicListBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private val adapter by lazy { TopicAdapter() }

    private val viewModel by viewModels<TopicViewModel>()

    /**
     * Empty selects the general topic feed; a non-empty value selects keyword search and disables
     * pull-to-refresh.
     */
    @Autowired(name = "topicKey")
    @JvmField
    var topicKey = ""

    private fun ModuleDynamicFragmentTopicListBinding.initRecycler() {
        val rv = recyclerView
        rv.layoutManager = LinearLayoutManager(rv.context).apply { orientation = LinearLayoutManager.VERTICAL }
        rv.addDefaultDecoration { setDivider(14, true) }
        rv.disableChangeAnimation()
        rv.adapter = adapter

        // The lambda's adapter parameter shadows the field; it is passed to onItemClick as the
        // base adapter type.
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every item in the adapter's data is a TopicBean.
        val bean = adapter.data[position] as TopicBean
        ARouter.getInstance()
            .build("/dynamic/topic/detail/act")
            .withString("topicKey", bean.showname)
            .withInt("dynamicFromTopic", 1)
            .navigation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModuleDynamicFragmentTopicListBinding.inflate(inflater, container, false)
        binding.run {
            initRecycler()

            // Bound to viewLifecycleOwner, so this observer stops when the view is destroyed; each
            // posted keyword restarts the search.
            LiveEventBus.get("squareSearchResultUpdate", String::class.java).observe(viewLifecycleOwner) { key ->
                onKeywordUpdated(key)
            }

            // Loading stays visible until a request reaches handlePageListData or fails with
            // showError.
            stateLayout.showLoading()

            // A fragment opened with a key starts in search mode and cannot be refreshed by
            // pulling.
            if (topicKey.isNotEmpty()) {
                refreshLayout.setEnableRefresh(false)
                requestKeywordTopics()
            } else {
                requestTopics()
            }
        }

        return binding.root
    }

    private fun requestTopics() {
        scopeWithLife {
            // Requests tab 0 using the current page and pageSize.
            viewModel.loadTopicsByTab(0, page, pageSize).asChain()
                .onSuccess { bean ->
                    bean.result?.let { list ->
                        binding.run {
                            handlePageListData(
                                list,
                                stateLayout,
                                adapter.loadMoreModule,
                                block = {
                                    if (it) {
                                        adapter.setList(list)
                                    } else {
                                        adapter.addData(list)
                                    }
                                }
                            )

                        }
                    }
                }.onError {
                    // Any request failure swaps the state layout to its error view, whatever page
                    // was being loaded.
                    binding.stateLayout.showError()
                }.action()
        }
    }


    private fun onKeywordUpdated(topic: String) {
        topicKey = topic
        // Resets paging so results for the new keyword start from page 1 instead of continuing the
        // previous keyword's pages.
        page = 1
        requestKeywordTopics()
    }

    private fun requestKeywordTopics() {
        scopeWithLife {
            viewModel.searchTopics(topicKey, page, pageSize).asChain()
                .onSuccess { bean ->
                    bean.result?.let { list ->
                        binding.run {
                            // Unlike requestTopics, this call also passes emptyBlock, which sets
                            // the topic-specific empty layout before showing the empty state.
                            handlePageListData(
                                list,
                                stateLayout,
                                adapter.loadMoreModule,
                                block = {
                                    if (it) {
                                        adapter.setList(list)
                                    } else {
                                        adapter.addData(list)
                                    }
                                },
                                emptyBlock = {
                                    stateLayout.setEmptyLayout(R.layout.layout_topic_empty_view)
                                    stateLayout.showEmpty()
                                }
                            )

                        }
                    }
                }
                .onError {
                    binding.stateLayout.showError()
                }
                .action()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the fragment, which can outlive its view, does not keep the
        // destroyed layout.
        _binding = null
    }

}
