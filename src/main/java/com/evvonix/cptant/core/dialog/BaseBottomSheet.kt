/*
 * Bottom-sheet base whose subclasses set layoutId before the view is created and fill in the
 * inflated view in initView. Every dismiss goes through the state-loss variant, which is skipped
 * when no fragment manager is attached.
 */
package com.evvonix.cptant.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvonix.cptant.core.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheet : BottomSheetDialogFragment() {
    /**
     * Must hold a real layout resource before onCreateView runs, because the default zero is not a
     * layout and inflation fails.
     */
    var layoutId = 0

    override fun dismissAllowingStateLoss() {
        if (fragmentManager != null) { //空指针
            super.dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val res = inflater.inflate(layoutId, null, false)
        initView(res)
        return res
    }

    open fun initView(view: View) {}

    override fun dismiss() {
        dismissAllowingStateLoss()
    }
}
