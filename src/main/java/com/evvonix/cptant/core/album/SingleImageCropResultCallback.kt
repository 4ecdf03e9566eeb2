package com.evvonix.cptant.core.album

import com.blankj.utilcode.util.m_2
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Passes the result through unchanged, including null. On cancel it only calls m_2.s; onGet is not
 * called.
 */
class SingleImageCropResultCallback(private val onGet: (List<LocalMedia>?) -> Unit) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        onGet.invoke(result)
    }

    /**
     * This is the only callback here that reacts to cancel, by sending a fixed message to m_2.s.
     */
    override fun onCancel() {
        m_2.s("取消相册操作")
    }

}
