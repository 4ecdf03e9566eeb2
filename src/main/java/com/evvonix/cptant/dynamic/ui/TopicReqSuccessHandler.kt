package com.evvonix.cptant.dynamic.ui

import android.view.View
import com.evvonix.cptant.core.bean.TopicBean
import com.evvonix.cptant.core.bean.DynamicTopicMultiBean
import com.cyvimex.net.response.SuccessResult

/**
 * When topics arrive, shows the hot-topic header and inserts a topic row. An empty result hides
 * the header instead.
 */
internal class TopicReqSuccessHandler(
    private val fragment: DynamicNewsFragment
) : (SuccessResult<MutableList<TopicBean>>) -> Unit {
    override fun invoke(it: SuccessResult<MutableList<TopicBean>>) {
        run {
            val data = it.result
            if (data != null) {
                if (!data.isEmpty()) {
                    getHotTopicBinding(fragment)?.root?.visibility = View.VISIBLE
                    // Copies the topics so the row's list is separate from the list given to the
                    // hot-topic adapter.
                    val dataList = mutableListOf<TopicBean>()
                    for (element in data) {
                        dataList.add(element)
                    }
                    // Expects the list to already hold at least 3 rows.
                    getNewAdapter(fragment).addData(
                        3,
                        DynamicTopicMultiBean(null, dataList, 2)
                    )
                    getHotTopicAdapter(fragment).setList(data)
                } else {
                    getHotTopicBinding(fragment)?.root?.visibility = View.GONE
                }
            }
        }
    }
}
