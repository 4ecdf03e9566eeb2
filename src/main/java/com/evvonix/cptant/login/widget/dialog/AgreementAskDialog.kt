/*
 * Bottom-anchored, full-width dialog that asks the user to accept the agreements before moving on.
 * Two text links open the user agreement and the privacy policy pages through the "/web/open/act"
 * route, passing a url and a page title. The close icon only dismisses the dialog. The next button
 * runs the caller's callback and then dismisses it.
 */
package com.evvonix.cptant.login.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.base.BaseDialog
import com.evvonix.cptant.core.extend.singleClick
import com.evvonix.cptant.login.R
import com.evvonix.cptant.login.databinding.ModuleLoginDialogAgreementAskBinding

/**
 * onNextClick runs only from the next button, so closing with the delete icon never triggers it.
 */
class AgreementAskDialog(context: Context, val onNextClick: () -> Unit) :
    BaseDialog(context) {

    override fun initRootView(rootView: View) {
        val bind = ModuleLoginDialogAgreementAskBinding.bind(rootView)
        // The bottom-slide animation matches the BOTTOM gravity set below, so the sheet appears to
        // rise from the screen edge.
        window?.setWindowAnimations(CoreR.style.AnimBottom)
        bind.tvAgreementText1.singleClick {
            ARouter.getInstance().build("/web/open/act").withString(
                "url", "https://app.example/agreement.html"
            ).withString("titleName", "用户使用协议").navigation()
        }
        bind.tvAgreementText2.singleClick {
            ARouter.getInstance().build("/web/open/act").withString(
                "url", "https://app.example/PrivacyPolicy.html"
            ).withString(
                "titleName", "用户隐私政策"
            ).navigation()
        }

        bind.ivDelete.singleClick {
            dismiss()
        }
        // The callback runs before dismiss(), so the caller acts while the dialog is still
        // attached.
        bind.btnNext.singleClick {
            onNextClick()
            dismiss()
        }

    }

    /**
     * The full screen width is returned, so the sheet spans edge to edge instead of a narrower
     * centred width.
     */
    override fun dialogWidth(screenWidth: Int): Int {
        return screenWidth
    }

    override val gravity: Int = Gravity.BOTTOM

    override fun getRootViewLayoutId(): Int {
        return R.layout.module_login_dialog_agreement_ask
    }


}
