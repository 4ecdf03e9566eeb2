/*
 * A routable activity that inflates its navigation-search binding and sets up an immersive status
 * bar; it loads no data of its own.
 */
package com.evvonix.cptant.dynamic.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicActivityNavigationSearchBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/dynamic/search/act")
class SearchNavigationActivity : ViewBindingActivity<ModuleDynamicActivityNavigationSearchBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The status bar is painted dark with light icons, and the window fits the system insets
        // so content sits below the bar.
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            statusBarColor(R.color.color_1b1b1b)
            statusBarDarkFont(false)
            init()
        }
    }

    override fun initData() {

    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleDynamicActivityNavigationSearchBinding {
        return ModuleDynamicActivityNavigationSearchBinding.inflate(layoutInflater)
    }
}
