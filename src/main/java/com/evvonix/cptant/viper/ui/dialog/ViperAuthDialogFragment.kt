/*
 * Prompts the user to get past a missing privilege by real-person verification or by opening VIP.
 * initView picks the message from selectType, then wires the buttons. The dismiss button closes
 * the dialog. The auth button opens the verification route with authNavigationState 1 and closes.
 * The VIP button shows the VIP dialog through this fragment's childFragmentManager. The dialog
 * also closes when the complete-dismiss event arrives through EventBusHelper.
 */
package com.evvonix.cptant.viper.ui.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.viper.R
import com.evvonix.cptant.viper.databinding.ModuleViperDialogFragmentRealAuthBinding
import com.evvonix.cptant.core.provider.DialogManager

/**
 * 评论、发布动态 权限不足提示
 */
class ViperAuthDialogFragment(val selectType: String = ""): BaseDialogFragment() {
    override val closesWhenRecreated = true

    private var binding: ModuleViperDialogFragmentRealAuthBinding? = null
    override fun getLayoutId(): Int {
        return R.layout.module_viper_dialog_fragment_real_auth
    }

    override fun initView(view: View) {
        binding = ModuleViperDialogFragmentRealAuthBinding.bind(view)

        // Only these two type codes replace text1; any other value, including the empty default,
        // keeps the layout's text.
        if (selectType == "WXPLTC") {
            binding?.text1?.text = "完成真人认证\n或开通会员获得评论特权"
        } else if (selectType == "FBDTTC") {
            binding?.text1?.text = "完成真人认证\n或开通会员获得发布动态特权"
        }

        binding?.btnDismiss?.setThrottledClick {
            dismiss()
        }
        binding?.btnAuth?.setThrottledClick {
            ARouter.getInstance().build("/auth/navigation/lady/act")
                .withInt("authNavigationState", 1)
                .navigation()
            dismiss()
        }
        binding?.btnVipOpen?.setThrottledClick {
            DialogManager.getVipOpenDialogProvider().showOpenVipDialog(selectType, 0L, childFragmentManager)
        }
        EventBusHelper.observeCompleteDialogDismiss(this) {
            dismiss()
        }
    }

}
