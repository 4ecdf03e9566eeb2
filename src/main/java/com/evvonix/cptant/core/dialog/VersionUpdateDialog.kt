/*
 * Shows a version update prompt built from a VersionBean, with an update button that calls
 * onUpdate and a close button for optional updates. initView fills in the text and sets whether
 * the dialog can be cancelled from updatetype. The caller can later change the update button's
 * label and enabled state through setUpdateButton, which changes nothing until initView has bound
 * the view.
 */
package com.evvonix.cptant.core.dialog

import android.view.View
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.bean.VersionBean
import com.evvonix.cptant.core.databinding.DialogFragmentVersionUpdateBinding
import com.evvonix.cptant.core.extend.setThrottledClick

class VersionUpdateDialog(
    versionBean: VersionBean? = null,
    val onUpdate: () -> Unit = {},
) : BaseDialogFragment() {
    override val closesWhenRecreated = true
    /** Unset only in the dialog the system re-creates, which closes without binding. */
    private lateinit var versionBean: VersionBean
    // The constructor argument is stored only when non-null, so a dialog built without a bean
    // would throw on the first access in initView.
    init { versionBean?.let { this.versionBean = it } }

    // Stays null until initView runs, which is why every use goes through safe calls.
    private var binding: DialogFragmentVersionUpdateBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_version_update
    }

    override fun initView(view: View) {
        binding = DialogFragmentVersionUpdateBinding.bind(view)
        binding?.tvUpdateContent?.text = versionBean.desc
        binding?.tvVersionName?.text = versionBean.versionno
        // Update type 1 is mandatory: the dialog cannot be closed or cancelled
        if (versionBean.updatetype == 1) {
            binding?.btnClose?.visibility = View.GONE
            isCancelable = false
            setCanceledOnTouchOutside(false)
        } else {
            // Any update type other than 1 is treated as optional.
            binding?.btnClose?.visibility = View.VISIBLE
            isCancelable = true
            setCanceledOnTouchOutside(true)
        }
        binding?.btnClose?.setThrottledClick {
            dismiss()
        }
        binding?.btnUpdate?.setThrottledClick {
            onUpdate()
        }
    }

    fun setUpdateButton(text: String, enable: Boolean){
        binding?.btnUpdate?.getContentTextView()?.text = text
        binding?.btnUpdate?.setEnabledState(enable)
    }
}
