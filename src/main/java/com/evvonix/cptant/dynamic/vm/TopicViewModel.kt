/*
 * Builds request parameter maps for listing topics and searching them by keyword, and passes them
 * to a TopicRepository that is created lazily, returning each response unchanged.
 */
package com.evvonix.cptant.dynamic.vm

import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.TopicBean
import com.evvonix.cptant.dynamic.repository.TopicRepository
import com.cyvimex.net.response.BaseResponse

class TopicViewModel : BaseViewModel() {

    private val topicRepositoryLazy = lazy { TopicRepository() }
    private val topicRepository get() = topicRepositoryLazy.value


    suspend fun loadTopicsByTab(
        tabType: Int,
        page: Int,
        pageSize: Int,
    ): BaseResponse<List<TopicBean>> {
        // For page 1 and pageSize 20, the map passed on is {Page=1, PageSize=20}, while tabType
        // goes as a separate argument.
        val params = HashMap<String, Any>()
        params["Page"] = page
        params["PageSize"] = pageSize
        return topicRepository.topicHot(tabType, params)
    }

    suspend fun searchTopics(
        showName: String,
        page: Int,
        pageSize: Int,
    ): BaseResponse<List<TopicBean>> {
        val params = HashMap<String, Any>()
        // The search text uses the key showName next to the same paging keys, and an empty
        // showName is passed on as it is.
        params["showName"] = showName
        params["Page"] = page
        params["PageSize"] = pageSize
        return topicRepository.topicListFromKeyword(params)
    }

    suspend fun loadTopic(key: String): BaseResponse<TopicBean> {
        return topicRepository.topicDetail(key)
    }

}
