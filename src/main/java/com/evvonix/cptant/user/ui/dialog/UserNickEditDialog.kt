/*
 * Shows a bottom-anchored, screen-wide sheet for editing a nickname and passes the entered text to
 * the caller's callback on save. initView binds the layout and wires the close and save buttons.
 * It attaches a text watcher before filling in the starting name, so the prefill goes through the
 * same path as typing. On each change, the character counter and the save button's look are
 * refreshed. An empty field shows the button disabled, with a gray background and text color.
 */
package com.evvonix.cptant.user.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.extend.setOnSafeClick
import com.evvonix.cptant.user.R
import com.evvonix.cptant.user.databinding.ModuleUserDialogFragmentEditNickBinding

class UserNickEditDialog(private val nickName: String = "", val block: ((String)->Unit) = {}): BaseDialogFragment() {
    override val closesWhenRecreated = true
    private var binding: ModuleUserDialogFragmentEditNickBinding? = null


    override fun getLayoutId(): Int {
        return R.layout.module_user_dialog_fragment_edit_nick
    }


    override fun initView(view: View) {
        binding = ModuleUserDialogFragmentEditNickBinding.bind(view)

        binding?.tvClose?.setOnSafeClick {
            dismiss()
        }

        binding?.btnSave?.setOnSafeClick {
            // Passes the field text as typed to the callback first, then closes the dialog.
            block.invoke(binding?.etContent?.text.toString())
            dismiss()
        }

        // Sets the button state once for the still-empty field, because the watcher is not
        // attached yet.
        updateSaveButton()
        binding?.etContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // The counter shows the current length over 10, so "Tom" shows 3/10.
                    binding?.tvContentNum?.text = "${it.length}/10"
                }
                updateSaveButton()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Runs after the watcher is attached, so a prefilled name updates the counter and the save
        // button.
        binding?.etContent?.setText(nickName)
    }

    private fun updateSaveButton() {
        if (binding?.etContent?.text.isNullOrEmpty()) {
            binding?.btnSave?.setEnabledState(
                false,
                CoreR.drawable.shape_btn_custom_gray_unselected,
                ContextCompat.getColor(requireContext(), CoreR.color.color_ababab)
            )
        } else {
            binding?.btnSave?.setEnabledState(true)
        }
    }

    override fun calcWidth(width: Int): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
