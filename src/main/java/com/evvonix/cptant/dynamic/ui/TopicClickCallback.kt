/*
 * Inserts the clicked topic's showname into the activity through insertTopic.
 */
package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.core.bean.TopicBean

internal class TopicClickCallback(private val activity: DynamicCreateActivity) : (TopicBean) -> Unit {
    override fun invoke(topicBean: TopicBean) {
        activity.insertTopic(topicBean.showname)
    }

}
