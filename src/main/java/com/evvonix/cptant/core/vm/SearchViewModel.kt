/*
 * Forwards keyword search and search-history clearing and deletion to a lazily built
 * SearchRepository, and holds the current keyword for its callers.
 */
package com.evvonix.cptant.core.vm

import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.KeyWordBean
import com.evvonix.cptant.core.repository.SearchRepository
import com.cyvimex.net.response.BaseResponse

class SearchViewModel:BaseViewModel() {
    private val repository: SearchRepository by lazy { SearchRepository() }
    /**
     * Plain shared state: nothing in this class reads or writes it, so callers must keep it in
     * step with the query they send.
     */
    var keyword:String=""
    suspend fun searchKeyWordList(params: Map<String, Any>):BaseResponse<List<KeyWordBean>> = repository.searchKeyWordList(params)

    suspend fun clearHistorySearch(): BaseResponse<Boolean> = repository.clearHistorySearch()

    suspend fun deleteHistorySearchWord(ids: List<Long>): BaseResponse<Boolean> = repository.deleteHistorySearchWord(ids)
}
