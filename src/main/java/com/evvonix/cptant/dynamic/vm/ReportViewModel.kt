/*
 * Wraps a ReportRepository that is created lazily, to load the list of report types and submit a
 * report, returning each BaseResponse unchanged.
 */
package com.evvonix.cptant.dynamic.vm

import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.ReportTypeBean
import com.evvonix.cptant.dynamic.repository.ReportRepository
import com.cyvimex.net.response.BaseResponse

class ReportViewModel : BaseViewModel() {

    /**
     * The accessor is private, so callers reach the repository only through the two methods below.
     */
    private val repositoryLazy = lazy { ReportRepository() }
    private val repository get() = repositoryLazy.value

    /**
     * The map is passed on as is.
     */
    suspend fun submitReport(map: MutableMap<String, Any>): BaseResponse<String> {
        return repository.submitReport(map)
    }

    suspend fun loadReportTypes(): BaseResponse<List<ReportTypeBean>> {
        return repository.getReportTypeList()
    }
}
