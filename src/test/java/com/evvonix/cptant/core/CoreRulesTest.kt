/*
 * Checks the core utilities the feature tests build on, with no backend involved. The init test
 * passes class names to AppInitManager, one of which names no class. It reads the shared calls
 * list to see the order in which normal and special init ran; High and Low differ only in priority
 * and in the text they record. The other tests round-trip user data and a string through UserCache
 * and KvStore over MMKV, and time clicks against a throttle window. They also give the
 * online-status formatter times in seconds and in milliseconds, and measure and then clear the
 * cache directory.
 */
package com.evvonix.cptant.core

import android.app.Application
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.init.AppInitManager
import com.evvonix.cptant.core.init.InitTask
import com.evvonix.cptant.core.utils.CacheUtils
import com.evvonix.cptant.core.utils.KvStore
import com.evvonix.cptant.core.utils.TimeFormatter
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.forgetARouter
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The rules the jobs rest on: the init chain, the key-value store, the throttled click, the cache. */
@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Runs forgetARouter after every test in this class.
     */
    @After
    fun tearDown() = forgetARouter()

    @Test
    fun initTasksRunByPriorityAndSpecialInitWaitsForConsent() {
        calls.clear()
        // The unknown class name is skipped without failing, and High (priority 8) runs before Low
        // (priority 2) although it is passed after it.
        AppInitManager.init(app, arrayOf(Low::class.java.name, "no.such.Init", High::class.java.name))
        assertEquals(listOf("high normal", "low normal"), calls)
        // Normal init has already run, but consent is still false until callSpecialInit runs.
        assertFalse(AppInitManager.isUserAllowed)

        calls.clear()
        AppInitManager.callSpecialInit()
        assertEquals(listOf("high special", "low special"), calls)
        // callSpecialInit also stores the consent flag in the userAllowed preferences.
        assertTrue(app.getSharedPreferences("userAllowed.xml", 0).getBoolean("userAllowed", false))
        // String is not an InitTask, so newInitTask returns null for its class name.
        assertNull(AppInitManager.newInitTask(String::class.java.name))
    }

    @Test
    fun userCacheRoundTripsThroughTheStore() {
        MMKV.initialize(app)
        // With no user saved yet, the state reads 1.
        assertEquals(1, UserCache.getUserState())
        // The JSON carries state, imid, imToken, sex and vipstate, and each one is read back
        // through its own getter below.
        UserCache.saveUserInfo(GsonUtils.fromJson("""{"state":0,"imid":42,"imToken":"im","sex":1,"vipstate":1}""", UserInfoBean::class.java))
        assertEquals(0, UserCache.getUserState())
        assertEquals(42L, UserCache.getImid())
        assertEquals("im", UserCache.getImToken())
        assertTrue(UserCache.isMale() && UserCache.isVip())

        KvStore.putString("appHost", "http://127.0.0.1:1")
        assertEquals("http://127.0.0.1:1", KvStore.getString("appHost", "x"))
        // After remove, getString falls back to the default it is given.
        KvStore.remove("appHost")
        assertEquals("x", KvStore.getString("appHost", "x"))
    }

    @Test
    fun aSecondClickInsideTheWindowIsDropped() {
        var clicks = 0
        // A 200 ms window: the second immediate click is dropped, and after a 250 ms sleep the
        // window has passed, so the third click counts.
        val view = View(app).apply { setThrottledClick(intervalMillis = 200) { clicks++ } }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        Thread.sleep(250)
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun onlineTimesInSecondsOrMillisAreBothRecent() {
        val now = System.currentTimeMillis()
        assertEquals("在线", TimeFormatter.formatOnlineStatus(now))
        // the server's clock a few seconds ahead of the phone's
        assertEquals("在线", TimeFormatter.formatOnlineStatus(now / 1000 + 5))
        // now / 1000 + 5 is a time in seconds, five seconds ahead; it must still count as within
        // the minute, not as long past.
        assertTrue(TimeFormatter.isWithinMinute(now / 1000 + 5))
    }

    @Test
    fun cacheSizeIsCountedAndCleared() {
        File(app.cacheDir, "a/b").apply { mkdirs() }.resolve("f.bin").writeBytes(ByteArray(3000))
        // 3000 bytes / 1024 ≈ 2.93, shown as 2kb, so the size is cut down to whole kilobytes
        // rather than rounded.
        assertEquals("2kb", CacheUtils.getTotalCacheSize(app))
        CacheUtils.clearAppCache(app)
        // Clearing removes the nested directory's file as well, leaving a size of 0b.
        assertEquals("0b", CacheUtils.getTotalCacheSize(app))
    }

    class High : InitTask() {
        override val priority = 8
        override fun onNormalInit(application: Application) { calls.add("high normal") }
        override fun onSpecialInit(application: Application) { calls.add("high special") }
    }

    class Low : InitTask() {
        override val priority = 2
        override fun onNormalInit(application: Application) { calls.add("low normal") }
        override fun onSpecialInit(application: Application) { calls.add("low special") }
    }

    companion object {
        /**
         * Shared by High and Low, which the init manager creates from their class names, so the
         * test can only see the order they ran in through this list; it is cleared before each
         * step checked.
         */
        val calls = ArrayList<String>()
    }
}
