package com.evvonix.cptant.core.repository

import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.core.api.UserInfoApi
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** 更新手机号 */
suspend fun updateMobile(
    map: HashMap<String, Any>
): BaseResponse<Boolean> {
    // The body is built by hand here: the output of GsonUtils.toJson is sent with an application/json media
    // type.
    return NetManager.getApiService(UserInfoApi::class.java)
            .updateMobile(GsonUtils.toJson(map).toRequestBody("application/json".toMediaType()))
}
