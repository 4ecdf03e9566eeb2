/*
 * Fetches topic data over HTTP: detail by key, hot topics by tab, and keyword search. Each suspend
 * method gets the DynamicApi service from NetManager and runs the call inside the inherited
 * executeHttp, returning its BaseResponse.
 */
package com.evvonix.cptant.dynamic.repository

import com.evvonix.cptant.core.api.DynamicApi
import com.evvonix.cptant.core.bean.TopicBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.repository.BaseRepository
import com.cyvimex.net.response.BaseResponse

/**
 * 话题 Repository（详情/热门/关键字搜索）
 */
class TopicRepository : BaseRepository() {

    suspend fun topicDetail(key: String): BaseResponse<TopicBean> {
        return executeHttp {
            NetManager.getApiService(DynamicApi::class.java).topicDetail(key)
        }
    }

    /**
     * tabType goes as its own argument, with param forwarded unchanged.
     */
    suspend fun topicHot(tabType: Int, param: Map<String, Any>): BaseResponse<List<TopicBean>> {
        return executeHttp {
            NetManager.getApiService(DynamicApi::class.java).topicHot(tabType, param)
        }
    }

    /**
     * All search criteria come only through the param map.
     */
    suspend fun topicListFromKeyword(param: Map<String, Any>): BaseResponse<List<TopicBean>> {
        return executeHttp {
            NetManager.getApiService(DynamicApi::class.java).topicListFromKeyword(param)
        }
    }
}
