/*
 * Implements a Selector that appears as a rounded button with a label, an icon and a triangle
 * marker, and changes its look when selected. applyAttributes reads the label and icon from the
 * Selector styleable, createView inflates the layout and applies them, and onSelectChanged toggles
 * the triangle and the background.
 */
package com.evvonix.cptant.core.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.databinding.LayoutSelectorFilterGenderButtonBinding
import com.evvonix.cptant.core.widget.selector.Selector

class FilterButtonSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Selector(context, attrs) {
    private var labelText: String? = ""
    private var imageResId = 0
    private var binding: LayoutSelectorFilterGenderButtonBinding? = null

    override fun createView(): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_selector_filter_gender_button, null, false)
        binding = LayoutSelectorFilterGenderButtonBinding.bind(view)
        binding?.ivTriangle?.visibility = GONE
        binding?.root?.setBackgroundResource(R.drawable.shape_bg_round5_color2c2c2c)
        // getString returns null when the attribute is absent, and in that case the layout's own
        // text is kept.
        if (labelText != null) {
            binding?.tvText?.text = labelText
        }
        binding?.ivImage?.setImageResource(imageResId)
        return view
    }

    override fun applyAttributes(typedArray: TypedArray?) {
        super.applyAttributes(typedArray)
        typedArray?.let {
            labelText = it.getString(R.styleable.Selector_selector_text)
            imageResId = it.getResourceId(R.styleable.Selector_selector_img, 0)
        }

    }

    /**
     * binding is null until createView runs, so selection changes before then have no visible
     * effect. The unselected branch restores the same background that createView sets.
     */
    override fun onSelectChanged(isSelect: Boolean) {
        if (isSelect) {
            binding?.ivTriangle?.visibility = VISIBLE
            binding?.root?.setBackgroundResource(R.drawable.shape_bg_round5_stroke_gradient)
        } else {
            binding?.ivTriangle?.visibility = GONE
            binding?.root?.setBackgroundResource(R.drawable.shape_bg_round5_color2c2c2c)
        }
    }
}
