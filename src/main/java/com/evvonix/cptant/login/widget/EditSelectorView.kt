/*
 * Inflates a selector frame layout into this ConstraintLayout once, at construction, and keeps its
 * binding public. Callers can then set the frame's height in dp and the title text.
 */
package com.evvonix.cptant.login.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvonix.cptant.login.R
import com.evvonix.cptant.login.databinding.ModuleLoginLayoutCommonSelectorFrameBinding
import me.jessyan.autosize.utils.AutoSizeUtils

@SuppressLint("InflateParams")
class EditSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    val binding: ModuleLoginLayoutCommonSelectorFrameBinding

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.module_login_layout_common_selector_frame, this)
        // With this view as the root and no attachToRoot flag, inflate attaches the layout's views
        // here and returns this view, so bind finds the child views inside it.
        binding = ModuleLoginLayoutCommonSelectorFrameBinding.bind(view)
    }

    fun setHeight(height : Float){
        // Replaces the frame's layout params with MATCH_PARENT width and a height in dp, converted
        // to pixels. For example, 48f becomes 48dp in pixels.
        binding.frameLayout.layoutParams  = LayoutParams(LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(context, height))
    }

    fun setTitleText(title : String){
        binding.tvTypeName.text = title
    }
}
