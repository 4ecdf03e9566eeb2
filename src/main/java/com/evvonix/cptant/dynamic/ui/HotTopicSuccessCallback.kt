/*
 * Puts the hot topics from a successful response into the activity's topic adapter.
 */
package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.core.bean.TopicBean
import com.cyvimex.net.response.SuccessResult

internal class HotTopicSuccessCallback(private val activity: DynamicCreateActivity) : (SuccessResult<List<TopicBean>>) -> Unit {
    override fun invoke(ob: SuccessResult<List<TopicBean>>) {
        val result = ob.result
        // A null result keeps whatever list the adapter already shows.
        if (null != result) {
            activity.topicAdapter.setList(result)
        }
    }

}
