/*
 * Fills a bottom bar with a post's like count, comment count and like state, and hands out its
 * gift area, like and message icons and comment text. setData can run again on reuse, and each
 * call overwrites the texts and the icon.
 */
package com.evvonix.cptant.dynamic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.bean.DynamicBean
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicViewBottomCommentBinding
import kotlin.jvm.JvmOverloads

class BottomCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding: ModuleDynamicViewBottomCommentBinding =
        ModuleDynamicViewBottomCommentBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.module_dynamic_view_bottom_comment, this)
        )

    fun setData(bean: DynamicBean) {
        binding.tvDolike.text = bean.likecount.toString()
        binding.tvMsg.text = bean.commentcount.toString()
        // Only an isLike value of exactly 1 shows the liked icon; zero, negatives or any other
        // value fall through to the unliked one.
        if (bean.isLike == 1) {
            binding.ivDolike.setImageResource(CoreR.mipmap.img_dyn_like)
        } else {
            binding.ivDolike.setImageResource(CoreR.mipmap.img_dyn_unlike)
        }
    }

    val giftImage: ConstraintLayout get() = binding.clGift
    val likeImage: ImageView get() = binding.ivDolike
    val msgImage: ImageView get() = binding.ivMsg
    val commentText: TextView get() = binding.tvCommentText
}
