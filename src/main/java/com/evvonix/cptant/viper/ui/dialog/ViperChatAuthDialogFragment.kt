package com.evvonix.cptant.viper.ui.dialog

import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.listener.CustomVipOpenDialogProvider
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.viper.R
import com.evvonix.cptant.viper.databinding.ModuleViperDialogFragmentAuthBottomBinding

/**
 * toUserId is forwarded to the VIP dialog. block runs after the dialog closes: by the cancel icon,
 * or by the complete-dismiss event (the VIP dialog's coin unlock, or a VIP bought there).
 */
class ViperChatAuthDialogFragment(var toUserId: Long = 0,
    val block:() -> Unit = {}): BaseDialogFragment() {
    override val closesWhenRecreated = true

    private var binding: ModuleViperDialogFragmentAuthBottomBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.module_viper_dialog_fragment_auth_bottom
    }

    override fun calcWidth(width: Int): Int {
        return ScreenUtils.getScreenWidth()
    }
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView(view: View) {
        binding = ModuleViperDialogFragmentAuthBottomBinding.bind(view)
        // Back press and outside touches cannot close the dialog: the cancel icon and the
        // complete-dismiss event are the paths that dismiss it and run block.
        setDialogCancelable(false)
        setCanceledOnTouchOutside(false)
        setDimAmount(0.3f)

        binding?.ivCancel?.setThrottledClick {
            dismiss()
            block()
        }
        binding?.btnAuth?.setThrottledClick {
            // The auth route depends on UserCache.isMale(). Both routes pass authNavigationState 1
            // and leave this dialog open.
            if (UserCache.isMale()) {
                ARouter.getInstance().build("/auth/navigation/male/act")
                    .withInt("authNavigationState", 1)
                    .navigation()
            } else {
                ARouter.getInstance().build("/auth/navigation/lady/act")
                    .withInt("authNavigationState", 1)
                    .navigation()
            }
        }
        binding?.btnVipOpen?.setThrottledClick {
            (ARouter.getInstance()
                .build("/viper/open/dialog/frag")
                .navigation() as CustomVipOpenDialogProvider)
                .showOpenVipDialog("JSSLTC",
                    toUserId,
                    childFragmentManager)
        }
        EventBusHelper.observeCompleteDialogDismiss(this) {
            dismiss()
            block()
        }
    }

}
