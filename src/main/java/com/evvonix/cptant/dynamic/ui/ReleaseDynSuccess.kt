/*
 * Success callback that stores uploaded file ids on the activity, then starts dynamic creation.
 */
package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.core.bean.FileBean
import com.cyvimex.net.response.SuccessResult

class ReleaseDynSuccess(private val activity: DynamicCreateActivity) : (SuccessResult<List<FileBean>>) -> Unit {
    override fun invoke(result: SuccessResult<List<FileBean>>) {
        result.result?.let {
            // Ids keep list order, so files with ids 4 and 9 give [4, 9].
            val fileIds = it.map(FileBean::id).toLongArray()
            activity.requestParams["fileIDs"] = fileIds
        }
        // Runs even for a null result, in which case fileIDs is not written.
        activity.createDynamic()
    }
}
