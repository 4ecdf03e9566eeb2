/*
 * Adapts Luban compression events to a picture-selector key/value callback keyed by the source
 * path; a failure hands back the source itself as the value, so callers still receive a usable
 * path.
 */
package com.evvonix.cptant.core.album

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import java.io.File

class CompressCallback(private val listener: OnKeyValueResultCallbackListener?): OnNewCompressListener{
    override fun onStart() {

    }

    // 压缩成功，回调压缩后的文件路径
    override fun onSuccess(source: String?, compressFile: File) {
        listener?.onCallback(source, compressFile.absolutePath)
    }

    // 压缩失败，回调原路径
    override fun onError(source: String, e: Throwable) {
        listener?.onCallback(source,source)
    }
}
