/*
 * Paints its text with a horizontal linear gradient between two color resources, running from the
 * left edge to the right edge. onDraw sets the shader on the text paint and rebuilds it only when
 * the width has changed since the last draw.
 */
package com.evvonix.cptant.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.evvonix.cptant.core.R

/** A TextView whose text is painted with the app's left-to-right pink-to-orange gradient. */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val startColor = ContextCompat.getColor(context, R.color.color_fe2e6f)
    private val endColor = ContextCompat.getColor(context, R.color.color_ff8743)
    /**
     * -1 never matches a real width, so the first draw always builds the shader.
     */
    private var shaderWidth = -1

    fun setGradientText(text: CharSequence?) {
        // The gradient comes from onDraw, so setting the text is all this needs.
        this.text = text
    }

    override fun onDraw(canvas: Canvas) {
        if (shaderWidth != width) {
            shaderWidth = width
            // CLAMP holds the end colors past the edges; the gradient spans the whole view width,
            // not just the text.
            paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP)
        }
        super.onDraw(canvas)
    }
}
