/*
 * Shows a bottom-centred popup on a transparent background offering three gender choices. Each
 * choice passes a code to callback and then closes the popup. The supplied arrow image is rotated
 * to 0 degrees on show and back to 180 on dismiss.
 */
package com.evvonix.cptant.dynamic.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicPopupGenderSelectBinding
import razerdp.basepopup.BasePopupWindow

class GenderSelectPopup(context: Context?,private val arrowImage: ImageView,val callback : (type : Int)->Unit) :
    BasePopupWindow(context) {

    init {
        setContentView(R.layout.module_dynamic_popup_gender_select)
    }

    /**
     * This stays null until onViewCreated binds the inflated content.
     */
    var binding: ModuleDynamicPopupGenderSelectBinding? = null

    /**
     * 右转180度
     */
    override fun dismiss() {
        super.dismiss()
        arrowImage.rotation = 180f
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = ModuleDynamicPopupGenderSelectBinding.bind(contentView)
        // The codes passed are 2 for tvLimit, 0 for tvLady and 1 for tvMale. The callback runs
        // before dismiss, so the arrow is reset after the choice is reported.
        binding?.tvLimit?.setThrottledClick {
            callback.invoke(2)
            dismiss()
        }
        binding?.tvLady?.setThrottledClick {
            callback.invoke(0)
            dismiss()
        }
        binding?.tvMale?.setThrottledClick {
            callback.invoke(1)
            dismiss()
        }
        setBackgroundColor(Color.TRANSPARENT)
        setPopupGravity(Gravity.CENTER or Gravity.BOTTOM)
    }

    override fun showPopupWindow(anchorView: View?) {
        super.showPopupWindow(anchorView)
        arrowImage.rotation = 0f
    }

}
