/*
 * Shows one photo full screen, taken from the route extra "userInfoPhoto". initView makes the
 * status bar transparent, pads the title bar to clear it and wires the back button to finish.
 * initData loads photoUrl into the photo view.
 */
package com.evvonix.cptant.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.user.databinding.ModuleUserActivityBigImageBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 查看大图
 */
@Route(path = "/user/check/big/image/act")
class BigImageActivity : ViewBindingActivity<ModuleUserActivityBigImageBinding>() {

    /**
     * Keeps this default when the launch intent has no extras or no "userInfoPhoto" key, because
     * the injector falls back to the field's current value.
     */
    @Autowired(name = "userInfoPhoto")
    @JvmField
    var photoUrl = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
        binding.titleLayout.apply {
            fitStatusBar()
            setThrottledClick(btnBack) {
                finish()
            }
        }
    }

    override fun initData() {
        binding.photoView.loadImageUrl(photoUrl)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleUserActivityBigImageBinding =

        ModuleUserActivityBigImageBinding.inflate(layoutInflater)

}
