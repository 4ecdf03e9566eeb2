package com.evvonix.cptant.dynamic.ui

import android.view.View
import c.a_2

object HotTopicClickHandler : (View) -> Unit {
    /**
     * The clicked view is unused; every click requests the same route.
     */
    override fun invoke(view: View) {
        a_2.c().a("/dynamic/topic/list/act").navigation()
    }
}
