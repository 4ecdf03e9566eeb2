/*
 * Sets up the chat SDK as a startup task. create builds the SDK options, initializes the IM client
 * and the location client, then sets up vendor push. Both flags return true, so create runs on the
 * main thread and the main thread waits for it, which fits the caller's blocking await. The task
 * has no dependencies, and its result is only its class's simple name.
 */
package com.netease.yunxin.kit.chatkit.ui.init

import android.app.Application
import android.content.Context
import com.heytap.msp.push.HeytapPushManager
import com.huawei.hms.support.common.ActivityMgr
import com.netease.nimlib.sdk.SDKOptions
import com.netease.yunxin.kit.chatkit.ui.NimSDKOptionConfig
import com.netease.yunxin.kit.chatkit.ui.location.LocationKitClient
import com.netease.yunxin.kit.chatkit.ui.push.PushMessageHandler
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.utils.IMKitUtils
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import com.vivo.push.PushClient
import com.vivo.push.util.VivoPushException
import com.orhanobut.logger.Logger

class NIMStartup(private val application: Application) : AndroidStartup<String?>() {

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): String? {
        //sdk初始化
        val sdkOptions: SDKOptions = NimSDKOptionConfig.getSDKOptions(application, "YOUR_NIM_APP_KEY")
        // This runs before imPush, which calls IMKitClient methods that depend on it.
        IMKitClient.init(application, null, sdkOptions)

        LocationKitClient.init()
        imPush(application)
        return NIMStartup::class.java.simpleName
    }

    override fun dependencies(): List<Class<out Startup<*>>>? {
        return null
    }

    // Sets up vendor push channels and the mixed push handler in the main process only
    private fun imPush(application: Application) {
        if (IMKitUtils.isMainProcess(application)) {
            ActivityMgr.INST.init(application)

            HeytapPushManager.init(application, true)

            // A vivo push failure is caught here, so notifications are still switched off and the
            // mixed push handler is still registered below.
            try {
                PushClient.getInstance(application).initialize()
                PushClient.getInstance(application).turnOnPush {
                    Logger.d("vivo推送开关状态：$it")
                }
            } catch (e: VivoPushException) {
                e.printStackTrace()
            }
            IMKitClient.toggleNotification(false)
            IMKitClient.registerMixPushMessageHandler(PushMessageHandler())
        }
    }
}
