/*
 * Publishes through the activity's releaseDynamic with the given path and never reads the cover
 * bitmap.
 */
package com.evvonix.cptant.dynamic.ui

import android.graphics.Bitmap

//初始化数据时的第二个回调，按返回的路径发布
internal class InitDataSecondCallback(private val activity: DynamicCreateActivity) : (String, Bitmap?) -> Unit {
    override fun invoke(path: String, cover: Bitmap?) {
        activity.releaseDynamic(path)
    }
}
