/*
 * Renders a like button in one of three looks, picked by an integer state, by swapping the icon,
 * label text, text color and background of one inflated layout. setButton and setFollow take the
 * same 0, 1 and 2 states but map them to different looks. setButton shows the unliked icon with
 * dim text for 0 and the liked icon with white text on the gradient background for 1. setFollow
 * shows the liked icon on the gradient for 0 and the unliked icon with grey text for 1, and both
 * hide the icon for 2. Any other value changes nothing, so the previous look stays.
 */
package com.evvonix.cptant.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserLayoutUserLikeButtonBinding

/**
 * 用户点赞按钮组件
 *
 * @description: 用于展示和控制点赞/喜欢按钮的状态
 * @state 按钮状态：0-未喜欢，1-已喜欢，2-相互喜欢
 */
class UserLikeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding: ModuleUserLayoutUserLikeButtonBinding =
        ModuleUserLayoutUserLikeButtonBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.module_user_layout_user_like_button, this)
        )

    /**
     * 设置按钮状态
     *
     * @param state 按钮状态：
     *              0 - 未喜欢（灰色）
     *              1 - 已喜欢（渐变色）
     *              2 - 相互喜欢（灰色，无图标）
     */
    fun setButton(state: Int) {
        // The icon resource is set only for 0 and 1; case 2 hides the icon without changing it, so
        // the 0 and 1 branches must make it visible again, as they do.
        when (state) {
            //未喜欢
            0 -> {
                binding.ivLike.visibility = VISIBLE
                binding.ivLike.setImageResource(CoreR.mipmap.img_unlike_min)
                binding.tvLike.text = "喜欢"
                binding.tvLike.setTextColor(ContextCompat.getColor(context, CoreR.color.color_ffffff_30))
                binding.root.setBackgroundResource(CoreR.drawable.shape_bg_round12_color2d2d2d)
            }
            //喜欢
            1 -> {
                binding.ivLike.visibility = VISIBLE
                binding.ivLike.setImageResource(CoreR.mipmap.img_like_min)
                binding.tvLike.text = "喜欢"
                binding.tvLike.setTextColor(ContextCompat.getColor(context, CoreR.color.color_ffffff))
                binding.root.setBackgroundResource(CoreR.drawable.shape_bg_round12_stroke_gradient)
            }

            //相互喜欢
            2 -> {
                binding.ivLike.visibility = GONE
                binding.tvLike.text = "相互喜欢"
                binding.tvLike.setTextColor(ContextCompat.getColor(context, CoreR.color.color_ffffff_30))
                binding.root.setBackgroundResource(CoreR.drawable.shape_bg_round12_color2d2d2d)
            }
        }
    }

    /**
     * Uses its own label strings and the color_ababab color for states 1 and 2, where setButton
     * uses color_ffffff_30 for its dim states.
     */
    fun setFollow(state: Int) {
        when (state) {
            //未喜欢
            0 -> {
                binding.ivLike.visibility = VISIBLE
                binding.ivLike.setImageResource(CoreR.mipmap.img_like_min)
                // The label here begins with a space, unlike state 0 in setButton.
                binding.tvLike.text = " 喜欢"
                binding.tvLike.setTextColor(ContextCompat.getColor(context, CoreR.color.color_ffffff))
                binding.root.setBackgroundResource(CoreR.drawable.shape_bg_round12_stroke_gradient)
            }

            //已喜欢
            1 -> {
                binding.ivLike.visibility = VISIBLE
                binding.ivLike.setImageResource(CoreR.mipmap.img_unlike_min)
                binding.tvLike.text = "已喜欢"
                binding.tvLike.setTextColor(ContextCompat.getColor(context, CoreR.color.color_ababab))
                binding.root.setBackgroundResource(CoreR.drawable.shape_bg_round12_color2d2d2d)
            }

            //相互喜欢
            2 -> {
                binding.ivLike.visibility = GONE
                binding.tvLike.text = "相互喜欢"
                binding.tvLike.setTextColor(ContextCompat.getColor(context, CoreR.color.color_ababab))
                binding.root.setBackgroundResource(CoreR.drawable.shape_bg_round12_color2d2d2d)
            }
        }
    }
}
