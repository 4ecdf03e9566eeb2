/*
 * Hosts the real-name authentication flow for both cases, picking the start page of the real-auth
 * navigation graph from a routed integer state. The fields marked @Autowired are ARouter route
 * parameters, filled by name. initView sets up the status bar and starts the face SDK, whose
 * callback writes a mode into the shared RealAuthViewModel. It then copies the state into pageSize
 * and installs the graph in auth_fragment. onDestroy releases the face SDK before the activity is
 * torn down.
 */
package com.evvonix.cptant.auth.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.auth.R
import com.evvonix.cptant.auth.databinding.ModuleAuthActivityRealAuthNavigationBinding
import com.evvonix.cptant.auth.face.FaceDetectionUtil
import com.evvonix.cptant.auth.vm.RealAuthViewModel
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setNavGraph
import com.gyf.immersionbar.ImmersionBar

@Deprecated("改为将男性与女性认证分开")
@Route(path = "/auth/home/act")
class RealAuthNavigationActivity :
    ViewBindingActivity<ModuleAuthActivityRealAuthNavigationBinding>() {


    /**
     * Activity-scoped view model that collects the face SDK mode and the page state for this flow.
     */
    val viewModel by viewModels<RealAuthViewModel>()

    @JvmField
    @Autowired(name = "isFromRegist")
    var isFromRegist: Boolean = false

    @JvmField
    @Autowired(name = "authNavigationState")
    var authNavigationState: Int = 0

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        initFaceLiveness()
        // The raw state is stored unchanged, so state 2 gives pageSize 2.
        viewModel.pageSize = authNavigationState
        // The requested state picks the start destination of the graph
        when (authNavigationState) {
            0, 1 -> {
                setNavGraph(
                    R.id.auth_fragment,
                    R.id.realAuthHomeFragment,
                    R.navigation.module_auth_navigation_real_auth,
                )
            }

            // State 2 starts at realAndChoicenessAuthFragment. Any other value matches no branch,
            // so no graph is set.
            2 -> {
                setNavGraph(
                    R.id.auth_fragment,
                    R.id.realAndChoicenessAuthFragment,
                    R.navigation.module_auth_navigation_real_auth,
                )
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleAuthActivityRealAuthNavigationBinding {
        return ModuleAuthActivityRealAuthNavigationBinding.inflate(layoutInflater)
    }

    private fun initFaceLiveness() {
        // Whatever value the SDK passes back is stored as viewModel.mode.
        FaceDetectionUtil.initFaceSdk(this) {
            viewModel.mode = it
        }
    }

    override fun onDestroy() {
        // Releases the face SDK before super.onDestroy().
        FaceDetectionUtil.release2()
        super.onDestroy()
    }
}
