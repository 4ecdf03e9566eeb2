/*
 * A popup with two choices, anchored below and centred on its anchor. Tapping a choice calls
 * callback with 0 or 1 and then dismisses the popup. The supplied arrow image turns to 270 degrees
 * when the popup opens and back to 90 when it closes, so it reflects whether the popup is open.
 */
package com.evvonix.cptant.user.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserPopupUserFollowBinding
import razerdp.basepopup.BasePopupWindow

/**
 * 相遇关注popup
 * */
class UserEncounterPopup(
    context: Context?,
    private val  arrowView: ImageView,
    val  callback: (index: Int,)-> Unit
) : BasePopupWindow(context) {
    /**
     * Stays null until onViewCreated binds the content view set in init.
     */
    var binding:ModuleUserPopupUserFollowBinding?=null
    init {
        setContentView(R.layout.module_user_popup_user_follow)
    }

    override fun dismiss() {
        super.dismiss()
        // This also runs when a choice is tapped, because both click handlers call dismiss.
        arrowView.rotation =90f
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = ModuleUserPopupUserFollowBinding.bind(contentView)
        // llFollow reports index 0 and llLikeMe reports index 1. The callback runs before dismiss.
        binding?.llFollow?.setThrottledClick { _ ->
            callback(0)
            dismiss()
        }
        binding?.llLikeMe?.setThrottledClick { _ ->
            callback(1)
            dismiss()
        }
        setBackgroundColor(Color.TRANSPARENT)

        setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
    }


    /**
     * The arrow turns only after the base class has shown the popup.
     */
    override fun showPopupWindow(anchorView: View?) {
        super.showPopupWindow(anchorView)
        arrowView.rotation =270f
    }

}
