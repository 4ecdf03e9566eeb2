/*
 * Measures and clears the app's cache. The internal cache directory is always included, and the
 * external cache and external files directories are included only when external storage is
 * mounted. getTotalCacheSize adds up the byte counts from the recursive getDirSize and turns the
 * total into a short label with formatCacheSize. clearAppCache removes the same directories
 * through the recursive deleteDir.
 */
package com.evvonix.cptant.core.utils

import android.content.Context
import android.os.Environment
import java.io.File

object CacheUtils {
    /**
     * 缓存大小
     * @param context 上下文
     * @return 格式化后的缓存大小
     */
    fun getTotalCacheSize(context: Context): String {
        var cacheSize: Long = 0
        val filesDir: File = context.cacheDir
        cacheSize += getDirSize(filesDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalCacheDir: File? = context.externalCacheDir
            if (externalCacheDir != null) {
                cacheSize += getDirSize(externalCacheDir)
            }
            val externalFilesDir: File? = context.getExternalFilesDir(null)
            if (externalFilesDir != null) {
                cacheSize += getDirSize(externalFilesDir)
            }
        }
        return formatCacheSize(cacheSize)
    }

    /**
     * 获取文件夹大小
     * @param dir 文件夹
     * @return 文件夹内所有文件的总字节数
     */
    fun getDirSize(dir: File): Long {
        var dirSize: Long = 0
        try {
            // A directory that cannot be listed gives a null array, and the exception that follows
            // is swallowed, so the bytes counted so far are returned.
            val files = dir.listFiles()
            for (i in files.indices) {
                if (files[i].isDirectory) {
                    dirSize += getDirSize(files[i])
                } else dirSize += files[i].length()
            }
        } catch (e: Exception) {
        }
        return dirSize
    }

    fun formatCacheSize(size: Long): String {
        val kb: Long = 1024 //定义KB的计算常量
        val mb = 1024 * kb //定义MB的计算常量
        val gb = 1024 * mb //定义GB的计算常量
        var formatSize: String
        // Thresholds are strict and division truncates, so 1024 gives "1024b", 1536 gives "1kb"
        // and 3221225472 gives "3G".
        formatSize = if (size > gb) {
            (size / gb).toString() + "G"
        } else if (size > mb) {
            (size / mb).toString() + "M"
        } else if (size > kb) {
            (size / kb).toString() + "kb"
        } else {
            size.toString() + "b"
        }
        return formatSize
    }

    /**
     * 清除应用程序的缓存
     * @param context 上下文
     */
    fun clearAppCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
            deleteDir(context.getExternalFilesDir(null))
        }
    }

    fun deleteDir(dir: File?): Boolean {
        // Children are removed depth first and the walk stops at the first failure, and the
        // directory itself is deleted last, so clearAppCache also removes the cache directories.
        if (dir != null && dir.isDirectory) {
            val listFiles = dir.list()
            if (listFiles != null) {
                for (i in listFiles.indices) {
                    val isSuccess = deleteDir(File(dir, listFiles[i]))
                    if (!isSuccess) {
                        return false
                    }
                }
            }
        }
        return dir != null && dir.delete()
    }
}
