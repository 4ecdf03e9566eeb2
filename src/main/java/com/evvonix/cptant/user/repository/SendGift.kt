package com.evvonix.cptant.user.repository

import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.core.api.GiftApi
import com.cyvimex.net.NetManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The body is whatever GsonUtils.toJson returns for the map, sent as application/json.
 */
suspend fun sendGift(map : HashMap<String, Any>) = NetManager
    .getApiService(GiftApi::class.java)
    .sendGift(GsonUtils.toJson(map).toRequestBody("application/json".toMediaType()))
