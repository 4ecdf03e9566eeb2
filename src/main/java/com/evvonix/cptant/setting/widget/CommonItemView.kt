/*
 * A settings row view that inflates its layout into itself and binds the child views once, when it
 * is built. setItem then sets up the row. The icon and its spacer are shown or hidden together,
 * the title is always set, and the value text changes only when a tip is given. The arrow is
 * toggled and the background is set on the bound root.
 */
package com.evvonix.cptant.setting.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.setting.R
import com.evvonix.cptant.setting.databinding.ModuleSettingViewCommonItemBinding

class CommonItemView : ConstraintLayout {
    /**
     * inflate with this view as root attaches the layout's children to it and returns this view,
     * so bind finds the children inside this ConstraintLayout.
     */
    private val binding = ModuleSettingViewCommonItemBinding.bind(
        LayoutInflater.from(getContext()).inflate(R.layout.module_setting_view_common_item, this)
    )

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    fun setItem(
        @DrawableRes iconSrc: Int = 0,
        name: String,
        tip: String? = null,
        arrowEnable: Boolean = true,
        @DrawableRes background: Int = CoreR.color.color_1f1c1c
    ) {
        // An icon of 0 means no icon, so the spacer is hidden along with it.
        if (iconSrc == 0) {
            binding.ivIcon.visibility = View.GONE
            binding.spaceView.visibility = View.GONE
        } else {
            binding.ivIcon.setImageResource(iconSrc)
            binding.ivIcon.visibility = View.VISIBLE
            binding.spaceView.visibility = View.VISIBLE
        }
        binding.tvContent.text = name
        // A null tip leaves whatever text tvValue already had, so reusing the row with tip = null
        // keeps the old value.
        tip?.let {
            binding.tvValue.text = it
        }
        binding.ivArrow.visibility = if (arrowEnable) View.VISIBLE else View.GONE
        // setBackgroundResource accepts the default color resource as well as drawables.
        binding.root.setBackgroundResource(background)
    }
}
