/*
 * Exposes three suspend search operations, each getting the SearchApi service from NetManager and
 * running its call inside BaseRepository's executeHttp.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.SearchApi
import com.evvonix.cptant.core.bean.KeyWordBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.repository.BaseRepository
import com.cyvimex.net.response.BaseResponse

/**
 * 搜索相关的 Repository
 */
class SearchRepository : BaseRepository() {

    /**
     * 删除搜索的关键词
     * @param ids 要删除的关键词 id 列表
     */
    suspend fun deleteHistorySearchWord(ids: List<Long>): BaseResponse<Boolean> {
        // The id list becomes a primitive LongArray under the single key "ids", and the map is
        // then passed through convertToRequestBody2 to build the request body.
        val params = linkedMapOf<String, Any>(
            "ids" to ids.toLongArray()
        )
        return executeHttp {
            NetManager.getApiService(SearchApi::class.java)
                .deleteHistorySearchWord(params.convertToRequestBody2())
        }
    }

    /**
     * 清空历史搜索记录
     */
    suspend fun clearHistorySearch(): BaseResponse<Boolean> {
        return executeHttp {
            NetManager.getApiService(SearchApi::class.java).clearHistorySearch()
        }
    }

    /**
     * 根据关键词搜索
     * @param params 搜索参数
     */
    suspend fun searchKeyWordList(params: Map<String, Any>): BaseResponse<List<KeyWordBean>> {
        // Unlike the delete call, the params map goes to the service unchanged, so callers choose
        // its keys and values.
        return executeHttp {
            NetManager.getApiService(SearchApi::class.java).searchKeyWordList(params)
        }
    }
}
