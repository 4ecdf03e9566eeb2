/*
 * Publishes by handing only the path to the activity's releaseDynamic; the bitmap argument goes
 * unused.
 */
package com.evvonix.cptant.dynamic.ui

import android.graphics.Bitmap

internal class CheckReqReleaseCallback(private val activity: DynamicCreateActivity) : (String, Bitmap?) -> Unit {
    override fun invoke(path: String, cover: Bitmap?) {
        activity.releaseDynamic(path)
    }

}
