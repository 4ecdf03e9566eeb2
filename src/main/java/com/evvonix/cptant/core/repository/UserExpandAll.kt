/*
 * Loads the full ExpandFieldBean list from UserGlobalApi.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserGlobalApi
import com.evvonix.cptant.core.bean.ExpandFieldBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/** 获取全量的扩展字段列表 */
suspend fun userExpandAll(): BaseResponse<List<ExpandFieldBean>> {
    // Takes no parameters, so no request body is built.
    return NetManager.getApiService(UserGlobalApi::class.java).userExpandAll()
}
