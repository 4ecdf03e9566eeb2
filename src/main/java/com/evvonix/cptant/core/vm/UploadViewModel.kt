/*
 * Passes file uploads to a lazily created AppGlobalRepository, forwarding the path list, type,
 * file group code and message flag untouched. isShowMsg is true when the caller leaves it out.
 */
package com.evvonix.cptant.core.vm

import com.evvonix.cptant.core.base.BaseViewModel
import com.evvonix.cptant.core.bean.FileBean
import com.evvonix.cptant.core.repository.AppGlobalRepository
import com.cyvimex.net.response.BaseResponse

class UploadViewModel:BaseViewModel() {
    private val repository: AppGlobalRepository by lazy { AppGlobalRepository() }


    suspend fun uploadFiles(
        filesList: List<String>,
        type: Int,
        fileGroupCode: Int,
        isShowMsg: Boolean = true
    ): BaseResponse<List<FileBean>> =
        repository.uploadFiles(filesList, type, fileGroupCode,isShowMsg)

}
