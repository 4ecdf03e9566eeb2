/*
 * Ignores hot-topic request errors, leaving the topic list as it is.
 */
package com.evvonix.cptant.dynamic.ui

/**
 * 请求热门话题错误回调：什么也不干
 */
internal object HotTopicErrorCallback : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {

    }
}
