/*
 * A clickable summary row of avatars with a label and a count, filled either as a visitor row by
 * setData or as a likes row by setFollowData. Both setters share the same text and number views,
 * so whichever ran last decides the label, colour and which of the two number views is visible.
 * The tap navigation is registered once in init and opens the same route whichever setter filled
 * the row.
 */
package com.evvonix.cptant.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.bean.TotalUserBean
import com.evvonix.cptant.core.bean.UserVisitorBean
import com.evvonix.cptant.core.extend.setTextColorRes
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserViewUserVisitorBinding
import com.evvonix.cptant.core.R as CoreR

class UserFollowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    val binding =
        ModuleUserViewUserVisitorBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.module_user_view_user_visitor, this)
        )
    init {
        // The whole row is the tap target, and the throttled click limits repeated navigations.
        binding.root.setThrottledClick {
            ARouter.getInstance().build("/user/follow/like/act").navigation()
        }
    }
    /**
     * 设置访客数据
     */
    fun setData(@androidx.annotation.NonNull bean: UserVisitorBean) {
        // A null or empty avatar list hides the row and returns without touching the label or
        // counts, so they keep their previous values.
        if (bean.avatars==null || bean.avatars!!.isEmpty()){
            binding.root.isGone=true
        }else{

            binding.root.isVisible=true
            binding.discussionAvatarView.setData(bean.avatars)
            // countType 1 shows an old-visitor style with a grey label and a plain count. Any
            // other value shows a new-visitor style with a white label and a "+" prefix, so a
            // count of 3 shows "+3".
            when(bean.countType){
             //1老访客 其他新访客
                1->{
                    binding.tvVisitorText.text="访客"
                    binding.tvVisitorText.setTextColor(ContextCompat.getColor(context,CoreR.color.color_ababab))
                    binding.tvVisitorNewNumber.isVisible=false
                    binding.tvVisitorOldNumber.isVisible=true
                    binding.tvVisitorOldNumber.text=bean.count.toString()
                }else->{
                    binding.tvVisitorText.text="新访客"
                    binding.tvVisitorText.setTextColor(ContextCompat.getColor(context,CoreR.color.color_ffffff))
                    binding.tvVisitorNewNumber.isVisible=true
                    binding.tvVisitorOldNumber.isVisible=false
                    binding.tvVisitorNewNumber.text =  "+"+bean.count.toString()
                }
            }

        }

    }
    /**
     * 设置关注
     */
    fun setFollowData(@androidx.annotation.NonNull bean: TotalUserBean) {
        // A count of zero or less hides the row, yet the label and number below are still updated,
        // ready for when the row is shown again.
        if (bean.count.value<=0){
            binding.root.isGone=true
        }else{
            binding.root.isVisible=true
            // The avatars come from bean.result, not from the avatars field that setData uses.
            binding.discussionAvatarView.also {
                it.setFollowList(bean.result)
            }
        }
        binding.tvVisitorText.text="喜欢我的"
        binding.tvVisitorText.setTextColor(ContextCompat.getColor(context,CoreR.color.color_ffffff))
        binding.tvVisitorNewNumber.isVisible=true
        binding.tvVisitorOldNumber.isGone=true
        // Unlike the new-visitor count, this has no "+" prefix, so 12 likes show "12", coloured
        // with color_fe8135.
        binding.tvVisitorNewNumber.text =  bean.count.value.toString()
        binding.tvVisitorNewNumber.setTextColorRes(context, R.color.color_fe8135)

    }

}
