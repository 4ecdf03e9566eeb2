/*
 * Passes takeVideo's recording result to onGet unchanged, null included; onCancel is empty, so
 * cancelling calls nothing.
 */
package com.evvonix.cptant.core.album

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class TakeVideoResultCallback(private val onGet: (List<LocalMedia>?) -> Unit) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        onGet.invoke(result)
    }

    override fun onCancel() {

    }

}
