package com.evvonix.cptant.core.widget.recycler

import android.content.Context
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

public class FlexBoxLayoutMaxLines(context: Context) : FlexboxLayoutManager(context) {

    /**
     * The superclass list is returned as is, with no lines removed.
     */
    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        val mutableList = super.getFlexLinesInternal()
        if (mutableList.size > 1) {
            val soucrces = mutableList.subList(0, 1)
        }
        return mutableList
    }
}
