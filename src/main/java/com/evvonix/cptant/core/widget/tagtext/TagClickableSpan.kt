/*
 * Draws a tag span in pressed or normal colours with no underline and passes clicks on to the
 * subclass's onTagClick unless clicks are switched off. Other code sets the pressed and enabled
 * flags, and they are read when the span draws or is clicked.
 */
package com.evvonix.cptant.core.widget.tagtext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/** A clickable tag (topic) in a text: its own colours while pressed and not, no underline; clicks can be switched off. */
abstract class TagClickableSpan(
    @ColorInt private val normalTextColor: Int,
    @ColorInt private val pressedTextColor: Int,
    @ColorInt private val normalBgColor: Int,
    @ColorInt private val pressedBgColor: Int
) : ClickableSpan() {

    /**
     * Read only in updateDrawState, so a change shows up the next time the text is drawn.
     */
    private var pressed = false
    private var clickEnabled = true

    abstract fun onTagClick(widget: View?)

    fun setPressed(pressed: Boolean) {
        this.pressed = pressed
    }

    fun setClickEnabled(enabled: Boolean) {
        clickEnabled = enabled
    }

    override fun onClick(widget: View) {
        if (clickEnabled) {
            onTagClick(widget)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = if (pressed) pressedTextColor else normalTextColor
        ds.bgColor = if (pressed) pressedBgColor else normalBgColor
        ds.isUnderlineText = false
    }
}
