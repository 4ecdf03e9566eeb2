/*
 * Shows a VIP entry card whose whole area opens "/viper/vip/act" through ARouter. Its two texts
 * switch on the user's VIP state. Until setData is called, the texts from the layout file stay in
 * place.
 */
package com.evvonix.cptant.user.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.setDebounceClick
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserViewVipBinding

class UserVipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    val binding = ModuleUserViewVipBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.module_user_view_vip, this)
    )
    init {
        binding.root.setDebounceClick {
            ARouter.getInstance().build("/viper/vip/act").navigation()
        }
    }
    /**
     * The lint suppression covers building the expiry text by interpolating vipEndTime into a
     * hard-coded string.
     */
    @SuppressLint("SetTextI18n")
    fun setData(bean: UserInfoBean){
        // Only vipstate exactly 1 counts as active. Any other value, such as 0 or 2, gets the
        // first text pair.
        if(bean.vipstate != 1){
            binding.tvText.text = "点击开通VIP"
            binding.tvDesc.text = "VIP解锁专属特权，开启探媛之旅"
        }else {
            binding.tvText.text = "点击续费VIP"
            // vipEndTime is inserted exactly as the bean holds it, with no date formatting here.
            binding.tvDesc.text = "会员将于${bean.vipEndTime}到期"
        }
    }
}
