/*
 * Tells the user a permission was not obtained, showing msg under a title that falls back to a
 * fixed text. The left button runs leftClick if given; the right one runs rightClick or else opens
 * this app's system details page. Both then dismiss.
 */
package com.evvonix.cptant.core.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.BaseDialog
import com.evvonix.cptant.core.databinding.DialogPermissionAskFailBinding
import com.evvonix.cptant.core.extend.setThrottledClick

open class PermAskFailDialog(context: Context, private val msg: CharSequence, private val title: String = "", private val leftClick : (() -> Unit) ?= null, private val rightClick : (() -> Unit) ?= null) : BaseDialog(context) {

    override fun getRootViewLayoutId(): Int {
        return R.layout.dialog_permission_ask_fail
    }

    override fun initRootView(rootView: View) {
        setCanceledOnTouchOutside(false)
        val binding = DialogPermissionAskFailBinding.bind(rootView)
        // A title of only whitespace counts as blank and also gets the fixed text.
        if (title.isNotBlank()) {
            binding.tvTitleText.text = title
        } else {
            binding.tvTitleText.text = "权限获取失败"
        }
        binding.tvHint.text = msg
        binding.btnClose.setThrottledClick {
            leftClick?.invoke()
            dismiss()
        }
        binding.btnOpen.setThrottledClick {
            if (rightClick != null) {
                rightClick.invoke()
            } else {
                val intent = Intent()
                intent.action =  Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                intent.data =  Uri.fromParts("package", context.packageName, null);
                // The package URI aims the settings screen at this app; the new-task flag lets the
                // start work when context is not an Activity.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            dismiss()
        }
    }

}
