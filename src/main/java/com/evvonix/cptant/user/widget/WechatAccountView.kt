/*
 * Shows a user's wx account value, or hides the whole card. It hides when
 * SystemConfigUtils.isShowAccount is false or when the value is null or empty. The check button is
 * hidden when the bean is the current user's own profile. getCheckBtn exposes that button so the
 * host can attach its click logic, since none is wired here.
 */
package com.evvonix.cptant.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserViewWechatAccountBinding

class WechatAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    val binding = ModuleUserViewWechatAccountBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.module_user_view_wechat_account, this)
    )

    fun setData(bean: UserInfoBean){
        // The global config switch overrides everything. In this branch ivCheckBtn is left
        // untouched.
        if(!SystemConfigUtils.isShowAccount){
            binding.root.visibility = View.GONE
        }else {
            // A bean whose id equals the cached user id is the viewer's own profile, so no check
            // button is offered.
            binding.ivCheckBtn.visibility = if (bean.id == UserCache.getUserId()){
                View.GONE
            }else {
                View.VISIBLE
            }
            //判断是否有可见的微信号
            if(bean.wx.isNullOrEmpty()){
                // An empty or null value hides the card even when the config allows showing
                // accounts.
                binding.root.visibility = View.GONE
            }else {
                // Visibility is set back explicitly because an earlier call may have hidden the
                // root. This lets a reused view recover.
                binding.root.visibility = View.VISIBLE
                binding.tvAccount.text = bean?.wx
            }
        }
    }

    fun getCheckBtn() = binding.ivCheckBtn
}
