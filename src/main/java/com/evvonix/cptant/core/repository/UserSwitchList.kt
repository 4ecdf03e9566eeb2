/*
 * Loads switch configuration entries of one type from UserGlobalApi as ExpandFieldBean items.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserGlobalApi
import com.evvonix.cptant.core.bean.ExpandFieldBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.response.BaseResponse

/** 按类型获取开关配置列表 */
suspend fun userSwitchList(itemType: Int): BaseResponse<List<ExpandFieldBean>> {
    // itemType is passed straight to the service as an Int.
    return NetManager.getApiService(UserGlobalApi::class.java).userSwitchList(itemType)
}
