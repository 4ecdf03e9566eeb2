/*
 * Clips a FrameLayout and its children to a rounded rectangle by giving it a rounded outline and
 * turning on outline clipping.
 */
package com.evvonix.cptant.core.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/** A FrameLayout whose content is clipped to rounded corners (8dp). */
class FilletFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 8dp converted to pixels for this display, e.g. 24px at density 3.
     */
    private val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Built from the view's current size each time the outline is asked for, so the
                // corners follow size changes.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without this the outline only shapes shadows; clipping makes it cut the drawn content.
        clipToOutline = true
    }
}
