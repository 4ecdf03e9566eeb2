package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.core.bean.FileBean
import com.cyvimex.net.response.BaseResponse
import com.cyvimex.net.response.ktx.asChain

/** Uploads the given files; on success their ids are stored and the dynamic is created. */
suspend fun uploadReleaseDyn(activity: DynamicCreateActivity, uris: List<String>) {
    val uploadResponse: BaseResponse<List<FileBean>> = activity.uploadViewModel.uploadFiles(uris, 1, 5)
    // Success stores the returned file ids and creates the dynamic; failure only shows a toast.
    uploadResponse.asChain()
        .onSuccess(ReleaseDynSuccess(activity))
        .onErrorCallback(ReleaseDynError)
        .action()
}
