package com.evvonix.cptant

import android.app.Activity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup

/** Test support. Stand-ins for the screens whose modules are not in the build yet (home), so a test sees which route the app asked for. */
class MainScreen : Activity()

class PendingRoutes : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/home/main/act"] = RouteMeta.build(RouteType.ACTIVITY, MainScreen::class.java, "/home/main/act", "home", null, -1, Int.MIN_VALUE)
    }

    companion object {
        /** Adds the groups of the routes above to ARouter's index, where it looks a group up. */
        @Suppress("UNCHECKED_CAST")
        fun install() {
            val index = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("groupsIndex")
                .apply { isAccessible = true }.get(null) as MutableMap<String, Class<out IRouteGroup>>
            index["home"] = PendingRoutes::class.java
        }
    }
}

/**
 * ARouter is initialised once a process; the next test's application must initialise it again, with
 * itself as ARouter's context. Call after each test.
 */
fun forgetARouter() {
    com.alibaba.android.arouter.launcher.ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
}

/** The backend stand-in, started once for the test process on a free port of 127.0.0.1. */
object TestServer {
    val server: stubserver.Server by lazy { stubserver.Server.start(0) }
}

/**
 * Points the app at the backend stand-in by its own host setting, then gives consent as the first-run
 * dialog does: the special init starts the network with that host.
 */
fun useTestServer(app: android.app.Application) {
    com.tencent.mmkv.MMKV.initialize(app)
    com.evvonix.cptant.core.utils.KvStore.putString("appHost", TestServer.server.baseUrl())
    com.evvonix.cptant.core.init.AppInitManager.callSpecialInit()
}
