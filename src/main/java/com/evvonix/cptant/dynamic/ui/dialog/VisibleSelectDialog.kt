/*
 * Shows a bottom sheet with two visibility options, checks the preselected one and reports the
 * user's pick through block before dismissing. Only the two check icons change, and the chosen
 * code goes straight to the caller.
 */
package com.evvonix.cptant.dynamic.ui.dialog

import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.extend.setThrottleClick
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicDialogFragmentSelectVisibleBinding

/**
 * visibleType only decides which icon starts checked; block receives 1 or 2 from the row clicks
 * and defaults to a no-op.
 */
class VisibleSelectDialog(
    private val visibleType: Int = 0,
    val block: (Int) -> Unit = {}
) : BaseDialogFragment() {
    override val closesWhenRecreated = true
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView(view: View) {
        binding=ModuleDynamicDialogFragmentSelectVisibleBinding.bind(view)
        // A visibleType of 1 checks the second icon; 0 or any other value checks the first.
        if (visibleType==1){
            binding?.ivCheck?.setImageResource(com.evvonix.cptant.core.R.mipmap.img_uncheck_circle)
            binding?.ivCheck2?.setImageResource(com.evvonix.cptant.core.R.mipmap.img_checked_circle)
        }else{
            binding?.ivCheck?.setImageResource(com.evvonix.cptant.core.R.mipmap.img_checked_circle)
            binding?.ivCheck2?.setImageResource(com.evvonix.cptant.core.R.mipmap.img_uncheck_circle)
        }
        // The all-visible row checks the first icon and reports 1; the row below checks the second
        // and reports 2. Both update their icons before dismissing.
        binding?.clAllVisible?.setThrottleClick {
            binding?.ivCheck?.setImageResource(com.evvonix.cptant.core.R.mipmap.img_checked_circle)
            binding?.ivCheck2?.setImageResource(com.evvonix.cptant.core.R.mipmap.img_uncheck_circle)
            block(1)
            dismiss()
        }
        binding?.clMyselfVisible?.setThrottleClick {
            binding?.ivCheck?.setImageResource(com.evvonix.cptant.core.R.mipmap.img_uncheck_circle)
            binding?.ivCheck2?.setImageResource(com.evvonix.cptant.core.R.mipmap.img_checked_circle)
            block(2)
            dismiss()
        }
        binding?.tvClose?.setThrottleClick {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.module_dynamic_dialog_fragment_select_visible
    }

    // The width argument is ignored; the sheet always spans the screen width.
    override fun calcWidth(width: Int): Int {
        return ScreenUtils.getScreenWidth()
    }

    private var binding: ModuleDynamicDialogFragmentSelectVisibleBinding?=null

}
