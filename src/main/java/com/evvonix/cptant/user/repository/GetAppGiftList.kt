/*
 * Calls the GiftApi service from NetManager directly, without executeHttp wrapping.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.GiftApi
import com.cyvimex.net.NetManager

suspend fun getAppGiftList() = NetManager
    .getApiService(GiftApi::class.java)
    .getAppGiftList()
