/*
 * Shows a badge for a user. It shows a featured-user banner when goodstate is 1, otherwise a
 * real-person verification banner when realstate is 1, and otherwise it hides itself. When both
 * are 1, goodstate wins. Only the featured banner shows the player icon and hands clicks to the
 * optional callback.
 */
package com.evvonix.cptant.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserViewAuthStateBinding

class AuthStateView @JvmOverloads constructor(context: Context,attrs:AttributeSet?=null) : ConstraintLayout(context,attrs){

    val binding: ModuleUserViewAuthStateBinding = ModuleUserViewAuthStateBinding.bind(LayoutInflater.from(context).inflate(R.layout.module_user_view_auth_state,this))

    fun setData(bean: UserInfoBean?, block:(()->Unit)? = null ) {
        // A null bean returns early and leaves the view as it was.
        bean?:return
        if(bean.goodstate == 1){
            binding.root.visibility = View.VISIBLE
            binding.root.setBackgroundResource(com.evvonix.cptant.core.R.drawable.shape_bg_round4_gradient_org)
            binding.tvTitle.text = "精选用户"
            binding.tvDesc.text =  "ta已被评为平台精选优质用户"
            binding.ivPlayer.visibility = View.VISIBLE
            // With a null block, the click does nothing.
            binding.root.setThrottledClick {
                block?.invoke()
            }
        }else if(bean.realstate == 1){
            binding.root.visibility = View.VISIBLE
            // The verified background is blue when sex is 1 and red for every other value.
            if (bean.sex == 1) {
                binding.root.setBackgroundResource(com.evvonix.cptant.core.R.drawable.shape_bg_round4_gradient_blue)
            } else {
                binding.root.setBackgroundResource(com.evvonix.cptant.core.R.drawable.shape_bg_round4_gradient_red)
            }
            binding.tvTitle.text = "真人认证"
            binding.tvDesc.text =  "ta已通过平台真人人脸认证"
            binding.ivPlayer.visibility = View.GONE
        }else{
            binding.root.visibility = View.GONE
        }
    }
}
