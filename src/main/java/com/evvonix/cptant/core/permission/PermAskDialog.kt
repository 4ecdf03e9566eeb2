/*
 * Asks the user whether to go on with requesting permissions, listing each with its title and
 * reason, and reports the choice through onGetResult. The close button reports false and the open
 * button true; either one then dismisses, and touches outside do not close the dialog.
 */
package com.evvonix.cptant.core.permission

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.BaseDialog
import com.evvonix.cptant.core.databinding.DialogPermissionAskBinding
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.widget.recycler.DividerOrientation

open class PermAskDialog(context: Context, private val permissionList: List<String>, var onGetResult: (Boolean) -> Unit) : BaseDialog(context) {

    /**
     * Set in initRootView; reading it before then throws because it is lateinit.
     */
    private lateinit var mBinding: DialogPermissionAskBinding

    override fun getRootViewLayoutId(): Int {
        return R.layout.dialog_permission_ask
    }

    override fun initRootView(rootView: View) {
        setCanceledOnTouchOutside(false)
        mBinding = DialogPermissionAskBinding.bind(rootView)
        mBinding.btnClose.setThrottledClick {
            onGetResult.invoke(false)
            dismiss()
        }
        mBinding.btnOpen.setThrottledClick {
            onGetResult.invoke(true)
            dismiss()
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.addDefaultDecoration {
            setOrientation(DividerOrientation.HORIZONTAL)
            setDivider(8, true)
        }

        // The rows are whatever PermissionHelper.buildAskItems returns for the list given to the
        // constructor.
        mBinding.recyclerView.adapter = PermAskAdapter(
            PermissionHelper.buildAskItems(context, permissionList)
        )
    }

    /**
     * One row of the list: the permission string plus the text shown for it.
     */
    data class PermissionDesc(val permission: String, val title: String, val reason: String)

}
