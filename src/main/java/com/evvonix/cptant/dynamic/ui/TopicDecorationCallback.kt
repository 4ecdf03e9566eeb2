/*
 * Sets the topic list decoration's divider and turns on setIncludeVisible;
 * VideoImageDecorationCallback uses 7 without that switch.
 */
package com.evvonix.cptant.dynamic.ui

import com.evvonix.cptant.core.widget.recycler.DefaultDecoration

internal object TopicDecorationCallback : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(8, true)
        decoration.setIncludeVisible(true)
    }
}
