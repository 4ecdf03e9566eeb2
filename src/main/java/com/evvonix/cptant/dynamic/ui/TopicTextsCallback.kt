/*
 * Saves the topic texts as an array under topicTexts in requestParams, always returning null.
 */
package com.evvonix.cptant.dynamic.ui

internal class TopicTextsCallback(private val activity: DynamicCreateActivity) : (List<String>) -> Unit? {
    override fun invoke(topicTexts: List<String>): Unit? {
        activity.requestParams["topicTexts"] = topicTexts.toTypedArray()
        return null
    }
}
