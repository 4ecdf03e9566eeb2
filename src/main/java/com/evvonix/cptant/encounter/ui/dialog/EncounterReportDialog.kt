/*
 * A bottom-anchored, screen-wide dialog with a single button whose action depends on type. When
 * type is 0, the button runs the caller's block. Any other type opens the report route with userId
 * and meetId. The dialog dismisses itself after either action.
 */
package com.evvonix.cptant.encounter.ui.dialog

import android.view.Gravity
import android.view.View

import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.launcher.ARouter

import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.vm.EncounterViewModel
import com.evvonix.cptant.encounter.R
import com.evvonix.cptant.encounter.databinding.ModuleEncounterDialogEncounterReportBinding

/**
 *  遇见更多
 */
class EncounterReportDialog(
    val type: Int = 0,
    val userId: Long = 0,
    val meetId: Long = 0,
    val block: (() -> Unit)? = null
) : BaseDialogFragment() {
    /**
     * The base class reads this flag when the dialog is recreated.
     */
    override val closesWhenRecreated = true

    var binding: ModuleEncounterDialogEncounterReportBinding? = null
    private val viewModel: EncounterViewModel by viewModels()

    override fun initView(view: View) {
        binding = ModuleEncounterDialogEncounterReportBinding.bind(view)
        // The button label is chosen by type here, matching the branch taken in the click handler
        // below.
        if (type == 0) {
            binding?.btnReport?.text = "删除"
        } else {
            binding?.btnReport?.text = "匿名举报"
        }
        binding?.btnReport?.setThrottledClick {
            if (type == 0) {
                block?.invoke()
                dismiss()
            } else {
                // Passes userId and meetId to the report screen as reportUserId and reportResId,
                // with reportType fixed at 8.
                ARouter.getInstance().build("/dynamic/report/act")
                    .withLong("reportUserId", userId)
                    .withLong("reportResId", meetId)
                    .withInt("reportType", 8)
                    .navigation()
            }
            dismiss()
        }

    }

    override fun getLayoutId(): Int = R.layout.module_encounter_dialog_encounter_report

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun calcWidth(width: Int): Int {
        return ScreenUtils.getScreenWidth()
    }
}
