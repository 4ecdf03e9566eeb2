/*
 * Wraps the gift endpoints of GiftApi in suspend functions, each getting the service from
 * NetManager and running the request through the inherited executeHttp.
 */
package com.evvonix.cptant.viper.repository

import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.core.api.GiftApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.repository.BaseRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class GiftRepository:BaseRepository() {

    suspend fun getAppGiftList() = executeHttp{
        NetManager.getApiService(GiftApi::class.java).getAppGiftList()
    }

    /**
     * Serializes the map with Gson into an application/json request body; sendGift is the only
     * call here that passes false to executeHttp.
     */
    suspend fun sendGift(map:HashMap<String,Any>) =  executeHttp(false) {
        NetManager.getApiService(GiftApi::class.java).sendGift(GsonUtils.toJson(map).toRequestBody("application/json".toMediaType()))
    }

    /**
     * The map is passed to takeOutGiftList unconverted.
     */
    suspend fun takeOutGiftList(userId: Long, map: Map<String, Any>) = executeHttp {
        NetManager.getApiService(GiftApi::class.java).takeOutGiftList(userId, map)
    }

    suspend fun userGiftList(userId: Long) = executeHttp {
        NetManager.getApiService(GiftApi::class.java).getGiftListByUser(userId)
    }

}
