/*
 * Handles a topic list response by inserting a single hot topic row into the fragment's
 * newAdapter. A null or empty result changes nothing.
 */
package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.core.bean.DynamicTopicMultiBean
import com.evvonix.cptant.core.bean.TopicBean
import com.cyvimex.net.response.SuccessResult

internal class ListReqSuccessHandler(
    private val fragment: DynamicNewsFragment
) : (SuccessResult<MutableList<TopicBean>>) -> Unit {
    override fun invoke(it: SuccessResult<MutableList<TopicBean>>) {
        run {
            val data = it.result
            if (data != null) {
                if (!data.isEmpty()) {
                    // Scans the existing rows; if any row already has type 2, no second topic row
                    // is added.
                    var isAdd = true
                    for (element in fragment.newAdapter.data) {
                        if (element.itemType == 2) {
                            isAdd = false
                            break
                        }
                    }
                    if (isAdd) {
                        // With more than 3 rows the topic row is inserted at index 3, the fourth
                        // position; with 1 to 3 rows it is appended; with no rows it is not added.
                        // For example, 5 rows puts it at index 3, and 2 rows puts it at index 2.
                        if (fragment.newAdapter.data.size > 3) {
                            fragment.newAdapter.addData(
                                3,
                                DynamicTopicMultiBean(
                                    null,
                                    data,
                                    2
                                )
                            )
                        } else if (fragment.newAdapter.data.size > 0) {
                            fragment.newAdapter.addData(
                                DynamicTopicMultiBean(
                                    null,
                                    data,
                                    2
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
