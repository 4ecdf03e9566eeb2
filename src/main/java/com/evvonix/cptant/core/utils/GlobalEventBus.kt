/*
 * Turns app-wide account events posted on LiveEventBus (kicked offline, login expired, account
 * frozen, device or IP blocked) into dialogs over the hosting activity. It listens only between
 * resume and stop, because the lifecycle callback adds the four observers on ON_RESUME and removes
 * them on ON_STOP. Each observer builds or reuses its dialog and shows it only if it is not
 * already showing, so repeated events never stack copies. The dialog actions clear the cached
 * user, log the IM session out and either finish the activity or route to the phone login page.
 */
package com.evvonix.cptant.core.utils

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.widget.dialog.SimpleDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger

/**
 * Nothing happens until an instance is added as an observer of the activity's lifecycle, since all
 * work starts from onStateChanged.
 */
class GlobalEventBus(val activity: FragmentActivity): LifecycleEventObserver {

    /**
     * Not cancelable. The first action clears the session and finishes the activity. The second
     * does the same but opens the phone login route first, with loginPhoneIsCanBack set to false.
     */
    private val lineOutDialog by lazy {
        SimpleDialog(
            activity,
            "下线通知", "你的账号在另一台手机上登录，如非本人操作，建议前往“我的-设置-账户与安全”修改密码", "重新登录", "退出", false, {
                // 关闭im,清除用户标识
                ImSession.logoutIm()
                UserCache.clearUserCache()
                ActivityStack.finishOthers(activity)
                activity.finish()
            }, {
                // 关闭im,清除用户标识
                ImSession.logoutIm()
                UserCache.clearUserCache()
                ActivityStack.finishOthers(activity)
                ARouter.getInstance().build("/login/input/phone")
                    .withBoolean("loginPhoneIsCanBack", false)
                    .navigation()
                activity.finish()
            }
        )
    }

    /**
     * Not cancelable, and its only button goes through toLogin.
     */
    private val frozenDialog: SimpleDialog by lazy {
        val text = SpanUtils().append("系统检测到您的帐号存在违规行为，已对您的帐号进行封号处理。文明友善的社区氛围需要靠你我共同的努力，请自觉遵守")
            .append("《平台使用规范》")
            .setClickSpan(ContextCompat.getColor(activity, R.color.color_ff4f37), false) {

            }
            .append("。")
            .create()

        SimpleDialog(
            activity,
            message = text.toString(),
            positiveText = "确定",
            cancelable = false,
            positiveAction = {
                toLogin()
            }
        )
    }

    /**
     * Both actions call toLogin, so either choice ends on the login page.
     */
    private val logOutDialog by lazy {
        SimpleDialog(
            activity,
            "登录过期", "登录失败，请重新登录！", "重新登录", "确定", cancelAction = {
                toLogin()
            }, positiveAction = {
                toLogin()
            }
        )
    }

    /**
     * Clears the user (first, so that the IM's retry after the logout finds no account), logs the IM
     * out and opens the login page in place of this screen.
     */
    private fun toLogin() {
        UserCache.clearUserCache()
        ImSession.logoutIm()
        ActivityStack.finishOthers(activity)
        ARouter.getInstance().build("/login/input/phone")
            .withBoolean("loginPhoneIsCanBack", false)
            .navigation()
        activity.finish()
    }

    /**
     * Nullable rather than lazy, because its text comes from the payload of the first blocked
     * event.
     */
    private var blockedDialog: SimpleDialog? = null

    private val kickOutObserver by lazy {
        Observer<Any> {
            // The user cache is cleared at once, before any button is pressed, so the account is
            // gone even while the dialog stays open.
            UserCache.clearUserCache()

            if(!lineOutDialog.isShowing) {
                lineOutDialog.show()
            }
        }
    }

    private val tokenInvalidObserver by lazy {
        Observer<Any> {
            if (!logOutDialog.isShowing) {
                logOutDialog.show()
            }
        }
    }

    private val frozenObserver by lazy {
        Observer<Any?> {
            Logger.d("账号被冻结了")
            // The event is ignored while the screen is closing or when no token is stored, so a
            // frozen event with no signed-in account shows nothing.
            if (activity.isFinishing || AppTokenStore.getToken().isEmpty()) {
                return@Observer
            }
            if (!frozenDialog.isShowing) {
                frozenDialog.show()
            }
        }
    }

    private val blockedObserver by lazy {
        Observer<Any>{
            LogUtils.e("observer 设备，ip拉黑")
            // A null or non-String payload falls back to the default restriction message.
            val message = it as? String
            if (activity.isFinishing) {
                return@Observer
            }
            // The dialog is built only once, so a later blocked event with a different message
            // still shows the first event's text.
            if (blockedDialog == null) {
                blockedDialog = SimpleDialog(
                    activity,
                    message = message?: "涉嫌违规已被限制登录",
                    positiveText = "确定",
                    cancelAction = {},
                    positiveAction = {}
                )
            }
            if (!blockedDialog!!.isShowing) {
                blockedDialog!!.show()
            }
        }
    }

    /**
     * Each observer is the same lazy instance on every call, which lets unregisterObservers remove
     * it by reference.
     */
    private fun registerObservers() {
        LiveEventBus
            .get<Any>("com.evvonix.cptant.action.KickedOffline")
            .observe(activity, kickOutObserver)


        LiveEventBus.get<Any>("com.evvonix.cptant.action.logout")
            .observe(activity, tokenInvalidObserver)

        LiveEventBus.get<Any>("com.evvonix.cptant.action.frozen").observe(activity, frozenObserver)

        LiveEventBus.get<Any>("com.evvonix.cptant.action.blocked").observe(activity, blockedObserver)
    }

    private fun unregisterObservers() {
        LiveEventBus.get<Any>("com.evvonix.cptant.action.KickedOffline")
            .removeObserver(kickOutObserver)

        LiveEventBus.get<Any>("com.evvonix.cptant.action.logout")
            .removeObserver(tokenInvalidObserver)
        LiveEventBus.get<Any>("com.evvonix.cptant.action.frozen").removeObserver(frozenObserver)
        LiveEventBus.get<Any>("com.evvonix.cptant.action.blocked").removeObserver(blockedObserver)
    }

    /**
     * Registering on ON_RESUME and removing on ON_STOP means a stopped screen shows none of these
     * dialogs.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                registerObservers()
            }

            Lifecycle.Event.ON_STOP -> {
                unregisterObservers()
            }
            // Dismissing here keeps a dialog that is still showing from outliving its activity's
            // window.
            Lifecycle.Event.ON_DESTROY -> {
                if (logOutDialog.isShowing) {
                    logOutDialog.dismiss()
                }
                if (frozenDialog.isShowing) {
                    frozenDialog.dismiss()
                }
                if (blockedDialog?.isShowing == true) {
                    blockedDialog?.dismiss()
                }
                if (lineOutDialog.isShowing){
                    lineOutDialog.dismiss()
                }
            }
            else -> {}
        }
    }
}
