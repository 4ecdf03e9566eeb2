/*
 * Opens the search navigation screen from its ARouter route and only styles the status bar. The
 * content fits below the system bars, and the bar takes a color from the core resources with light
 * text. initData loads nothing.
 */
package com.evvonix.cptant.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.user.databinding.ModuleUserActivitySearchNavigationBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 搜索导航页
 */
@Route(path = "/user/search/act")
class SearchNavigationActivity : ViewBindingActivity<ModuleUserActivitySearchNavigationBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // No title layout is fitted here, because fitsSystemWindows already keeps the content
        // below the status bar.
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_1b1b1b)
            .statusBarDarkFont(false)//设置状态栏字体颜色
            .init()
    }

    override fun initData() {
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleUserActivitySearchNavigationBinding {
        return ModuleUserActivitySearchNavigationBinding.inflate(layoutInflater)
    }

}
