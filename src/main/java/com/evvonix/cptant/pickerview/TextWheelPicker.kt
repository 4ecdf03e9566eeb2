/*
 * Draws the items of a TextWheelPickerAdapter as centred text on an AbstractWheelPicker. The
 * adapter supplies the count, the items and their text. A DataSetObserver passes each adapter
 * change to onDataSetChanged, and one TextPaint serves for both measuring and drawing.
 */
package com.evvonix.cptant.pickerview

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import com.evvonix.cptant.pickerview.core.AbstractWheelPicker
import kotlin.math.ceil
import kotlin.math.roundToInt

/** One wheel of texts, its items given by a [TextWheelPickerAdapter]. */
open class TextWheelPicker(context: Context) : AbstractWheelPicker(context) {

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 40f
        color = 0xFF333333.toInt()
    }
    private var adapter: TextWheelPickerAdapter? = null
    private val observer = object : DataSetObserver() {
        override fun onChanged() = onDataSetChanged()
    }

    fun setAdapter(adapter: TextWheelPickerAdapter) {
        // Unregisters from the old adapter so its later changes no longer move this wheel; the new
        // adapter is read at once.
        this.adapter?.unregisterDataSetObserver(observer)
        this.adapter = adapter
        adapter.registerDataSetObserver(observer)
        onDataSetChanged()
    }

    fun getAdapter(): TextWheelPickerAdapter? = adapter

    open fun setTextColor(textColor: Int) {
        paint.color = textColor
        invalidate()
    }

    open fun setTextSize(textSize: Int) {
        // Sizes of zero or below are ignored. A real change needs a layout pass because the item
        // height follows the font.
        if (textSize <= 0) return
        paint.textSize = textSize.toFloat()
        requestLayout()
        invalidate()
    }

    override fun getItemCount(): Int = adapter?.getCount() ?: 0

    override fun getItem(index: Int): Any? = adapter?.getItem(index)

    override fun getItemContentHeight(): Int = ceil(paint.fontMetrics.run { descent - ascent }).toInt()

    override fun getItemContentWidth(): Int {
        var widest = 0f
        for (index in 0 until getItemCount()) {
            // The width is that of the widest text among all items. adapter is never null here
            // because the count is above 0 only when an adapter is set.
            widest = maxOf(widest, paint.measureText(adapter!!.getItemText(index)))
        }
        return ceil(widest).toInt()
    }

    /**
     * The line takes the text colour at alpha 0x33, so 0xFF333333 gives 0x33333333.
     */
    override fun getLineColor(): Int = (paint.color and 0x00FFFFFF) or (0x33 shl 24)

    override fun drawItem(
        canvas: Canvas, index: Int, centerX: Float, centerY: Float, scaleY: Float, alpha: Float
    ) {
        val text = adapter?.getItemText(index) ?: return
        val color = paint.color
        // Setting alpha changes paint.color, so the colour is saved above and put back after
        // drawing.
        paint.alpha = (Color.alpha(color) * alpha).roundToInt()
        canvas.save()
        canvas.translate(centerX, centerY)
        canvas.scale(1f, scaleY)
        val metrics = paint.fontMetrics
        // Moving the baseline by half of ascent plus descent centres the glyphs on the origin,
        // which the scale then squeezes about.
        canvas.drawText(text, 0f, -(metrics.ascent + metrics.descent) / 2, paint)
        canvas.restore()
        paint.color = color
    }
}
