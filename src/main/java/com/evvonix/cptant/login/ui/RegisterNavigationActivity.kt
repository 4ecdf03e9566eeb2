/*
 * Routes a user into the sign-up flow at the step given by the launch extra regNavState. Before
 * routing, it stores the gender extra in RegistViewModel and starts several AppViewModel loads.
 * Step 3 leaves this graph and opens the auth screen through ARouter. The other known steps set a
 * start destination in the register navigation graph. The autowired fields must be injected before
 * initData runs, because it reads them directly.
 */
package com.evvonix.cptant.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setNavGraph
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.login.R
import com.evvonix.cptant.login.databinding.ModuleLoginActivityRegisterBinding
import com.evvonix.cptant.login.vm.RegistViewModel
import com.orhanobut.logger.Logger
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/login/register/act")
class RegisterNavigationActivity : ViewBindingActivity<ModuleLoginActivityRegisterBinding>() {


    /**
     * Selects the step in navigateByState. A missing extra leaves 0, which matches no case, so no
     * graph is set.
     */
    @Autowired(name = "regNavState")
    @JvmField
    var navState = 0 //用户注册状态

    /**
     * The default of -1 stays when the extra is absent and is copied into registViewModel.sex as
     * it is.
     */
    @Autowired(name = "registGender")
    @JvmField
    var gender = -1 //用户性别

    private val appViewModel: AppViewModel by viewModels()
    private val registViewModel: RegistViewModel by viewModels()


    override fun initData() {
        registViewModel.sex = gender
        Logger.d("to userState:${navState}")
        // These loads take gender from UserCache, not from the gender extra received above. For
        // that reason their data may not match registViewModel.sex.
        appViewModel.getCityList()
        appViewModel.getUserJobList(UserCache.getGender())
        appViewModel.getTagGroupList();
        appViewModel.getDefaultAvatar()
        appViewModel.getShowReadBurnSwitch()
        appViewModel.getShowAccountSwitch()
        // Routing runs last, after the view model has its sex value and the loads have been
        // started.
        navigateByState(navState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置状态栏样式
        val barConfig = ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(false)
            .keyboardEnable(true)
        barConfig.init()

    }

    /**
     * This method is public, so it can be called again with another step. Each setNavGraph call
     * uses the same container and graph. For example, state 5 starts at hobbiesInfoFragment.
     */
    fun navigateByState(state: Int) {
        when (state) {
            1 -> {
                setNavGraph(
                    R.id.regist_root_fragment,
                    R.id.genderNickBirthFragment,
                    R.navigation.module_login_navigation_register_category
                )
            }
            2 -> {
                setNavGraph(
                    R.id.regist_root_fragment,
                    R.id.basicInfoFragment,
                    R.navigation.module_login_navigation_register_category
                )
            }
            // Unlike the other steps, no graph is set here. The auth screen is opened with
            // isFromRegist=true.
            3 -> {
                //跳转到认证页面
                ARouter.getInstance().build("/auth/home/act")
                    .withBoolean("isFromRegist",true)
                    .navigation()
            }
            4 -> {
                setNavGraph(
                    R.id.regist_root_fragment,
                    R.id.uploadAvatarFragment,
                    R.navigation.module_login_navigation_register_category
                )
            }
            5 -> {
                setNavGraph(
                    R.id.regist_root_fragment,
                    R.id.hobbiesInfoFragment,
                    R.navigation.module_login_navigation_register_category
                )
            }
            6 -> {
                setNavGraph(
                    R.id.regist_root_fragment,
                    R.id.signatureInfoFragment,
                    R.navigation.module_login_navigation_register_category
                )
            }
            else -> {
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleLoginActivityRegisterBinding {
        return ModuleLoginActivityRegisterBinding.inflate(layoutInflater)
    }
}
