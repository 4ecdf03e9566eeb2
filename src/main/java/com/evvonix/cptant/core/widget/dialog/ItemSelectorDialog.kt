/*
 * A bottom-anchored, full-width sheet with two action buttons and a cancel button. Each action
 * button runs its callback and then dismisses the dialog. Cancel only dismisses. The first
 * button's label comes from itemText1, while the second keeps its layout text.
 */
package com.evvonix.cptant.core.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.BaseDialog
import com.evvonix.cptant.core.databinding.DialogItemSelectorBinding
import com.evvonix.cptant.core.extend.setThrottledClick

class ItemSelectorDialog(
    context: Context,
    private val itemText1: String = "拍照",
    val item1Action: () -> Unit,
    val item2Action: () -> Unit
) : BaseDialog(context) {

    override fun getRootViewLayoutId(): Int = R.layout.dialog_item_selector

    override fun initRootView(rootView: View) {
        window?.setWindowAnimations(R.style.AnimBottom)

        binding = DialogItemSelectorBinding.bind(rootView)

        binding?.item1Btn?.text = itemText1
        binding?.cancelBtn?.setThrottledClick {
            dismiss()
        }
        // The callback runs before dismiss(), so it executes while the dialog is still showing.
        binding?.item1Btn?.setThrottledClick {
            item1Action()
            dismiss()
        }
        binding?.item2Btn?.setThrottledClick {
            item2Action()
            dismiss()
        }
    }

    override val gravity: Int
        get() = Gravity.BOTTOM

    /**
     * Returns the screen width unchanged, so the sheet spans edge to edge.
     */
    override fun dialogWidth(screenWidth: Int): Int {
        return screenWidth
    }

    private var binding: DialogItemSelectorBinding? = null
}
