/*
 * A full-width dialog anchored to the bottom of the screen collects comment or reply text and
 * posts it through the activity-shared DynamicViewModel. initView focuses the input with the
 * keyboard forced visible, recolors the send button as text appears, and picks the header and the
 * visibility of the switch. A send click checks the switch against VIP status, then commentReq
 * posts the text and switch state for dynId and comtId. A successful result goes to block before
 * the dialog closes.
 */
package com.evvonix.cptant.dynamic.ui.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.core.R.color
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.bean.CommentBean
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.dynamic.R.layout
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicDialogFragmentCommentInputBinding
import com.evvonix.cptant.dynamic.vm.DynamicViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithDialog
import com.evvonix.cptant.core.provider.DialogManager

class CommentInputDialogFragment(
    private val userId: Long = 0,
    val dynId: Long = 0,
    val comtId: Long = 0,
    private val toUserNick: String? = null,
    private val isReplyAuthor: Boolean = false,
    val block: (CommentBean) -> Unit = {}
) : BaseDialogFragment() {
    // Constructor values are not saved anywhere else, so a recreated instance would fall back to
    // the defaults of 0, null and an empty block.
    override val closesWhenRecreated = true

    private var binding: ModuleDynamicDialogFragmentCommentInputBinding? = null
    // The ViewModel belongs to the host activity, so this dialog uses the same instance as the
    // screen that opened it.
    private val viewModel by activityViewModels<DynamicViewModel>()

    override fun getLayoutId(): Int {
        return layout.module_dynamic_dialog_fragment_comment_input
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun calcWidth(width: Int): Int {
        // The width passed in is ignored, so the dialog always spans the full screen width.
        return ScreenUtils.getScreenWidth()
    }

    override fun initView(view: View) {
        binding = ModuleDynamicDialogFragmentCommentInputBinding.bind(view)
        binding?.etContent?.setFocusable(true)
        binding?.etContent?.requestFocus()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        binding?.etContent?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only emptiness is tested: any character, even a space, switches from
                // color_999999 to color_fe2e6f.
                binding?.tvPositive?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (s == null || s.isEmpty()) color.color_999999 else color.color_fe2e6f
                    )
                )
            }


            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding?.tvPositive?.setThrottledClick {
            // When the switch is on, a user without VIP gets the VIP dialog instead, and the typed
            // text stays in place.
            if (binding?.btnSwitch?.isChecked == true && !UserCache.isVip()) {
                DialogManager.getService().showOpenVipDialog("WXPLTC", 0, childFragmentManager)
                return@setThrottledClick
            }
            val content = binding?.etContent?.text;
            // An empty field sends nothing, but whitespace-only text is still posted.
            if (content?.isNotEmpty() == true) {
                commentReq(content.toString())
            }
        }
        if (toUserNick != null) {
            binding?.text?.text = "回复@$toUserNick"
            binding?.etContent?.setHint("说点好听的，遇见有趣的...")
        } else {
            binding?.etContent?.setHint("说点好听的，遇见有趣的...")
            binding?.text?.text = "评论"
        }
        // The switch and its label appear only when isReplyAuthor is true and userId differs from
        // the cached user, so userId 5 with logged-in user 5 hides them.
        if (isReplyAuthor) {
            if (userId == UserCache.getUserId()) {
                binding?.btnSwitch?.visibility = View.GONE
                binding?.text2?.visibility = View.GONE
            } else {
                binding?.btnSwitch?.visibility = View.VISIBLE
                binding?.text2?.visibility = View.VISIBLE
            }
        } else {
            binding?.btnSwitch?.visibility = View.GONE
            binding?.text2?.visibility = View.GONE
        }
    }

    private fun commentReq(content: String) {
        val params = hashMapOf<String, Any>()
        params["text"] = content
        // If the binding is gone, the flag is sent as false.
        params["ismm"] = binding?.btnSwitch?.isChecked == true
        scopeWithDialog {
            val response = viewModel.postComment(dynId, comtId, params)
            response.asChain()
                .onSuccess {
                    // A success with a null result shows no toast, skips the callback and leaves
                    // the dialog open.
                    it.result?.let { data ->
                        "评论成功".show()
                        block.invoke(data)
                        // Dismissal comes after block, so the caller receives the new comment
                        // first.
                        dismiss()
                    }
                }
                .onError {

                }
                .action()

        }
    }
}
