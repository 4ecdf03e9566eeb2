package com.evvonix.cptant.home

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.core.utils.AppTokenStore
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.home.ui.MainActivity
import com.evvonix.cptant.login.ui.LoginNavigationActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.yunxin.kit.corekit.im.IMKitClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 6, the IM login and the message tab's unread badge; job 7, the forced logouts (another device, login expired, frozen). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SessionJobsTest : AppTest() {

    @Test
    fun job6TheImLoginAndTheUnreadBadge() {
        val other = loggedIn()
        loggedIn()
        imLogin(other)
        imSend(me, "在吗")

        // the home screen opens on the encounter page: the message tab's badge counts without opening it
        val home = home()
        val badge = home.findViewById<View>(R.id.tab_threes).findViewById<TextView>(R.id.mark_text)
        waitFor("the badge") { badge.takeIf { it.visibility == View.VISIBLE && it.text == "1" } }
    }

    @Test
    fun job7KickedByAnotherDevice() {
        loggedIn()
        val home = home()
        call("POST", "/im/login", """{"account":"${me.imid}","token":"${me.imToken}"}""")
        val dialog = dialog { it.text(R.id.tv_title) == "下线通知" }
        assertEquals(StatusCode.KICK_BY_OTHER_CLIENT, NIMClient.getStatus())
        assertEquals("重新登录", dialog.text(R.id.btn_positive))
        dialog.findViewById<View>(R.id.btn_positive).performClick()
        assertLoginPage(home)
    }

    @Test
    fun job7LoginExpired() {
        loggedIn()
        val home = home()
        server.expireTokens(me.id)
        home.findViewById<View>(R.id.tab_four).performClick() // the Me page loads the profile again
        val dialog = dialog { it.text(R.id.tv_title) == "登录过期" }
        assertEquals("登录失败，请重新登录！", dialog.text(R.id.tv_content))
        dialog.findViewById<View>(R.id.btn_positive).performClick()
        assertLoginPage(home)
    }

    @Test
    fun job7AccountFrozen() {
        loggedIn()
        val home = home()
        server.setFrozen(me.id, true)
        home.findViewById<View>(R.id.tab_four).performClick()
        val dialog = dialog { it.text(R.id.tv_content).startsWith("系统检测到您的帐号存在违规行为") }
        assertEquals("确定", dialog.text(R.id.btn_positive))
        dialog.findViewById<View>(R.id.btn_positive).performClick()
        assertLoginPage(home)
    }

    /** The home screen as the app opens it, once it has logged the IM in with my IM id and token. */
    private fun home(): MainActivity {
        val home = route("/home/main/act") as MainActivity
        waitFor("the IM logged in as me") {
            (NIMClient.getStatus() == StatusCode.LOGINED && IMKitClient.account() == me.imid.toString()).takeIf { it }
        }
        return home
    }

    private fun dialog(which: (Dialog) -> Boolean): Dialog =
        waitFor("the dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && which(it) } }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The login page in place of the home screen, with the user and the IM logged out. */
    private fun assertLoginPage(home: MainActivity) {
        val login = nextScreen()
        assertTrue(login is LoginNavigationActivity)
        assertTrue(home.isFinishing)
        assertNull(UserCache.getUserInfo())
        assertEquals("", AppTokenStore.getToken())
        idle()
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus())
    }
}
