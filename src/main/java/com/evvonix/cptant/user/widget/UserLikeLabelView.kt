/*
 * Shows a follow count in a label and hides the whole view when there is nothing to count.
 */
package com.evvonix.cptant.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserLayoutUserLikeLabelBinding

/**
 * 用户喜欢标签视图
 *
 * @description: 用于展示用户被喜欢的数量标签
 */
class UserLikeLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? =
        null,
) : ConstraintLayout(context, attrs) {
    private val binding =
        ModuleUserLayoutUserLikeLabelBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.module_user_layout_user_like_label, this)
        )

    /**
     * 设置喜欢数量，数量不大于 0 时隐藏
     *
     * @param count 喜欢数量
     */
    fun setFollowCount(count: Int) {
        // Zero and negative counts both hide the root with GONE, so it frees its space; for 12 the
        // text becomes "12" and the root is shown again.
        if (count <= 0) {
            binding.root.visibility = GONE
        } else {
            binding.tvLikeNum.text = count.toString()
            binding.root.visibility = VISIBLE
        }
    }
}
