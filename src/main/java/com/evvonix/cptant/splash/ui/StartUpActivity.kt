/*
 * The launch activity decides where the app starts. On a rooted device it stops at a dialog that
 * cannot be cancelled and whose button ends this activity. It closes extra copies that are not the
 * task root, then shows the splash layout. If consent is already recorded it routes on at once.
 * Otherwise the privacy dialog controls the special init and routing, and refusing exits the app.
 * Routing goes to home only when the user state is 0 and the token is non-empty, otherwise to
 * login, and finishes this activity either way.
 */
package com.evvonix.cptant.splash.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.evvonix.cptant.core.init.AppInitManager
import com.evvonix.cptant.core.utils.AppTokenStore
import com.evvonix.cptant.core.utils.RootDetector
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.dialog.SingleSimpleDialog
import com.evvonix.cptant.splash.R
import com.evvonix.cptant.splash.widget.dialog.PrivacyEnsureDialog
import com.orhanobut.logger.Logger
import com.gyf.immersionbar.ImmersionBar

class StartUpActivity : AppCompatActivity() {

    private fun navigateToEntry() {
        if (UserCache.getUserState() == 0 && AppTokenStore.getToken().isNotEmpty()) {
            ARouter.getInstance().build("/home/main/act").navigation()
            finish()
        } else {
            ARouter.getInstance().build("/login/home/act").navigation()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (RootDetector.isRooted()) {
            Logger.d("这是root过的机器")
            //弹框提示有危险并退出
            SingleSimpleDialog(
                this,
                message = "检测到当前运行环境存在安全风险，无法使用",
                cancelable = false,
                positiveText = "退出",
                positiveAction = {
                    finish()
                }).show()
            // Returning here makes the dialog the only way out; no splash or routing is set up.
            return
        }
        // A task already holds this app, so this extra instance closes without showing the splash.
        if (!isTaskRoot) {
            finish()
            return
        }
        installSplashScreen()
        setContentView(R.layout.module_splash_activity_splash)

        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
        if (AppInitManager.isUserAllowed) {
            // 已同意：直接跳转
            navigateToEntry()
        } else {
            // 未同意：显示隐私协议，用户确认后才进行特殊初始化并跳转
            PrivacyEnsureDialog(this) { ensure ->
                if (ensure) {
                    // 仅在用户同意后才执行特殊初始化
                    AppInitManager.callSpecialInit()
                    navigateToEntry()
                } else {
                    // 用户拒绝
                    AppUtils.exitApp()
                }
            }.show()
        }
    }
}
