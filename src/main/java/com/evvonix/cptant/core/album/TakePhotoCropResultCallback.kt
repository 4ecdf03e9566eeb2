/*
 * Passes the result of takePhotoWithCrop to onGet unchanged, null included; onCancel is empty, so
 * a cancelled capture never calls onGet.
 */
package com.evvonix.cptant.core.album

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class TakePhotoCropResultCallback(private val onGet: (List<LocalMedia>?) -> Unit) :
    OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {

    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        onGet.invoke(result)
    }

}
