package com.evvonix.cptant.login

import android.view.Gravity
import com.evvonix.cptant.core.base.BaseApp
import com.evvonix.cptant.core.http.TokenInterceptor
import com.evvonix.cptant.core.init.AppInitManager
import com.evvonix.cptant.core.toast.ToastStore
import com.evvonix.cptant.core.toast.ToastStyle
import com.evvonix.cptant.login.init.LoginInit
import com.cyvimex.net.NetConfig
import com.cyvimex.net.NetManager
import com.tencent.mmkv.MMKV
import s4.a_2
import s4.b_2
import s4.f_2
import s4.h_2
import unnamed.WxApiHolder

class TestApp : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        AppInitManager.instance.init(
            this,
            LoginInit::class.java.name
        )
        AppInitManager.instance.callSpecialInit()
        c.a_2.d(this)
        ToastStore.init(this) {
            layoutId = ToastStyle.NORMAL.layoutId
            fullScreen = false
            gravity = Gravity.CENTER

            // 位置调整（可选）
            xOffset = 0
        }

        // 配置日志
        val logConfig = h_2.k()
            .c(true)
            .b(5)
            .d("demoapp")
            .a()

        // 添加日志适配器
        f_2.a(LogFilter(logConfig))

        val config = NetConfig()
        config.connectTimeout = 10 * 1000L
        config.readTimeout = 10 * 1000L
        config.baseUrl = "http://203.0.113.10:44320"


        config.interceptorList.add(TokenInterceptor())
        NetManager.init(this, config)
        WxApiHolder.register(this)
        MMKV.initialize(this)
    }


    //自定义日志过滤
    internal class LogFilter(config: b_2) : a_2(config) {
        override fun b(priority: Int, tag: String?): Boolean {
            return true
        }
    }
}
