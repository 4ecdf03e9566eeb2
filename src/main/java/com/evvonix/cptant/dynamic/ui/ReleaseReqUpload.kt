package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.core.bean.FileBean
import com.cyvimex.net.response.BaseResponse
import com.cyvimex.net.response.ktx.asChain

/** Uploads the given files; on success their ids are stored and the dynamic is created. */
suspend fun uploadReleaseReq(activity: DynamicCreateActivity, uris: List<String>) {
    // Success stores the returned file ids and creates the dynamic; failure only shows a toast.
    val uploadResponse: BaseResponse<List<FileBean>> = activity.uploadViewModel.uploadFiles(uris, 1, 5)
    uploadResponse.asChain()
        .onSuccess(ReleaseReqSuccess(activity))
        .onErrorCallback(ReleaseReqError)
        .action()
}
