package com.evvonix.cptant.user.repository

import com.blankj.utilcode.util.h_2
import com.evvonix.cptant.core.api.GiftApi
import com.cyvimex.net.NetManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The body is whatever h_2.i returns for the map, sent as application/json.
 */
suspend fun sendGift(map : HashMap<String, Any>) = NetManager
    .getApiService(GiftApi::class.java)
    .sendGift(h_2.i(map).toRequestBody("application/json".toMediaType()))
