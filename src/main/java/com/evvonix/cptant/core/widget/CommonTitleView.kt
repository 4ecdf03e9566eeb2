/*
 * Title bar that inflates its layout into itself and exposes its back, finish, more and right-side
 * views through read-only properties backed by the binding.
 */
package com.evvonix.cptant.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.BarUtils
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.databinding.LayoutCommonTitleViewBinding

class CommonTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding: LayoutCommonTitleViewBinding

    init {
        binding = LayoutCommonTitleViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_common_title_view, this)
        )
    }

    /**
     * Sizes the status spacer to full width and the status bar height; the new LayoutParams carry
     * no constraints, so any constraints set on it in XML are replaced.
     */
    fun fitStatusBar() {
        binding.statusView.layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight())
    }

    val statusView: TextView
        get() = binding.statusView

    val btnBack: ImageView
        get() = binding.ivBack

    val finishBtn: ImageView
        get() = binding.titleFinishBtn

    val nameText: TextView
        get() = binding.nameText

    val ivRightBtn: ImageView
        get() = binding.ivMoreBtn

    val btnRight: TextView
        get() = binding.btnRight

    val rightText: TextView
        get() = binding.btnRightText

    /**
     * Writes to btnRightText, the same view as rightText, not to btnRight.
     */
    fun setRightText(text: String) {
        binding.btnRightText.text = text
    }
}
