/*
 * Feeds a successful page of dynamics into the fragment's list, and a null result is ignored.
 * Otherwise it finishes the refresh indicator and passes handlePageListData the state layout, the
 * load-more module and two callbacks: one clears the list and shows the empty layout, and the
 * other fills the list.
 */
package com.evvonix.cptant.dynamic.ui

import android.view.View
import com.evvonix.cptant.core.bean.DynamicBean
import com.evvonix.cptant.core.bean.DynamicTopicMultiBean
import com.cyvimex.net.response.SuccessResult

class ListResultHandler(private val fragment: DynamicNewsFragment) :
    (SuccessResult<List<DynamicBean>>) -> Unit {
    override fun invoke(it: SuccessResult<List<DynamicBean>>) {
        it.result?.let { result ->
            fragment.nonNullBinding.refreshLayout.finishRefresh()
            fragment.handlePageListData(
                result,
                fragment.nonNullBinding.stateLayout,
                fragment.newAdapter.loadMoreModule,
                {
                    fragment.newAdapter.setList(null)
                    fragment.nonNullBinding.emptyLayout.root.visibility = View.VISIBLE
                },
                { isRefresh ->
                    fragment.nonNullBinding.emptyLayout.root.visibility = View.GONE
                    // Each DynamicBean is wrapped as a DynamicTopicMultiBean with null as the
                    // second argument and 1 as the third.
                    val data = result.map { bean ->
                        DynamicTopicMultiBean(bean, null, 1)
                    }
                    // A refresh replaces all of the adapter's items; otherwise the page is
                    // appended after the existing ones.
                    if (isRefresh) {
                        fragment.newAdapter.setList(data)
                    } else {
                        fragment.newAdapter.addData(data)
                    }
                }
            )
        }
    }
}
