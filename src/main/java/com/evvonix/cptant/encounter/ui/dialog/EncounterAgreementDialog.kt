/*
 * Agreement dialog that must be accepted before the caller's block runs. The user toggles a
 * checkbox image, and the positive button invokes block and dismisses only while it is checked;
 * otherwise a toast asks them to read and agree. Both text views carry a highlighted link that
 * opens the disclaimer in the web route.
 */
package com.evvonix.cptant.encounter.ui.dialog

import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.evvonix.cptant.core.base.BaseDialogFragment
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.encounter.R
import com.evvonix.cptant.encounter.databinding.ModuleEncounterDialogAgreementBinding

class EncounterAgreementDialog(val block:()->Unit = {}) :BaseDialogFragment(){
    override val closesWhenRecreated = true
    private var binding: ModuleEncounterDialogAgreementBinding? = null
    // Tracks the checkbox state; it starts unchecked on every new instance, and the tvBox click
    // listener keeps the icon in step with it.
    private var checked=false
    override fun getLayoutId(): Int {
        return R.layout.module_encounter_dialog_agreement
    }

    override fun calcWidth(windowWidth: Int): Int {
        // The dialog takes three quarters of the window width, e.g. a 1080 px window gives 810.
        return (windowWidth*0.75).toInt()
    }

    override fun initView(view: View) {
        binding= ModuleEncounterDialogAgreementBinding.bind(view)
        binding?.apply {
            btnCancel?.setThrottledClick{_->
                this@EncounterAgreementDialog.dismiss()
            }
            tvBox?.setOnClickListener { _->
                if (checked){
                    checked=false
                    tvBox?.setImageResource(R.mipmap.box_agreement_unchecked)
                }else{
                    checked=true
                    tvBox?.setImageResource(R.mipmap.box_agreement_checked)
                }
            }
            // block is called only when the box is ticked, so with the default empty lambda,
            // accepting just closes the dialog.
            btnPositive?.setThrottledClick{
                if (checked){
                    this@EncounterAgreementDialog.block.invoke()
                    this@EncounterAgreementDialog.dismiss()

                }else{
                    show("请仔细阅读并同意协议内容");
                }
            }
        }


        // Both spans build the same link text in the accent colour; clicking it routes to the web
        // screen with the disclaimer url and its title as extras.
        binding?.apply {
            //text content
            SpanUtils.with(tvContent)
                .append("感谢您选择我们！ \n由于线上邂逅功能的特殊性，为了能更好的服务大家，参与活动前请您认真阅读《")
                .append("使用须知以及免责声明")
                .setForegroundColor(ContextCompat.getColor(requireContext(),R.color.color_ff4f37))
                .setClickSpan(ContextCompat.getColor(requireContext(),R.color.color_ff4f37),false) { view ->
                        ARouter.getInstance().build("/web/open/act")
                            .withString("url", "https://app.example/Disclaimers.html")
                            .withString("titleName", "使用须知以及免责声明").navigation()

                }
                .append("》的全部内容，点击同意并阅读全部条款后参与我们的线上邂逅。")
                .create()
            //text agreement
            SpanUtils.with(tvAgreement)
                .append("《")
                .append("使用须知以及免责声明")
                .setForegroundColor(ContextCompat.getColor(requireContext(),R.color.color_ff4f37))
                .setClickSpan(ContextCompat.getColor(requireContext(),R.color.color_ff4f37),false) { view ->
                    ARouter.getInstance().build("/web/open/act")
                        .withString("url", "https://app.example/Disclaimers.html")
                        .withString("titleName", "使用须知以及免责声明").navigation()

                }
                .append("》")
                .create()

        }
    }

}
