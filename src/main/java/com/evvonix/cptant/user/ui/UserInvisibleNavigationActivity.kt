/*
 * Screen that only inflates its layout and makes the status bar transparent; initView and initData
 * load no data.
 */
package com.evvonix.cptant.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.user.databinding.ModuleUserActivityInvisibleUserBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/invisible/list/act")
class UserInvisibleNavigationActivity :
    ViewBindingActivity<ModuleUserActivityInvisibleUserBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // statusBarDarkFont(false) keeps the status bar icons light over the transparent bar.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
    }

    override fun initData() {
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        ModuleUserActivityInvisibleUserBinding.inflate(inflater)
}
