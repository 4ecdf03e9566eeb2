/*
 * Pager title for the magicindicator navigator that shows a title next to an optional "(n)" count,
 * inflated from a layout into this LinearLayoutCompat. Selection callbacks swap the title's text
 * size and color between the selected and normal values, and the enter and leave callbacks do
 * nothing. The content-bound methods report a box centered on the view, as wide as the measured
 * title plus count text and as tall as the title font, so the indicator can size itself to the
 * visible text.
 */
package com.evvonix.cptant.core.widget.indicator

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.databinding.LayoutLinearPagerTitleViewBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView

class LinearPagerTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs), IMeasurablePagerTitleView {
    /**
     * Applied only on select and deselect; until callers set them, the color is 0 (transparent)
     * and the size is 0.
     */
    var mSelectedColor = 0
    var mNormalColor = 0
    var mSelectedSize = 0f
    var mNormalSize = 0f
    /**
     * Inflating with this view as the root attaches the layout's children here, and bind then
     * locates titleName and numberText in them.
     */
    private val binding: LayoutLinearPagerTitleViewBinding = LayoutLinearPagerTitleViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_linear_pager_title_view, this)
    )

    fun setText(text: String) {
        binding.titleName.setText(text)
    }

    fun setNumber(number: Int) {
        // Only positive counts are shown; 3 shows "(3)", while zero or a negative count hides the
        // text and removes it from the content width.
        if (number > 0) {
            binding.numberText.setText("($number)")
            binding.numberText.visibility = VISIBLE
        } else {
            binding.numberText.visibility = GONE
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
    override fun onSelected(index: Int, totalCount: Int) {
        binding.titleName.textSize = mSelectedSize
        binding.titleName.setTextColor(mSelectedColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        binding.titleName.textSize = mNormalSize
        binding.titleName.setTextColor(mNormalColor)
    }

    override fun getContentLeft(): Int {
        val width: Int = getTitleContentWidth() + getNumberContentWidth()
        // Adds left, so the result is in parent coordinates; with left 100, width 200 and text 80,
        // the content starts at 100 + 100 - 40 = 160.
        return left + getWidth() / 2 - width / 2
    }

    override fun getContentTop(): Int {
        val metrics: Paint.FontMetrics = binding.titleName.getPaint().getFontMetrics()
        // Uses the font's full top-to-bottom extent instead of glyph bounds, so with height 100
        // and a font height of 40 the top is 30.
        val fontHeight = metrics.bottom - metrics.top
        return (getHeight() / 2 - fontHeight / 2).toInt()
    }

    override fun getContentRight(): Int {
        val width: Int = getTitleContentWidth() + getNumberContentWidth()
        return left + getWidth() / 2 + width / 2
    }

    override fun getContentBottom(): Int {
        val metrics: Paint.FontMetrics = binding.titleName.getPaint().getFontMetrics()
        val fontHeight = metrics.bottom - metrics.top
        return (getHeight() / 2 + fontHeight / 2).toInt()
    }

    private fun getTitleContentWidth(): Int {
        val bound = Rect()
        var text = ""
        if (binding.titleName.text.toString().contains("\n")) {
            // Multi-line text: measure only the longest line
            val longStr: CharSequence = binding.titleName.getText().toString()
            // Trailing empty lines are dropped, and the longest line by character count wins; on a
            // tie, the first such line is kept.
            val strs: Array<String> = longStr.split(Regex("\\n")).dropLastWhile { it.isEmpty() }.toTypedArray()
            var max = 0
            for (str in strs) {
                if (str.length > max) {
                    max = str.length
                    text = str
                }
            }
        } else {
            text = binding.titleName.getText().toString()
        }
        binding.titleName.getPaint().getTextBounds(text, 0, text.length, bound)
        return bound.width()
    }

    private fun getNumberContentWidth(): Int {
        // A hidden count adds nothing, so the box fits the title alone.
        if (binding.numberText.visibility == GONE) return 0
        val bound = Rect()
        var text = ""
        if (binding.numberText.text.toString().contains("\n")) {
            // Multi-line text: measure only the longest line
            val longStr: CharSequence = binding.numberText.getText().toString()
            val strs: Array<String> = longStr.split(Regex("\\n")).dropLastWhile { it.isEmpty() }.toTypedArray()
            var max = 0
            for (str in strs) {
                if (str.length > max) {
                    max = str.length
                    text = str
                }
            }
        } else {
            text = binding.numberText.getText().toString()
        }
        binding.numberText.getPaint().getTextBounds(text, 0, text.length, bound)
        return bound.width()
    }
}
