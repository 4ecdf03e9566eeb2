/*
 * Sets only the divider of the given decoration, without the include-visible switch that the topic
 * version adds.
 */
package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.core.widget.recycler.DefaultDecoration

internal object VideoImageDecorationCallback : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(7, true)
    }
}
