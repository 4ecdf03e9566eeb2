/*
 * Fetches report categories and submits reports through the DynamicApi service, with each call
 * wrapped by executeHttp into a BaseResponse.
 */
package com.evvonix.cptant.dynamic.repository

import com.evvonix.cptant.core.api.DynamicApi
import com.evvonix.cptant.core.bean.ReportTypeBean
import com.cyvimex.net.NetManager
import com.cyvimex.net.ext.convertToRequestBody2
import com.cyvimex.net.repository.BaseRepository
import com.cyvimex.net.response.BaseResponse

class ReportRepository: BaseRepository() {
    /**
     * The caller's parameter map is turned into a request body by convertToRequestBody2 before it
     * is sent, and the response carries a string payload.
     */
    suspend fun submitReport(params: MutableMap<String, Any>) : BaseResponse<String>{
        return executeHttp {
            NetManager.getApiService(DynamicApi::class.java).report(params.convertToRequestBody2())
        }
    }

    suspend fun getReportTypeList(): BaseResponse<List<ReportTypeBean>>{
        return executeHttp {
            NetManager.getApiService(DynamicApi::class.java).reportTypeList()
        }
    }
}
