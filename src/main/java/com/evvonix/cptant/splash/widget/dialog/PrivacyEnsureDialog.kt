/*
 * A modal consent dialog. It builds the notice text with two tappable links that open web pages
 * through the router. Its two buttons report the user's choice to block, true to agree and false
 * to refuse. After reporting, the dialog dismisses itself. Touching outside and pressing Back are
 * both turned off, so the dialog cannot be closed without pressing one of the buttons.
 */
package com.evvonix.cptant.splash.widget.dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.evvonix.cptant.core.base.BaseDialog
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.splash.R
import com.evvonix.cptant.splash.databinding.ModuleSplashDialogPrivacyEnsureBinding

class PrivacyEnsureDialog(
    context: Context,
    val block: (Boolean) -> Unit
) : BaseDialog(context) {
    /**
     * Set in initRootView; null before then.
     */
    var binding: ModuleSplashDialogPrivacyEnsureBinding? = null
    override fun getRootViewLayoutId() = R.layout.module_splash_dialog_privacy_ensure

    override fun initRootView(root: View) {
        binding = ModuleSplashDialogPrivacyEnsureBinding.bind(root)

        // Each setForegroundColor and setClickSpan call styles the segment appended just before
        // it. The two link texts must therefore stay directly in front of their spans.
        SpanUtils.with(binding?.contentText)
            .append(
                "感谢您选择我们！\n我们非常重视您的个人信息和隐私保护，为了更好地保证您的个人权益，在您使用我们产品前，请您认真阅读"
            ).append("《隐私政策》")
            .setForegroundColor(ContextCompat.getColor(context, R.color.color_ff4f37))
            .setClickSpan(
                ContextCompat.getColor(context, R.color.color_ff4f37),
                false
            ) {
                // Passes the page address and the title as extras to the web route.
                ARouter.getInstance().build("/web/open/act")
                    .withString("url", "https://app-docs.example/PrivacyPolicy.html")
                    .withString("titleName", "用户隐私政策")
                    .navigation()
            }.append("与")
            .append("《用户协议》").setForegroundColor(ContextCompat.getColor(context, R.color.color_ff4f37))
            .setClickSpan(ContextCompat.getColor(context, R.color.color_ff4f37), false) {
                ARouter.getInstance().build("/web/open/act")
                    .withString("url", "https://app-docs.example/agreement.html")
                    .withString("titleName", "用户使用协议")
                    .navigation()
            }.append("的全部内容，点击同意并接受全部条款后开始我们的产品和服务。")
            .append("\n")
            .append("\n")
            .append("1、我们将申请使用设备信息权限和存储权限收集并缓存设备信息及日志信息。")
            .append("\n")
            .append("2、在您使用内容发布服务时，我们可能申请相册、摄像头权限。")
            .append("\n")
            .append("3、在使用基于地理位置信息的服务时，我们可能申请地理位置权限。")
            .append("\n")
            .append("4、您可以在您手机的系统设置中查看和管理上述权限，如您拒绝授予或者取消授予上述权限或个人信息，会使我们无法为您提供该权限对应的服务，但不会影响您正常使用乐途的基本功能。")
            .create()
        // Both flags are off, so the user cannot dismiss the dialog by tapping outside or pressing
        // Back without choosing.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // The callback runs before dismiss, so the caller gets the choice while the dialog is
        // still showing.
        binding?.positiveText?.setThrottledClick {
            block.invoke(true)
            dismiss()
        }
        binding?.negativeText?.setThrottledClick {
            block.invoke(false)
            dismiss()
        }
    }
}
