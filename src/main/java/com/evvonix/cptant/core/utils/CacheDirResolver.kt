/*
 * Works out a cache directory path once and stores it in cachePath, so later calls return that
 * value without checking storage again.
 */
package com.evvonix.cptant.core.utils

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import java.io.File

/**
 * 缓存目录解析（带静态缓存）
 */
object CacheDirResolver {

    /**
     * Empty means not yet resolved; any non-empty value placed here is returned as is.
     */
    var cachePath: String = ""

    fun resolveCachePath(context: Context): String {
        if (TextUtils.isEmpty(cachePath)) {
            cachePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                || !Environment.isExternalStorageRemovable()
            ) {
                val externalCacheDir = "${Environment.getExternalStorageDirectory()}/Android/data/com.evvonix.cptant/cache"
                val dir = File(externalCacheDir)
                // If the folder is missing and cannot be created, falls back to the context's
                // external cache dir, or to the built path when that is null.
                if (!dir.exists() && !dir.mkdirs()) {
                    context.externalCacheDir?.absolutePath ?: externalCacheDir
                } else {
                    externalCacheDir
                }
            } else {
                context.cacheDir.path
            }
        }
        return cachePath
    }
}
