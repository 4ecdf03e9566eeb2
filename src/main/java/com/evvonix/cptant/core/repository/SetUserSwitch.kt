/*
 * Posts a user switch setting via UserGlobalApi and returns the response carrying an
 * ExpandFieldBean.
 */
package com.evvonix.cptant.core.repository

import com.evvonix.cptant.core.api.UserGlobalApi
import com.evvonix.cptant.core.bean.ExpandFieldBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.response.BaseResponse

/** 设置用户开关 */
suspend fun setUserSwitch(
    params: HashMap<String, Any>
): BaseResponse<ExpandFieldBean> {
    // The map goes through convertToRequestBody2 before reaching the service.
    return NetManager.getApiService(UserGlobalApi::class.java).setUserSwitch(params.convertToRequestBody2())
}
