/*
 * Runs the women's authentication flow, which takes no route parameters. initData fixes pageSize
 * at 2 and opens the lady navigation graph at realAndChoicenessAuthFragment. initView sets up the
 * status bar and starts the face SDK, whose callback writes its mode into the shared
 * RealAuthViewModel. onDestroy releases the SDK again.
 */
package com.evvonix.cptant.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.auth.R
import com.evvonix.cptant.auth.databinding.ModuleAuthActivityNavigationAuthLadyBinding
import com.evvonix.cptant.auth.face.FaceDetectionUtil
import com.evvonix.cptant.auth.vm.RealAuthViewModel
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setNavGraph
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/auth/navigation/lady/act")
class RealAuthNavigationLadyActivity :
    ViewBindingActivity<ModuleAuthActivityNavigationAuthLadyBinding>() {
    val viewModel by viewModels<RealAuthViewModel>()


    override fun initData() {
        // A fixed 2 matches the state-2 branch of RealAuthNavigationActivity, which starts on the
        // same fragment id.
        viewModel.pageSize = 2
        setNavGraph(
            R.id.auth_fragment,
            R.id.realAndChoicenessAuthFragment,
            R.navigation.module_auth_navigation_lady_auth,
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        initFaceLiveness()
    }

    override fun onDestroy() {
        // Releases the face SDK before the base class destroys the activity.
        FaceDetectionUtil.release2()
        super.onDestroy()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleAuthActivityNavigationAuthLadyBinding {
        return ModuleAuthActivityNavigationAuthLadyBinding.inflate(layoutInflater)
    }

    private fun initFaceLiveness() {
        // The SDK's result becomes viewModel.mode, which later steps of the flow can read.
        FaceDetectionUtil.initFaceSdk(this) {
            viewModel.mode = it
        }
    }
}
