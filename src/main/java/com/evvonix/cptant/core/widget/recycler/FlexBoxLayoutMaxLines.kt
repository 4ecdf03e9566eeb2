/*
 * Flexbox layout manager whose only override hands getFlexLinesInternal to the superclass, leaving
 * layout unchanged.
 */
package com.evvonix.cptant.core.widget.recycler

import android.content.Context
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

public class FlexBoxLayoutMaxLines(context: Context) : FlexboxLayoutManager(context) {

    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        return super.getFlexLinesInternal()
    }
}
