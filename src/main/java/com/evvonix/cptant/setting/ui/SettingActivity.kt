/*
 * Builds the settings screen. initView styles the status bar and title bar, wires the anti-fraud
 * guide button, then calls setView, which fills each row with an icon, a label, an optional
 * trailing value and a flag, and binds a click that either routes through ARouter or opens a
 * confirmation dialog. Clearing the cache and logging out both go through SimpleDialog, and only
 * its positive action does the work. Logout is asynchronous: on IM logout success it clears the
 * user cache, calls ActivityStack.finishOthers, opens the phone login route and finishes this
 * activity; on error it only shows a toast.
 */
package com.evvonix.cptant.setting.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.toast.show
import com.evvonix.cptant.core.utils.ActivityStack
import com.evvonix.cptant.core.utils.CacheUtils
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.evvonix.cptant.setting.databinding.ModuleSettingActivitySettingBinding
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.login.LoginCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/setting/root/act")
class SettingActivity : ViewBindingActivity<ModuleSettingActivitySettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The status bar is made transparent with light font before the title layout calls
        // fitStatusBar below.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()

        binding.titleLayout.run {
            setThrottledClick(btnBack) {
                finish()
            }
            nameText.text = "设置"
            fitStatusBar()
        }
        setThrottledClick(binding.btnAgreement) {
            ARouter.getInstance().build("/web/open/act")
                .withString("url", "https://app.example/banner/fangpian.html")
                .withString("titleName", "防骗指南").navigation()
        }
        setView()
    }

    fun setView() {
        // The third argument is the trailing value text; rows that only navigate pass null, while
        // the cache row passes a computed size.
        binding.civAccount.setItem(R.mipmap.img_setting_account, "账户与安全", null, true)
        setThrottledClick(binding.civAccount) {
            ARouter.getInstance().build("/account/safe/act").navigation()
        }
        binding.civMessage.setItem(R.mipmap.img_setting_message, "消息通知", null, true)
        setThrottledClick(binding.civMessage) {
            ARouter.getInstance().build("/setting/message/notification/act").navigation()
        }
        binding.civPrivacy.setItem(R.mipmap.img_setting_privacy, "隐私设置", null, true)
        setThrottledClick(binding.civPrivacy) {
            ARouter.getInstance().build("/setting/privacy/act").navigation()
        }

        binding.civFriend.setItem(R.mipmap.img_setting_friend, "交友设置", null, true)
        setThrottledClick(binding.civFriend) {
            ARouter.getInstance().build("/setting/friendship/act").navigation()
        }
        binding.civBlack.setItem(R.mipmap.img_setting_black, "黑名单", null, true)
        setThrottledClick(binding.civBlack) {
            ARouter.getInstance().build("/user/blacklist/act").navigation()
        }
        // The cache size is read once, when setView runs, so the row only changes again when the
        // clear action rewrites it.
        binding.civCache.setItem(
            R.mipmap.img_setting_chace, "清理缓存",
            CacheUtils.getTotalCacheSize(this), true
        )
        // On confirm the cache is cleared and the row is set to "0KB" directly rather than
        // measuring the size again.
        setThrottledClick(binding.civCache) {
            // 显示清除缓存的确认对话框
            SimpleDialog(
                this,
                null,
                "确认清理缓存空间吗？",
                "确定",
                positiveAction = {
                    CacheUtils.clearAppCache(this)
                    // 更新缓存大小显示
                    binding.civCache.setItem(R.mipmap.img_setting_chace, "清理缓存", "0KB", true)
                }).show()
        }
        binding.civUserAgreement.setItem(R.mipmap.img_setting_privacy_agreement, "用户隐私政策", null, true)
        setThrottledClick(binding.civUserAgreement) {
            ARouter.getInstance().build("/web/open/act")
                .withString("url", "https://app.example/PrivacyPolicy.html")
                .withString("titleName", "用户隐私政策").navigation()
        }
        binding.civUs.setItem(R.mipmap.img_setting_us, "关于我们", null, true)
        setThrottledClick(binding.civUs) {
            ARouter.getInstance().build("/setting/about/us/act").navigation()
        }
        // Logout starts only when the dialog's positive button is pressed; dismissing it does
        // nothing.
        setThrottledClick(binding.btnExit) {
            SimpleDialog(
                this,
                null,
                "退出后将无法接收消息通知，确定退出吗？",
                "确定",
                positiveAction = { logout() }).show()
        }
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData() {
    }

    /**
     * Supplies the binding the base class exposes as binding.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleSettingActivitySettingBinding {
        return ModuleSettingActivitySettingBinding.inflate(layoutInflater)
    }

    //登出
    fun logout() {
        // Local state is changed only after the IM client reports the logout result.
        IMKitClient.logoutIM(object : LoginCallback<Void> {
            override fun onSuccess(data: Void?) {
                UserCache.clearUserCache()
                // The order matters: other activities are finished first, then the login route
                // opens with loginPhoneIsCanBack false, and this activity finishes last.
                ActivityStack.finishOthers(this@SettingActivity)
                ARouter.getInstance().build("/login/input/phone")
                    .withBoolean("loginPhoneIsCanBack", false).navigation()
                finish()
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                // On failure the user cache is left as it was, and the error message is shown
                // after the fixed prefix.
                show("退出失败，失败原因：" + errorMsg)
            }
        })
    }
}
