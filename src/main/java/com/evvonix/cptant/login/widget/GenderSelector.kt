/*
 * Shows a gender avatar inside a Selector and swaps it between two drawable resources as the
 * selection changes. applyAttributes reads both resource IDs from the Selector styleable.
 * createView inflates the avatar layout, keeps its binding and shows whatever normalImageRes holds
 * at that moment. onSelectChanged then switches the image through that binding, so createView must
 * have run first.
 */
package com.evvonix.cptant.login.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.evvonix.cptant.core.R.styleable
import com.evvonix.cptant.core.widget.selector.Selector
import com.evvonix.cptant.login.R
import com.evvonix.cptant.login.databinding.ModuleLoginLayoutSelectorGenderBinding

class GenderSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Selector(context, attrs) {
    /**
     * Set only in createView; reading it earlier throws.
     */
    lateinit var binding: ModuleLoginLayoutSelectorGenderBinding

    var normalImageRes : Int = 0
    var selectedImageRes : Int = 0
    var title: String? = ""

    @SuppressLint("InflateParams")
    override fun createView(): View {
        val inflate = LayoutInflater.from(context)
        // Inflated without a parent, so the caller attaches the returned view.
        val genderView: View = inflate.inflate(R.layout.module_login_layout_selector_gender, null, false)
        binding = ModuleLoginLayoutSelectorGenderBinding.bind(genderView)
        binding.ivAvatar.setImageResource(normalImageRes)
        return genderView
    }

    override fun applyAttributes(typedArray: TypedArray?) {
        super.applyAttributes(typedArray)
        typedArray?.let {
            // Both IDs fall back to 0 when the attribute is absent, leaving the avatar with no
            // image.
            selectedImageRes = typedArray.getResourceId(styleable.Selector_selector_imged, 0)
            normalImageRes = typedArray.getResourceId(styleable.Selector_selector_img, 0)
        }
    }


    /**
     * Picks the drawable for the new state; nothing is animated or cached.
     */
    override fun onSelectChanged(isSelect: Boolean) {
        if(isSelect){
            binding.ivAvatar.setImageResource(selectedImageRes)
        }else{
            binding.ivAvatar.setImageResource(normalImageRes)
        }
    }
}
