/*
 * Shows a two-button confirm dialog sized to 70% of the screen width. initRootView applies
 * cancelable to both back press and outside touch. It then restyles the content text depending on
 * whether a title is present, and fills the message and button labels. The positive button runs
 * positiveAction and the negative one runs cancelAction if one is set; both then dismiss.
 */
package com.evvonix.cptant.core.widget.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.BaseDialog
import com.evvonix.cptant.core.databinding.DialogSimpleViewBinding
import com.evvonix.cptant.core.extend.setTextColorRes
import com.evvonix.cptant.core.extend.setThrottledClick
import me.jessyan.autosize.utils.AutoSizeUtils

class SimpleDialog(
    context: Context,
    private val title: String? = null,
    private val message: String? = null,
    private val positiveText: String = "确定",
    private val cancelText: String = "取消",
    private val cancelable: Boolean = true,
    val cancelAction: (() -> Unit)? = null,
    val positiveAction: () -> Unit
) : BaseDialog(context) {

    override fun getRootViewLayoutId() = R.layout.dialog_simple_view

    override fun initRootView(rootView: View) {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)

        binding = DialogSimpleViewBinding.bind(rootView)

        // An empty title counts as absent. The title view is hidden and the content gets 28dp top
        // padding with white 16sp text. With a title, the content uses 12dp top padding and 14sp
        // text in color_ababab.
        if (title.isNullOrEmpty()) {
            binding?.tvContent?.setPadding(
                AutoSizeUtils.dp2px(context, 16f),
                AutoSizeUtils.dp2px(context, 28f),
                AutoSizeUtils.dp2px(context, 16f),
                AutoSizeUtils.dp2px(context, 35f)
            )
            binding?.tvContent?.setTextColorRes(context, R.color.color_ffffff)
            binding?.tvContent?.textSize = 16f
            binding?.tvTitle?.visibility = View.GONE
        } else {
            binding?.tvContent?.setPadding(
                AutoSizeUtils.dp2px(context, 16f),
                AutoSizeUtils.dp2px(context, 12f),
                AutoSizeUtils.dp2px(context, 16f),
                AutoSizeUtils.dp2px(context, 35f)
            )
            binding?.tvContent?.setTextColorRes(context, R.color.color_ababab)
            binding?.tvContent?.textSize = 14f
            binding?.tvTitle?.visibility = View.VISIBLE
            binding?.tvTitle?.text = title  // 使用传入的 title

        }

        // A null message leaves the layout's own text in place, while an empty string clears it.
        if (message != null) {
            val tvContent = rootView.findViewById<TextView>(R.id.tv_content)
            tvContent.text = message  // 使用传入的 message
        }

        // 获取按钮 TextView 并设置自定义文本
        val btnPositive = rootView.findViewById<TextView>(R.id.btn_positive)
        btnPositive.text = positiveText  // 使用传入的 positiveText
        val btnNegative = rootView.findViewById<TextView>(R.id.btn_negative)
        btnNegative.text = cancelText

        // 设置防抖点击事件
        rootView.findViewById<View>(R.id.btn_positive).setThrottledClick {
            positiveAction()  // 执行点击后的回调
            dismiss()  // 关闭弹框
        }
        // cancelAction is optional, so this button may only dismiss.
        rootView.findViewById<View>(R.id.btn_negative).setThrottledClick {
            cancelAction?.invoke()  // 执行点击后的回调
            dismiss()  // 关闭弹框
        }
    }

    /**
     * For example, a 1080px screen gives (1080 * 0.7) = 756px.
     */
    override fun dialogWidth(screenWidth: Int): Int {
        return (screenWidth * 0.7f).toInt()
    }

    private var binding: DialogSimpleViewBinding? = null
}
