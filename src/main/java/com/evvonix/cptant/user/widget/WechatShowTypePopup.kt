/*
 * Shows a popup with two options and reports the choice as an int through onTypeSelected:
 * tvInvisible gives 1 and tvVisible gives 0. Each option tap then dismisses the popup. The
 * overrides keep arrowImage in step, rotating it to 0f when shown and to 180f when dismissed.
 * binding only exists after onViewCreated.
 */
package com.evvonix.cptant.user.widget

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.evvonix.cptant.core.extend.setDebounceClick
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserPopupShowWechatSelectBinding
import razerdp.basepopup.BasePopupWindow

class WechatShowTypePopup(
    fragment: Fragment,
    private val arrowImage: ImageView,
    val onTypeSelected: (Int) -> Unit
) : BasePopupWindow(fragment) {
    /**
     * Stays null until onViewCreated binds the content view, hence the safe calls below.
     */
    var binding: ModuleUserPopupShowWechatSelectBinding? = null
    init {
       // Only the layout is set here. Binding and click wiring happen in onViewCreated.
       setContentView(R.layout.module_user_popup_show_wechat_select)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = ModuleUserPopupShowWechatSelectBinding.bind(contentView)
        binding?.tvInvisible?.setDebounceClick {
            // The callback runs before dismiss, so the caller receives the choice before the arrow
            // turns back.
            onTypeSelected.invoke(1)
            dismiss()
        }

        binding?.tvVisible?.setDebounceClick {
            onTypeSelected.invoke(0)
            dismiss()
        }
    }

    /**
     * Option taps go through this override, so the arrow returns to 180f after each selection.
     */
    override fun dismiss() {
        super.dismiss()
        arrowImage.rotation = 180f
    }

    override fun showPopupWindow(anchorView: View?) {
        super.showPopupWindow(anchorView)
        // The rotation is applied after super shows the popup, pointing the arrow at 0f while it
        // is open.
        arrowImage.rotation = 0f
    }
}
