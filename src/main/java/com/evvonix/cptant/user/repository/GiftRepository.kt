/*
 * Loads one user's gift list through GiftApi, running the call inside BaseRepository's
 * executeHttp.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.GiftApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.repository.BaseRepository

class GiftRepository : BaseRepository() {

    suspend fun userGiftList(userId: Long) = executeHttp{
        NetManager.getApiService(GiftApi::class.java).getGiftListByUser(userId)
    }
}
