/*
 * After the files upload, stores their ids as fileIDs in requestParams and then starts
 * createDynamic.
 */
package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.core.bean.FileBean
import com.cyvimex.net.response.SuccessResult

internal class ReleaseFilesCallback(private val activity: DynamicCreateActivity) : (SuccessResult<List<FileBean>>) -> Unit {
    override fun invoke(fileBeanResult: SuccessResult<List<FileBean>>) {
        val result = fileBeanResult.result
        // A null result skips fileIDs, so any earlier value stays or the key stays unset, but
        // createDynamic below still runs.
        if (null != result) {
            val listLong = ArrayList<Long>()
            for (fileBean in result) {
                listLong.add(fileBean.id)
            }
            activity.requestParams["fileIDs"] = listLong.toLongArray()
        }
        //开始发送
        activity.createDynamic()
    }
}
