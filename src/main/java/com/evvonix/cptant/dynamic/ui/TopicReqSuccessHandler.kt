/*
 * Handles the hot topic response. A non-empty list shows the header, inserts a type 2 row at index
 * 3 of newAdapter and loads hotTopicAdapter. An empty list hides the header.
 */
package com.evvonix.cptant.dynamic.ui

import android.view.View
import com.evvonix.cptant.core.bean.TopicBean
import com.evvonix.cptant.core.bean.DynamicTopicMultiBean
import com.cyvimex.net.response.SuccessResult

internal class TopicReqSuccessHandler(
    private val fragment: DynamicNewsFragment
) : (SuccessResult<List<TopicBean>>) -> Unit {
    override fun invoke(it: SuccessResult<List<TopicBean>>) {
        run {
            val data = it.result
            if (data != null) {
                if (!data.isEmpty()) {
                    fragment.hotTopicHeaderBinding?.root?.visibility = View.VISIBLE
                    // The topics are copied into a new mutable list, so the inserted row holds its
                    // own list rather than the response's.
                    val dataList = mutableListOf<TopicBean>()
                    for (element in data) {
                        dataList.add(element)
                    }
                    fragment.newAdapter.addData(
                        3,
                        DynamicTopicMultiBean(null, dataList, 2)
                    )
                    fragment.hotTopicAdapter.setList(data)
                } else {
                    fragment.hotTopicHeaderBinding?.root?.visibility = View.GONE
                }
            }
        }
    }
}
