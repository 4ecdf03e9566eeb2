/*
 * Compresses picked images with Luban and reports each result through CompressCallback, naming
 * output files with createCompressedFileName.
 */
package com.evvonix.cptant.core.album

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban

/**
 * 图片压缩引擎
 */
class CompressFileEngineImpl: CompressFileEngine {
    companion object{
        // 创建压缩文件名
        @JvmStatic
        fun createCompressedFileName(source: String): String {
            val lastPointIndex = source.lastIndexOf(".")
            // Takes the text from the last dot onward, so "a/b.png" gives ".png"; a source with no
            // dot falls back to ".jpg". The name prefix comes from DateUtils with "CMP_".
            val extension = if (lastPointIndex != -1) source.substring(lastPointIndex) else ".jpg"
            return "${DateUtils.getCreateFileName("CMP_")}$extension"
        }
    }

    override fun onStartCompress(context: Context?, source: ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?) {
        // ignoreBy(100) tells Luban to leave files below 100 KB uncompressed.
        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setRenameListener { path -> createCompressedFileName(path) }
            .setCompressListener(CompressCallback(call))
            .launch()
    }
}
