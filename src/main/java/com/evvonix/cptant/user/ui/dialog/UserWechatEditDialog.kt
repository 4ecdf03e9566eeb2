/*
 * Shows a bottom-anchored, screen-wide sheet for editing a social account and choosing who can see
 * it. On save, it reports both the account and the visibility to the callback. initView fills the
 * field and the visibility label from the constructor values. A popup changes the visibility, and
 * closing first asks for confirmation. The shared showType field carries the current visibility
 * from initialization through popup choices to the save callback.
 */
package com.evvonix.cptant.user.ui.dialog

import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.extend.setOnSafeClick
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserDialogFragmentEditWechatAccountBinding
import com.evvonix.cptant.user.widget.WechatShowTypePopup

class UserWechatEditDialog(private val wx: String? = null, private val wxShow: Int = 0, val block: ((String, Int)->Unit) = { _, _ -> }): BaseDialogFragment() {
    override val closesWhenRecreated = true
    private var binding: ModuleUserDialogFragmentEditWechatAccountBinding? = null

    // 0:公开 1:仅自己可见
    private var showType = 0

    override fun getLayoutId(): Int {
        return R.layout.module_user_dialog_fragment_edit_wechat_account
    }

    override fun initView(view: View) {
        binding = ModuleUserDialogFragmentEditWechatAccountBinding.bind(view)

        // A null account leaves the field with whatever text the layout gives it.
        if (wx != null) {
            binding?.etContent?.setText(wx)
        }

        // Any wxShow other than 0 is treated as 1, so a value of 2 shows 仅自己可见.
        if(wxShow == 0) {
            showType = 0
            binding?.tvContentType?.text = "公开"
        } else {
            showType = 1
            binding?.tvContentType?.text = "仅自己可见"
        }

        // Closing asks for confirmation first; only the cancel action dismisses, while the positive
        // action keeps the editor open.
        binding?.tvClose?.setOnSafeClick {
            SimpleDialog(requireContext(), message = "填写社交账号将获得更多曝光哦，确认返回吗？", positiveText = "继续填写", cancelText = "返回"
            , positiveAction = { }
            , cancelAction = { dismiss() }).show()
        }

        binding?.tvContentType?.setOnSafeClick {
            // The popup's choice is mapped the same way as wxShow: 0 means public, and any other
            // value becomes 1. The label text changes together with showType.
            val popup = WechatShowTypePopup(fragment = this@UserWechatEditDialog, arrowImage = binding?.ivArrow!!, onTypeSelected = {
                if (it == 0) {
                    showType = 0
                    binding?.tvContentType?.text = "公开"
                } else {
                    showType = 1
                    binding?.tvContentType?.text = "仅自己可见"
                }
            })
            popup.showPopupWindow(binding?.tvContentType!!)
        }

        binding?.btnSave?.setOnSafeClick {
            // Reports the field text with the current visibility, then closes the dialog.
            block.invoke(binding?.etContent?.text.toString(), showType)
            dismiss()
        }
    }

    override fun calcWidth(width: Int): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
