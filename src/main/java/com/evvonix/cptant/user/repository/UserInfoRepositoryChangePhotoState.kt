/*
 * Posts a photo state change by converting the caller's map into a request body and calling the
 * API service directly, without executeHttp.
 */
package com.evvonix.cptant.user.repository

import com.evvonix.cptant.core.api.UserInfoApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.response.BaseResponse

internal suspend fun changePhotoState(map: HashMap<String, Any>): BaseResponse<String> {
    return NetManager.getApiService(UserInfoApi::class.java).changePhotoState(map.convertToRequestBody2())
}
