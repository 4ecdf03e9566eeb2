/*
 * Fetches a random user nickname for the given sex value from the account API. The request runs
 * through executeHttp, and the result comes back as a BaseResponse of String.
 */
package com.evvonix.cptant.login.repository

import com.evvonix.cptant.core.api.UserAccountApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.repository.BaseRepository
import com.cyvimex.net.response.BaseResponse

/**
 * 注册
 */
class RegistRepository : BaseRepository() {

    /**
     * 获取随机的用户昵称
     */
    suspend fun randomUserNick(sex: Int): BaseResponse< String> {
        return executeHttp {
            NetManager.getApiService(UserAccountApi::class.java).randomUserNick(
                sex,
            )
        }
    }

}
