/*
 * Shows a full-width dialog at the bottom of the screen with two choices and a cancel button.
 * Picking the first or second item passes 1 or 2 to the block given at construction, then
 * dismisses the dialog. Cancel only dismisses, so the caller is not told in that case.
 */
package com.netease.yunxin.kit.chatkit.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.BaseDialog
import com.evvonix.cptant.core.extend.setThrottledClick
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatDialogCameraSelectBinding

class CameraSelectorDialog(context:Context,val block: (Int) -> Unit):BaseDialog(context) {

    private var binding: ChatDialogCameraSelectBinding? = null

    override fun initRootView(rootView: View) {
        window?.setWindowAnimations(R.style.AnimBottom)
        binding = ChatDialogCameraSelectBinding.bind(rootView)

        binding?.let {
            it.cancelBtn?.setThrottledClick {
                dismiss()
            }
        }

        binding?.let {
            it.item1Btn?.setThrottledClick {
                block(1)
                dismiss()
            }
        }

        binding?.let {
            it.item2Btn?.setThrottledClick {
                block(2)
                dismiss()
            }
        }
    }

    /**
     * Returning the whole screen width stretches the dialog from edge to edge.
     */
    override fun dialogWidth(screenWidth: Int): Int = screenWidth

    override val gravity: Int = Gravity.BOTTOM

    override fun getRootViewLayoutId(): Int = com.netease.yunxin.kit.chatkit.ui.R.layout.chat_dialog_camera_select
}
