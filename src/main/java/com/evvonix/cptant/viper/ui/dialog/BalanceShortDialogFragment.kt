/*
 * Shows a full-width dialog pinned to the bottom of the screen with two actions. The close icon
 * only dismisses it. The balance button opens the /viper/wallet/act route and then dismisses.
 * initView binds the layout and wires both clicks.
 */
package com.evvonix.cptant.viper.ui.dialog

import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.viper.R
import com.evvonix.cptant.viper.databinding.ModuleViperDialogFragmentBalanceShortBinding

class BalanceShortDialogFragment: BaseDialogFragment() {

    private var binding: ModuleViperDialogFragmentBalanceShortBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.module_viper_dialog_fragment_balance_short
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * The width offered by the base class is ignored, so the dialog always spans the full screen
     * width.
     */
    override fun calcWidth(width: Int): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun initView(view: View) {
        binding = ModuleViperDialogFragmentBalanceShortBinding.bind(view)

        binding?.ivDelete?.setThrottledClick {
            dismiss()
        }
        binding?.btnBalance?.setThrottledClick {
            ARouter.getInstance().build("/viper/wallet/act").navigation()
            dismiss()
        }
    }

}
