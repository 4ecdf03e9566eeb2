/*
 * Configures a DefaultDecoration for horizontal dividers, passing 40 and true to setDivider and
 * hiding the start and end dividers.
 */
package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.core.widget.recycler.DefaultDecoration
import com.evvonix.cptant.core.widget.recycler.DividerOrientation

object DecorationConfig : (DefaultDecoration) -> Unit {
    override fun invoke(it: DefaultDecoration) {
        it.setOrientation(DividerOrientation.HORIZONTAL)
        it.setDivider(40, true)
        it.setStartVisible(false)
        it.setEndVisible(false)
    }
}
