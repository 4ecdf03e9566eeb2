/*
 * Checks, under Robolectric, the jobs the home screen starts for the whole app: the version
 * update, the device report, and the cached dictionaries and switches. Each test logs in, opens
 * screens by route, and polls with waitFor until the app's state appears. It then compares that
 * state with the server's own answers, fetched through call. The update test raises the server's
 * version and restores it in a finally block, so later tests again see the installed version as
 * the latest.
 */
package com.evvonix.cptant.home

import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.PhoneDownloads
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.dialog.VersionUpdateDialog
import com.evvonix.cptant.core.utils.AppUpdateHelper
import com.evvonix.cptant.core.utils.DeviceIdUtils
import com.evvonix.cptant.core.utils.KvStore
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.core.widget.ImageTextButton
import com.evvonix.cptant.home.ui.MainActivity
import com.google.gson.Gson
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL
import java.time.Duration

/** The app-wide jobs that the home screen starts: app update (3), device report (4), dictionaries and switches (5). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [PhoneDownloads::class])
class AppWideJobsTest : AppTest() {

    /**
     * Read on each access from the package manager; the non-null assertion fails the test if the
     * package has no versionName.
     */
    private val installed get() = app.packageManager.getPackageInfo(app.packageName, 0).versionName!!

    /** The device report that every login makes: the stand-in then knows the installed version. */
    private fun deviceReported() {
        // Set by the callback; takeIf turns false into null, so waitFor keeps polling until the
        // report has finished.
        var done = false
        AppViewModel().updateMobileData(app) { done = true }
        waitFor("the device report") { done.takeIf { it } }
    }

    /** Runs the phone's clock on, 250 ms a step, until the probe answers. */
    private fun <T : Any> later(what: String, probe: () -> T?): T = waitFor(what) {
        // Unlike a plain waitFor, this moves the main looper's clock on, so delayed posts such as
        // progress updates and timers actually run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        probe()
    }

    @Test
    fun job3ANewerReleaseIsOfferedDownloadedAndInstalled() {
        loggedIn()
        deviceReported()
        // Bumps the last dot-separated part by one, e.g. "1.2.3" gives "1.2.4"; it fails with
        // NumberFormatException if that part is not a number.
        val newer = installed.substringBeforeLast('.') + "." + (installed.substringAfterLast('.').toInt() + 1)
        // Set before the try, so the finally block always runs once the server has been changed.
        server.setAppVersion(newer)
        try {
            val home = route("/home/main/act") as MainActivity
            val dialog = shown<VersionUpdateDialog>(home.supportFragmentManager).requireView()
            assertEquals(newer, dialog.text(R.id.tv_version_name))
            val button = dialog.findViewById<ImageTextButton>(R.id.btn_update)
            button.performClick()
            later("the download's progress") { button.getContentTextView().text.toString().takeIf { it.startsWith("正在下载") } }
            // Drains Robolectric's queue of activities started for a result and keeps the first
            // intent with no explicit component, skipping the app's own screens; intents drained
            // before the match are lost.
            val install = later("the installer") { generateSequence { shadowOf(home).nextStartedActivityForResult }.firstOrNull { it.intent.component == null } }
            assertEquals("下载完成,开始安装", button.getContentTextView().text.toString())
            assertEquals(10089, install.requestCode)
            assertEquals(Intent.ACTION_VIEW, install.intent.action)
            assertEquals("application/vnd.android.package-archive", install.intent.type)
            // Without the read grant, the receiving installer could not open the content URI.
            assertTrue(install.intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            // Downloads the file from the URL the server names, to compare it byte for byte with
            // the file behind the install intent's URI.
            val served = URL(call("GET", "/appVersion/detail?DevType=1").asJsonObject["url"].asString).readBytes()
            assertArrayEquals(served, app.contentResolver.openInputStream(install.intent.data!!)!!.use { it.readBytes() })

            // Turned while the dialog shows, the about page comes back without it (its download went with the old page).
            val about = route("/setting/about/us/act") as FragmentActivity
            // Opens the update dialog by hand on the about page, with no separate version check.
            about.findViewById<View>(com.evvonix.cptant.setting.R.id.civ_version).performClick()
            shown<VersionUpdateDialog>(about.supportFragmentManager)
            val turned = rotated(about) as FragmentActivity
            assertTrue(turned.supportFragmentManager.fragments.none { it is VersionUpdateDialog })
        } finally {
            server.setAppVersion(installed)
        }
    }

    @Test
    fun job3TheSameVersionOpensNoDialog() {
        loggedIn()
        deviceReported()
        val home = route("/home/main/act") as MainActivity
        var latest = false
        // The callback runs only when the check finds no newer version, so the flag proves the
        // check has finished before the dialog assertion.
        AppUpdateHelper(home).checkVersion { latest = true }
        waitFor("the version check") { latest.takeIf { it } }
        assertTrue(home.supportFragmentManager.fragments.none { it is VersionUpdateDialog })
    }

    @Test
    fun job4TheHomeScreenReportsTheDevice() {
        loggedIn()
        route("/home/main/act")
        // The server's record for this user stays empty until the report arrives, so emptiness
        // keeps the wait going.
        val device = waitFor("the device report") { server.device(me.id).takeIf { it.isNotEmpty() } }
        assertEquals(installed, device["appVersion"])
        assertEquals(DeviceIdUtils.getDeviceId(app), device["devCode"])
        assertEquals(Build.MODEL, device["devModel"])
        assertEquals(Build.BRAND, device["devBrand"])
    }

    @Test
    fun job5TheDictionariesAndSwitchesAreKeptAtTheStart() {
        loggedIn(sex = 1)
        route("/home/main/act")
        // ifEmpty maps cached empty strings to null, so all() holds only once every list, avatar
        // and switch has been stored.
        waitFor("the dictionaries") {
            listOf(UserCache.getProvinceList(), UserCache.getHobbyList(), UserCache.getProfessionList(), UserCache.getMaleDefaultAvatar().ifEmpty { null },
                SystemConfigUtils.inviteUrl.ifEmpty { null }, KvStore.getString("systemConfigIsShowAccount", "").ifEmpty { null },
                KvStore.getString("systemConfigIsShowReadBurn", "").ifEmpty { null })
                .takeIf { loaded -> loaded.all { it != null } }
        }
        // The switch is true exactly when the server's value is the string "1".
        assertEquals(call("GET", "/User/AppConfig/Value?itemCode=AZ_WX_SHOW").asString == "1", SystemConfigUtils.isShowAccount)
        assertEquals(call("GET", "/User/AppConfig/Value?itemCode=AN_YHJF_SHOW").asString == "1", SystemConfigUtils.isShowReadBurn)
        val gson = Gson()
        // Serialising the cached list back through Gson and comparing JSON trees checks every
        // field, not just the count.
        assertEquals(call("GET", "/User/City/City"), gson.toJsonTree(UserCache.getProvinceList()))
        assertEquals(call("GET", "/User/Tag/TagGroupList"), gson.toJsonTree(UserCache.getHobbyList()))
        assertEquals(call("GET", "/User/UserJob/UserJob/1"), gson.toJsonTree(UserCache.getProfessionList()))
        // Maps item codes to values; if a code repeats, associate keeps the last one.
        val config = call("GET", "/User/AppConfig/SysConfigList").asJsonArray.associate { it.asJsonObject["itemcode"].asString to it.asJsonObject["itemvalue"].asString }
        assertEquals(config["IM_LockNum"], SystemConfigUtils.imLockNum)
        assertEquals(config["Trend_Send_Money"], SystemConfigUtils.trendSendMoney)
        // Default avatars are keyed by the dictionary's value field, "1" and "0".
        val avatars = call("GET", "/api/sysDictData/DataList?code=app_defult_avatar").asJsonArray.associate { it.asJsonObject["value"].asString to it.asJsonObject["label"].asString }
        assertEquals(avatars["1"], UserCache.getDefaultAvatar())
        assertEquals(avatars["0"], UserCache.getLadyDefaultAvatar())
        // the registration's city by location reads the kept cities
        val city = call("GET", "/User/City/City").asJsonArray.first().asJsonObject
        val first = city["children"].asJsonArray.first().asJsonObject
        // The lookup code keeps the city code's first four digits and appends "05", e.g. "123400"
        // gives "123405", which must resolve to the first province, its first city's name and that
        // city's code.
        assertEquals(listOf(city["showname"].asString, first["showname"].asString, first["code"].asString),
            UserCache.findRegionByAdCode(first["code"].asString.take(4) + "05"))
    }
}
