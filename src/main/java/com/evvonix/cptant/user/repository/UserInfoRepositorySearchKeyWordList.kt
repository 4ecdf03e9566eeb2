/*
 * Extends UserInfoRepository with a suspending call that passes the params map to
 * UserInfoApi.searchKeyWordList.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.evvonix.cptant.core.bean.KeyWordBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

suspend fun UserInfoRepository.searchKeyWordList(params: Map<String, Any>): BaseResponse<List<KeyWordBean>> {
    // The wrapped KeyWordBean list is returned exactly as the service delivers it, with no
    // filtering.
    return NetManager.getApiService(UserInfoApi::class.java).searchKeyWordList(params)
}
