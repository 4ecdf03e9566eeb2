/*
 * Sets a DefaultDecoration's divider with setDivider(10, true); the adapter applies it to the
 * horizontal hot topic list.
 */
package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.core.widget.recycler.DefaultDecoration

internal object HotTopicDecoration : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(10, true)
    }
}
