/*
 * Runs the men's authentication flow in the male navigation graph. It takes one routed integer,
 * authNavigationState. initView sets up the status bar and starts the face SDK, whose callback
 * stores its mode in RealAuthViewModel. It then copies the state into pageSize and, only for
 * states 0 and 1, opens realAuthHomeFragment in auth_fragment. onDestroy releases the face SDK.
 */
package com.evvonix.cptant.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.auth.R
import com.evvonix.cptant.auth.databinding.ModuleAuthActivityNavigationAuthMaleBinding
import com.evvonix.cptant.auth.face.FaceDetectionUtil
import com.evvonix.cptant.auth.vm.RealAuthViewModel
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setNavGraph
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/auth/navigation/male/act")
class RealAuthNavigationMaleActivity :
    ViewBindingActivity<ModuleAuthActivityNavigationAuthMaleBinding>() {

    val viewModel by viewModels<RealAuthViewModel>()

    @JvmField
    @Autowired(name = "authNavigationState")
    var authNavigationState: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        initFaceLiveness()
        // This runs before the branch, so an unhandled state such as 2 still reaches pageSize
        // while no graph is installed.
        viewModel.pageSize = authNavigationState
        // Only states 0 and 1 open the home page; other states show nothing
        when (authNavigationState) {
            0, 1 -> {
                setNavGraph(
                    R.id.auth_fragment,
                    R.id.realAuthHomeFragment,
                    R.navigation.module_auth_navigation_male_auth,
                )
            }
        }
    }

    override fun onDestroy() {
        // The SDK started in initView is released here, before super.onDestroy().
        FaceDetectionUtil.release2()
        super.onDestroy()
    }

    override fun initData() {}

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleAuthActivityNavigationAuthMaleBinding {
        return ModuleAuthActivityNavigationAuthMaleBinding.inflate(layoutInflater)
    }

    private fun initFaceLiveness() {
        // The callback's value replaces viewModel.mode each time it is called.
        FaceDetectionUtil.initFaceSdk(this) {
            viewModel.mode = it
        }
    }

}
