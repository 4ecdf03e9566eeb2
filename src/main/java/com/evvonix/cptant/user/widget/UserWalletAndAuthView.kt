/*
 * Offers two tappable areas: an auth section and a wallet section. The auth section routes to the
 * male or lady auth navigation screen, passing authNavigationState 1. The wallet section opens the
 * wallet route. setData fills the auth status label and the coin amount from a UserInfoBean.
 */
package com.evvonix.cptant.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.setDebounceClick
import com.evvonix.cptant.core.extend.trimTrailingZeros
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserViewUserWalletAndAuthBinding

class UserWalletAndAuthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    val binding = ModuleUserViewUserWalletAndAuthBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.module_user_view_user_wallet_and_auth, this)
    )
    init {
        binding.clAuth.setDebounceClick {
            // The gender is read from UserCache at tap time, not at construction, so later cache
            // changes decide the route.
            if (UserCache.isMale()){
                ARouter.getInstance().build("/auth/navigation/male/act")
                    .withInt("authNavigationState", 1).navigation()
            }else {
                ARouter.getInstance().build("/auth/navigation/lady/act")
                    .withInt("authNavigationState", 1).navigation()
            }
        }

        binding.clWallet.setDebounceClick {
            ARouter.getInstance().build("/viper/wallet/act").navigation()
        }

    }

    fun setData(bean: UserInfoBean){
        // goodstate takes precedence. A bean with both goodstate 1 and realstate 1 shows the first
        // text. realstate is only considered when goodstate is not 1, and anything else falls
        // through to the third prompt.
        if(bean.goodstate == 1){
            binding.tvAuthState.text = "已完成精选认证"
        }else if(bean.realstate == 1){
            binding.tvAuthState.text = "已完成真人认证"
        }else {
            binding.tvAuthState.text = "认证享更多权益"
        }


        // The coin amount is written on every call, whichever auth branch ran above.
        binding.tvCoinNumbers.text = bean.money.trimTrailingZeros()
    }
}
