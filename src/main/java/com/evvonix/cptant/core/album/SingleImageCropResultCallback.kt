package com.evvonix.cptant.core.album

import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Passes the result through unchanged, including null. On cancel it only logs it; onGet is not
 * called.
 */
class SingleImageCropResultCallback(private val onGet: (List<LocalMedia>?) -> Unit) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        onGet.invoke(result)
    }

    /**
     * This is the only callback here that reacts to cancel, by logging a fixed message.
     */
    override fun onCancel() {
        LogUtils.d("取消相册操作")
    }

}
