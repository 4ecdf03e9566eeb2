/*
 * Full-screen player for one video whose address arrives as the "authVideoUrl" route extra.
 * initView makes the status bar transparent, wires the back button, prepares the player from
 * BaseVideoActivity, then starts playback into videoRoot with prepareView.
 */
package com.evvonix.cptant.user.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.BaseVideoActivity
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.user.databinding.ModuleUserActivityVideoPlayerBinding
import kotlin.jvm.JvmField
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/video/player/act")
class VideoPlayerActivity : BaseVideoActivity<ModuleUserActivityVideoPlayerBinding>() {

    /**
     * Defaults to empty; the injector keeps this value when the extra is absent.
     */
    @Autowired(name = "authVideoUrl")
    @JvmField
    var videoUrl: String = ""

    override fun inflateBinding(inflater: LayoutInflater): ModuleUserActivityVideoPlayerBinding {
        return ModuleUserActivityVideoPlayerBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        binding.titleLayout.fitStatusBar()
        binding.titleLayout.btnBack.setThrottledClick {
            finish()
        }
        initVideoView()
        // With an empty URL the player is set up but nothing plays.
        if (videoUrl.isNotEmpty()) {
            startPlay(videoUrl, binding.videoRoot, binding.prepareView)
        }
    }

    override fun initData() {

    }
}
