package com.evvonix.cptant.dynamic.ui

import android.graphics.Bitmap

internal class InitDataFirstCallback(private val activity: DynamicCreateActivity) : (String, Bitmap?) -> Unit {
    /**
     * The cover bitmap is ignored; publishing goes only through releaseDynamic.
     */
    override fun invoke(path: String, cover: Bitmap?) {
        activity.releaseDynamic(path)
    }

}
