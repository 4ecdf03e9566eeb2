/*
 * Shows the payment result page reached through its ARouter route. initView only makes the status
 * bar transparent with light text, fits the title bar below it and lets the back button close the
 * activity. initData does nothing, so the page shows only what its layout holds.
 */
package com.evvonix.cptant.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setThrottleClick
import com.evvonix.cptant.user.databinding.ModuleUserActivityPayResultBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 支付结果
 */
@Route(path = "/user/pay/result/act")
class PayResultActivity : ViewBindingActivity<ModuleUserActivityPayResultBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .statusBarDarkFont(false)//设置状态栏字体颜色
            .init()
        binding.titleLayout.apply {
            fitStatusBar()
            btnBack.setThrottleClick { finish() }
        }
    }

    override fun initData() {
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleUserActivityPayResultBinding {
        return ModuleUserActivityPayResultBinding.inflate(layoutInflater)
    }

}
