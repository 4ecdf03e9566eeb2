/*
 * Shows a one-button notice dialog at 70% of the screen width, with title, message and button
 * label filled from constructor values. cancelable controls both back press and outside touch.
 * Tapping the button runs positiveAction and then dismisses.
 */
package com.evvonix.cptant.core.widget.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.BaseDialog
import com.evvonix.cptant.core.extend.setThrottledClick

class SingleSimpleDialog(
    context: Context,
    private val title: String? = null,
    private val message: String? = null,
    private val cancelable: Boolean = true,
    private val positiveText: String = "知道了",
    val positiveAction: () -> Unit
) : BaseDialog(context) {

    override fun getRootViewLayoutId() = R.layout.dialog_single_simple

    override fun initRootView(rootView: View) {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)

        // Unlike SimpleDialog, the title view is never hidden here. A null title keeps the
        // layout's text, and an empty title shows an empty view.
        if (title != null) {
            val tvTitle = rootView.findViewById<TextView>(R.id.tv_title)
            tvTitle.text = title  // 使用传入的 title
        }

        if (message != null) {
            val tvContent = rootView.findViewById<TextView>(R.id.tv_content)
            tvContent.text = message  // 使用传入的 message
        }

        // 获取按钮 TextView 并设置自定义文本
        val btnPositive = rootView.findViewById<TextView>(R.id.btn_positive)
        btnPositive.text = positiveText  // 使用传入的 positiveText

        // 设置防抖点击事件
        rootView.findViewById<View>(R.id.btn_positive).setThrottledClick {
            positiveAction()  // 执行点击后的回调
            dismiss()  // 关闭弹框
        }
    }

    /**
     * For example, a 1080px screen gives 756px.
     */
    override fun dialogWidth(screenWidth: Int): Int {
        return (screenWidth * 0.7f).toInt()
    }
}
