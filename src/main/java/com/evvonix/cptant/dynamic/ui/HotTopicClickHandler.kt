/*
 * Ignores which view was clicked and always opens the /dynamic/topic/list/act route.
 */
package com.evvonix.cptant.dynamic.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object HotTopicClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/dynamic/topic/list/act").navigation()
    }
}
