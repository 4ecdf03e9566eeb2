/*
 * Forwards the user id and map unchanged to GiftApi.takeOutGiftList, returning its result.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.GiftApi
import com.cyvimex.net.NetManager

suspend fun takeOutGiftList(userId : Long,map : Map<String,Any>)= NetManager
    .getApiService(GiftApi::class.java)
    .takeOutGiftList(userId,map)
