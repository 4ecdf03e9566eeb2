/*
 * Shows a bottom-anchored, screen-wide dialog listing the given EnableBean choices, one row each,
 * and reports the type of the tapped row to the caller. initView binds the layout, wires the
 * cancel button, then fills the list. Each row's click runs onItemSelected and then dismisses.
 * Cancel dismisses without running the callback.
 */
package com.evvonix.cptant.dynamic.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.bean.EnableBean
import com.evvonix.cptant.core.extend.addDefaultDecoration
import com.evvonix.cptant.core.extend.setDebounceClick
import com.evvonix.cptant.dynamic.R
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicDialogFragmentCommentHandleBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommentHandlerDialogFragment(private val items: List<EnableBean> = emptyList(),val onItemSelected:(type:Int) -> Unit = {}) : BaseDialogFragment() {
    override val closesWhenRecreated = true
    // The width passed in is ignored, so the dialog always spans the full screen width.
    override fun calcWidth(width: Int): Int  = ScreenUtils.getScreenWidth()
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getLayoutId(): Int = R.layout.module_dynamic_dialog_fragment_comment_handle
    // Stays null until initView binds it.
    private var binding: ModuleDynamicDialogFragmentCommentHandleBinding? = null
    override fun initView(view: View) {
        binding = ModuleDynamicDialogFragmentCommentHandleBinding.bind(view)
        binding?.btnCancel?.setDebounceClick { dismiss() }
        initRecycler()
    }

    fun initRecycler() {
        // Returns without building the list if this is called before initView has set binding.
        val binding = binding ?: return
        binding.itemRecycler?.apply {
            layoutManager = LinearLayoutManager(context)
            addDefaultDecoration { setColor(com.evvonix.cptant.core.R.color.color_171113) }
            adapter = object : BaseQuickAdapter<EnableBean,BaseViewHolder>(R.layout.module_dynamic_adapter_dialog_handler,items as MutableList<EnableBean>){
                override fun convert( holder: BaseViewHolder,item: EnableBean
                ) {
                    holder.getView<TextView>(R.id.btn_item).text = item.text
                    holder.getView<View>(R.id.btn_item).setDebounceClick {
                        // The callback runs before dismiss(), so the caller gets the row's type
                        // while the dialog is still shown.
                        onItemSelected(item.type)
                        dismiss()
                    }

                }

            }
        }
    }
}
