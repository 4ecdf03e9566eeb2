package com.evvonix.cptant.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.user.databinding.ModuleUserActivityInvisibleUserBinding
import t2.g_2

/**
 * Neither initView nor initData sets up content here, so the screen is the inflated layout alone.
 */
@Route(path = "/user/invisible/list/act")
class UserInvisibleNavigationActivity :
    ViewBindingActivity<ModuleUserActivityInvisibleUserBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        g_2.k0(this).h0().e0(false).C()
    }

    override fun initData() {
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        ModuleUserActivityInvisibleUserBinding.inflate(inflater)
}
