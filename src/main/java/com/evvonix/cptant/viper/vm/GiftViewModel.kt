/*
 * Forwards gift requests from UI coroutines to a lazily built GiftRepository and returns each
 * BaseResponse unchanged for the caller to check.
 */
package com.evvonix.cptant.viper.vm

import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.GiftBean
import com.evvonix.cptant.viper.repository.GiftRepository
import com.cyvimex.net.response.BaseResponse

class GiftViewModel:BaseViewModel() {
    /**
     * Created on first use, then shared by all three calls.
     */
    private val repository by lazy { GiftRepository() }

    suspend fun fetchGifts(): BaseResponse<List<GiftBean>> {
        return repository.getAppGiftList()
    }

    suspend fun sendGift(map: HashMap<String, Any>): BaseResponse<String> {
        return repository.sendGift(map)
    }

    suspend fun fetchUserGifts(userId: Long, map: Map<String, Any>): BaseResponse<List<GiftBean>> {
        return repository.takeOutGiftList(userId, map)
    }

}
