/*
 * A Selector whose view is a filter button built from a text and an image read from XML
 * attributes. applyAttributes stores the text and the image id, and createView inflates the layout
 * and applies whatever values were read before it ran, in the unselected look. onSelectChanged
 * then switches between that unselected style and a stroked background with a visible triangle.
 */
package com.evvonix.cptant.user.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes

import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.widget.selector.Selector
import com.evvonix.cptant.user.databinding.ModuleUserLayoutSelectorFilterButtonBinding

class FilterButtonSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet?= null):
    Selector(context, attrs) {

    var text: String? = ""
    @DrawableRes var imageResId  = 0

    /**
     * Null until createView runs, so an earlier onSelectChanged changes nothing.
     */
    private var binding: ModuleUserLayoutSelectorFilterButtonBinding? = null

    override fun createView(): View {
        // Inflated with no parent and returned for the caller to attach.
        val view = LayoutInflater.from(context).inflate(com.evvonix.cptant.user.R.layout.module_user_layout_selector_filter_button,null,false)
        binding = ModuleUserLayoutSelectorFilterButtonBinding.bind(view)
        binding?.ivTriangle?.visibility = View.GONE
        binding?.root?.setBackgroundResource(R.drawable.shape_bg_round5_color2c2c2c)
        // A missing attribute leaves text null, so the layout's own text stays.
        text?.let {
            binding?.tvText?.text = it
        }
        binding?.ivImage?.setImageResource(imageResId)
        return view
    }

    override fun applyAttributes(typedArray: TypedArray?) {
        super.applyAttributes(typedArray)
        typedArray?.apply {
            text = getString(com.evvonix.cptant.core.R.styleable.Selector_selector_text)
            // Defaults to 0 when the attribute is missing.
            imageResId = getResourceId(com.evvonix.cptant.core.R.styleable.Selector_selector_img,0)
        }
    }

    override fun onSelectChanged(isSelect: Boolean) {
        if(isSelect){
            binding?.ivTriangle?.visibility = View.VISIBLE
            binding?.root?.setBackgroundResource(R.drawable.shape_bg_round5_stroke_gradient)
        }else{
            binding?.ivTriangle?.visibility = View.GONE
            binding?.root?.setBackgroundResource(R.drawable.shape_bg_round5_color2c2c2c)
        }
    }
}
