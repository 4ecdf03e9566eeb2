/*
 * Forwards user searches, keyword lookups, and the clearing or deletion of search history to one
 * lazily created user-info repository, returning each response as is. The keyword field is only
 * set and read by callers and is not passed to any call here.
 */
package com.evvonix.cptant.user.vm

import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.KeyWordBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.user.repository.UserInfoRepository
import com.cyvimex.net.response.BaseResponse

class SearchViewModel : BaseViewModel() {
    var keyword = ""
    private val repository: UserInfoRepository by lazy { UserInfoRepository() }

    suspend fun searchUsers(params: Map<String, Any>): BaseResponse<List<UserInfoBean>>{
        return repository.searchUser(params)
    }
    suspend fun searchKeyWords(params: Map<String, Any>): BaseResponse<List<KeyWordBean>>{
        return repository.searchKeyWordList(params)
    }
    suspend fun clearHistory(): BaseResponse<Boolean> {
        return repository.clearHistorySearch()
    }
    /**
     * The ids go to the repository unchanged.
     */
    suspend fun deleteHistory(ids:List<Long>): BaseResponse<Boolean> {
        return repository.deleteHistorySearchWord(ids)
    }
}
