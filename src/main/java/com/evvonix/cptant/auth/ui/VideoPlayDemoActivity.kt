/*
 * Plays a demo video in the authentication section, picking its source from two route extras. When
 * authType is 0, initData asks AppViewModel for the config entry "Auth_Good_ExampleUrl0" and plays
 * the URL it returns. Any other authType plays authPath directly. Either way the URL goes to
 * startPlay together with the binding's videoRoot and prepareView.
 */
package com.evvonix.cptant.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.auth.databinding.ModuleAuthActivityVideoDemoBinding
import com.evvonix.cptant.core.base.BaseVideoActivity
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.vm.AppViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/auth/video/demo/act")
class VideoPlayDemoActivity : BaseVideoActivity<ModuleAuthActivityVideoDemoBinding>() {
    /**
     * Filled from the route extra of the same name; if it is left at 0, the video URL comes from
     * the config lookup.
     */
    @JvmField
    @Autowired(name = "choicenessAuthType")
    var authType = 0

    /**
     * Read only when authType is nonzero.
     */
    @JvmField
    @Autowired(name = "choicenessAuthPath")
    var authPath = ""

    private val viewModel by viewModels<AppViewModel>()
    override fun initData() {
        if (authType == 0) {
            requestDemoUrl()
        } else {
            startPlay(authPath, binding.videoRoot, binding.prepareView)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()

        binding.titleLayout.btnBack.setThrottledClick {
            finish()
        }
        binding.titleLayout.fitStatusBar()
        binding.titleLayout.nameText.text = "认证中心"
        initVideoView()
    }


    private fun requestDemoUrl() {
        scopeWithLife {
            val response = viewModel.getAppConfig("Auth_Good_ExampleUrl0")

            val chain = response.asChain()

            chain.onSuccess {
                // A null result starts nothing, so playback begins only on a successful response
                // that carries a URL.
                it.result?.let { url ->
                    binding.run {
                        startPlay(url, videoRoot, prepareView)
                    }
                }
            }.onError {
            }.action()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleAuthActivityVideoDemoBinding {
        return ModuleAuthActivityVideoDemoBinding.inflate(layoutInflater)
    }
}
