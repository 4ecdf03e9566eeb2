/*
 * Passes a user id to a gift repository and returns its gift list response unchanged.
 */
package com.evvonix.cptant.user.vm

import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.GiftBean
import com.evvonix.cptant.user.repository.GiftRepository
import com.cyvimex.net.response.BaseResponse

class GiftViewModel : BaseViewModel() {
    /**
     * Created on first access, then reused by every later call.
     */
    private val repository: GiftRepository by lazy { GiftRepository() }

    suspend fun fetchGifts(userId: Long): BaseResponse<List<GiftBean>> {
        return repository.userGiftList(userId)
    }
}
