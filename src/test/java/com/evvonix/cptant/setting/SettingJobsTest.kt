package com.evvonix.cptant.setting

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.utils.AppTokenStore
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.login.ui.LoginNavigationActivity
import com.evvonix.cptant.setting.ui.AboutUsActivity
import com.evvonix.cptant.setting.ui.AccountLogoutReasonActivity
import com.evvonix.cptant.setting.ui.AccountLogoutVerifyActivity
import com.evvonix.cptant.setting.ui.AccountSafetyActivity
import com.evvonix.cptant.setting.ui.ForgetPwdActivity
import com.evvonix.cptant.setting.ui.MobileUpdateActivity
import com.evvonix.cptant.setting.ui.SettingActivity
import com.evvonix.cptant.setting.ui.UpdateOrSettingPwdActivity
import com.evvonix.cptant.viper.ui.dialog.CustomVipOpenDialog
import com.evvonix.cptant.web.ui.WebActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlin.random.Random
import com.evvonix.cptant.core.R as CoreR

/**
 * Jobs 108-114 and 117-119: the settings page (/setting/root/act, as the Me tab's gear opens it) and the pages it
 * leads to: account security (bound phone, password, closing the account), the notification, friendship and
 * privacy switches, the cache, about us and logging out, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingJobsTest : AppTest() {
    // ------------------------------------------------------------------ the jobs

    @Test
    fun job108ChangeTheBoundPhoneBySmsThenLogInWithTheNewOne() {
        loggedIn()
        val old = phone()
        val safety = open(R.id.civ_account) as AccountSafetyActivity
        // The wait ends once the masked number appears: the first three digits, four stars and the
        // last four, so 13912345678 shows as 139****5678.
        waitFor("the bound phone") { safety.text(R.id.tv_mobile_number).takeIf { it == old.take(3) + "****" + old.takeLast(4) } }
        safety.findViewById<View>(R.id.cl_mobile).performClick()
        confirm("确定修改已绑定的手机号吗？")
        val page = nextScreen() as MobileUpdateActivity
        val fresh = newPhone()
        page.findViewById<EditText>(R.id.et_mobile_number).setText(fresh)
        page.findViewById<View>(R.id.btn_code).performClick()
        // The button's text starts with "(" only once the countdown runs, which the test takes as
        // the sign that the code was sent and the server holds it.
        waitFor("the code countdown") { page.text(R.id.btn_code).takeIf { it.startsWith("(") } }
        val code = server.lastSmsCode(fresh)!!

        // This always picks a code that differs from the real one: 111111 if the server sent
        // 000000, otherwise 000000.
        page.findViewById<EditText>(R.id.et_mobile_code).setText(if (code == "000000") "111111" else "000000")
        page.findViewById<View>(R.id.btn_login).performClick()
        toast("验证码错误")
        assertFalse(page.isFinishing)
        // After the refused code the old phone still leads to the same user id.
        assertEquals(me.id, server.userId(old))

        page.findViewById<EditText>(R.id.et_mobile_code).setText(code)
        Thread.sleep(1000) // the button takes one tap a second
        page.findViewById<View>(R.id.btn_login).performClick()
        toast("手机号修改成功，请重新登录")
        assertTrue(nextScreen() is LoginNavigationActivity)
        // Both the safety page and the update page close, and the login screen starts.
        assertTrue(page.isFinishing && safety.isFinishing)
        assertEquals(-1, server.userId(old))
        // envelope is used here because it returns the answer whatever its code, and this request
        // with the stored token must answer 1002.
        assertEquals(1002, envelope("GET", "/User/Bus/UserPhone")["code"].asInt)
        // Logging in by SMS with the new number reaches the same account id as before.
        assertEquals(me.id, smsLogin(fresh)["id"].asLong)
    }

    @Test
    fun job109SetAPasswordThenChangeIt() {
        loggedIn()
        val phone = phone()
        val safety = open(R.id.civ_account)
        safety.findViewById<View>(R.id.civ_pwd).performClick()
        val set = nextScreen() as UpdateOrSettingPwdActivity
        // With no password set yet, the page hides the old-password block.
        waitFor("no old password asked") { (set.findViewById<View>(R.id.cl_pwd_old).visibility == View.GONE).takeIf { it } }
        set.type(R.id.et_new_pwd, "first123").type(R.id.et_verify_pwd, "first123").findViewById<View>(R.id.btn_commit).performClick()
        toast("密码设置成功")
        assertTrue(set.isFinishing)
        // passwordLogin answers only the envelope code: 200 if the login worked, 400 if it was
        // refused.
        assertEquals(200, passwordLogin(phone, "first123"))

        Thread.sleep(1000) // the row takes one tap a second
        safety.findViewById<View>(R.id.civ_pwd).performClick()
        val change = nextScreen() as UpdateOrSettingPwdActivity
        // Now that a password exists, the same page asks for the old one.
        waitFor("the old password asked") { (change.findViewById<View>(R.id.cl_pwd_old).visibility == View.VISIBLE).takeIf { it } }
        change.type(R.id.et_mobile_pwd, "first123").type(R.id.et_new_pwd, "second45").type(R.id.et_verify_pwd, "second45")
            .findViewById<View>(R.id.btn_commit).performClick()
        toast("密码修改成功，请重新登录")
        assertTrue(nextScreen() is LoginNavigationActivity)
        // Changing the password logs the user out: the cached profile is gone.
        assertNull(UserCache.getUserInfo())
        assertEquals(400, passwordLogin(phone, "first123"))
        assertEquals(200, passwordLogin(phone, "second45"))
    }

    @Test
    fun job110ResetThePasswordBySmsFromThePasswordPage() {
        loggedIn()
        val phone = phone()
        // The password is set straight on the server, so that the end of the test can show the SMS
        // reset replacing it (400 for forgot99).
        call("POST", "/User/Login/UpdatePassword", """{"oldPassword":"","newPassword":"forgot99"}""")
        val pwd = route("/setting/pwd/update/setting/act")
        // waitFor hands back the value the block returns once it is non-null, here the link view.
        val forgot = waitFor("the forgot link") { pwd.findViewById<View>(R.id.btn_forget_pwd).takeIf { it.visibility == View.VISIBLE } }
        forgot.performClick()
        val page = nextScreen() as ForgetPwdActivity
        waitFor("the bound phone") { page.text(R.id.tv_mobile).takeIf { it.contains("****") } }
        page.findViewById<View>(R.id.btn_code).performClick()
        waitFor("the code countdown") { page.text(R.id.btn_code).takeIf { it.startsWith("(") } }
        page.type(R.id.et_mobile_code, server.lastSmsCode(phone)!!).type(R.id.et_new_pwd, "fresh777").type(R.id.et_verify_pwd, "fresh777")
            .findViewById<View>(R.id.btn_commit).performClick()
        toast("密码设置成功，请重新登录")
        assertTrue(nextScreen() is LoginNavigationActivity)
        assertEquals(400, passwordLogin(phone, "forgot99"))
        assertEquals(200, passwordLogin(phone, "fresh777"))
    }

    @Test
    fun job111CloseTheAccountWithAReasonAndSms() {
        loggedIn()
        // The IM login lets the test check below that a refused code leaves the IM session logged
        // in.
        imLogin()
        val phone = phone()
        open(R.id.civ_account).findViewById<View>(R.id.civ_logout).performClick()
        val dialog = waitFor("the warning") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<View>(CoreR.id.btn_negative).performClick() // 确定注销
        val reasons = nextScreen() as AccountLogoutReasonActivity
        val list = reasons.list(R.id.recycler_view)
        // The list must hold five rows, the last being 其他.
        waitFor("the reasons and 其他") { list.adapter!!.itemCount.takeIf { it == 5 } }
        assertEquals("其他", row(list, 4).text(R.id.tv_content))
        assertFalse("下一步 takes no tap before a reason is chosen", reasons.findViewById<View>(R.id.btn_commit).isClickable)
        // Row 1 is the reason whose text, 不想再使用了, the verify page must receive.
        row(list, 1).performClick()
        reasons.findViewById<View>(R.id.btn_commit).performClick()
        val verify = nextScreen() as AccountLogoutVerifyActivity
        assertEquals("不想再使用了", verify.logoutReasonText)
        waitFor("the bound phone") { verify.text(R.id.tv_mobile_number).takeIf { it.contains("****") } }
        verify.findViewById<View>(R.id.btn_code).performClick()
        waitFor("the code countdown") { verify.text(R.id.btn_code).takeIf { it.startsWith("(") } }
        // A wrong code is refused, and the account keeps its messages.
        verify.type(R.id.et_mobile_code, "0").findViewById<View>(R.id.btn_login).performClick()
        toast("验证码错误")
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus())
        Thread.sleep(1000) // the button takes one tap a second
        verify.type(R.id.et_mobile_code, server.lastSmsCode(phone)!!).findViewById<View>(R.id.btn_login).performClick()

        // With the right code the account is closed: both pages close and the login screen starts.
        assertTrue(nextScreen() is LoginNavigationActivity)
        assertTrue(verify.isFinishing && reasons.isFinishing)
        assertEquals(-1, server.userId(phone))
        // me is read into gone before loggedIn() runs again, so the checks below still use the
        // closed account's id.
        val gone = me
        loggedIn()
        // The closed account's profile read answers code 400.
        assertEquals(400, envelope("GET", "/User/UserInfo/User/${gone.id}")["code"].asInt)
        val again = smsLogin(phone)
        assertNotEquals(gone.id, again["id"].asLong)
        // The same phone now logs in to a different id, in state 1.
        assertEquals(1, again["state"].asInt) // a new account, at registration
    }

    @Test
    fun job112NotificationSwitchesReachTheServerAndHold() {
        loggedIn()
        val page = open(R.id.civ_message)
        val wallet = page.findViewById<CompoundButton>(R.id.switch_wallet)
        // Loading ends when the wallet switch shows checked.
        waitFor("the switches loaded") { wallet.isChecked.takeIf { it } }
        // tap sends touch events rather than performClick, since the switches act on the touch.
        tap(wallet)
        waitFor("the wallet switch off") { (!wallet.isChecked).takeIf { it } }
        tap(page.findViewById(R.id.switch_like))
        // The wallet value is already 0 once the switch shows off; the like switch is checked
        // later and is waited for, as its save may still be on its way.
        assertEquals("0", switch("MoneyMsgPush"))
        waitFor("the like switch saved") { switch("InteractMsgPush_Like").takeIf { it == "0" } }

        val again = reopen(R.id.civ_message)
        // The reopened page shows like off, wallet off and detail still on, all read back from the
        // server.
        waitFor("the switches reloaded") { again.findViewById<CompoundButton>(R.id.switch_like).isChecked.not().takeIf { it } }
        assertFalse(again.findViewById<CompoundButton>(R.id.switch_wallet).isChecked)
        assertTrue(again.findViewById<CompoundButton>(R.id.switch_detail).isChecked)
    }

    @Test
    fun job113FriendshipSwitchesReachTheServerAndHold() {
        loggedIn()
        val page = open(R.id.civ_friend)
        val look = page.findViewById<CompoundButton>(R.id.switch_btn)
        waitFor("the switches loaded") { look.isChecked.takeIf { it } }
        tap(look)
        waitFor("the look switch off") { (!look.isChecked).takeIf { it } }
        // Only SEX_LOOKME changes; SEX_IMME stays 1, and the profile's sameSexLook turns false as
        // well.
        assertEquals("0", switch("SEX_LOOKME"))
        assertEquals("1", switch("SEX_IMME"))
        assertFalse(call("GET", "/User/UserInfo/User/${me.id}").asJsonObject["sameSexLook"].asBoolean)

        val again = reopen(R.id.civ_friend)
        waitFor("the switches reloaded") { again.findViewById<CompoundButton>(R.id.switch_btn2).isChecked.takeIf { it } }
        assertFalse(again.findViewById<CompoundButton>(R.id.switch_btn).isChecked)
    }

    @Test
    fun job114PrivacySwitchesNeedVipAndRecommendationsStayLocal() {
        // The first profile is kept in mine, because loggedIn() near the end brings in a second
        // user.
        val mine = loggedIn()
        val page = open(R.id.civ_privacy) as FragmentActivity
        val near = page.findViewById<CompoundButton>(R.id.switch_near)
        tap(near)
        // Without VIP, tapping the nearby switch shows CustomVipOpenDialog with key YSTQTC. The
        // switch stays off and the server value stays 0.
        assertEquals("YSTQTC", shown<CustomVipOpenDialog>(page.supportFragmentManager).selectKey)
        assertFalse(near.isChecked)
        assertEquals("0", switch("NearbyUserHide"))

        val personal = page.findViewById<CompoundButton>(R.id.switch_indivi)
        assertTrue(personal.isChecked)
        // The personal-recommendation switch changes only the local flag in SystemConfigUtils;
        // nothing on the server is checked.
        tap(personal)
        assertFalse(personal.isChecked)
        assertFalse(SystemConfigUtils.getIsSingSerSwitchOn())

        // After VIP is given on the server, the cached profile is refreshed from it, so the page's
        // next check reads the VIP profile.
        server.setVip(me.id, 30)
        UserCache.saveUserInfo(GsonUtils.fromJson(call("GET", "/User/UserInfo/User/${me.id}").toString(), UserInfoBean::class.java))
        val online = page.findViewById<CompoundButton>(R.id.switch_online)
        tap(online)
        waitFor("the online switch on") { online.isChecked.takeIf { it } }
        assertEquals("1", switch("OnlineHide"))
        loggedIn()
        // Another user reading the first profile sees lastonline as -1 once OnlineHide is 1.
        assertEquals(-1, call("GET", "/User/UserInfo/User/${mine.id}").asJsonObject["lastonline"].asLong)
    }

    @Test
    fun job117ClearTheCache() {
        loggedIn()
        // The file is 3 × 1024 + 100 = 3172 bytes, which the cache row must show as 3kb.
        File(app.cacheDir, "pictures").apply { mkdirs() }.resolve("a.jpg").writeBytes(ByteArray(3 * 1024 + 100))
        val page = settings()
        val cache = page.findViewById<View>(R.id.civ_cache)
        assertEquals("3kb", cache.text(R.id.tv_value))
        cache.performClick()
        confirm("确认清理缓存空间吗？")
        // After clearing, the row reads 0KB (in capitals, unlike 3kb), and the file is deleted.
        assertEquals("0KB", cache.text(R.id.tv_value))
        assertFalse(File(app.cacheDir, "pictures/a.jpg").exists())
    }

    @Test
    fun job118AboutUsChecksTheVersionAndOpensTheAgreements() {
        loggedIn()
        val about = open(R.id.civ_us) as AboutUsActivity
        about.findViewById<View>(R.id.civ_version).performClick()
        toast("这已是最新版本")
        about.findViewById<View>(R.id.civ_app_agreement).performClick()
        val web = nextScreen() as WebActivity
        assertEquals("用户使用协议", web.binding.titleLayout.nameText.text.toString())
        // The agreement page gets its title and loads this URL in its web view.
        assertEquals("https://app.example/agreement.html", shadowOf(web.binding.webView).lastLoadedUrl)
        about.findViewById<View>(R.id.civ_app_specification).performClick()
        // The standards link is only checked in the intent's url extra, not as a loaded page.
        assertEquals("https://app.example/standards.html", (nextScreen() as WebActivity).intent.getStringExtra("url"))
    }

    @Test
    fun job119LogOutConfirmed() {
        loggedIn()
        imLogin()
        // An extra page is opened before settings, so the test can check that logging out closes
        // it too.
        val before = route("/setting/about/us/act")
        val page = settings()
        page.findViewById<View>(R.id.btn_exit).performClick()
        confirm("退出后将无法接收消息通知，确定退出吗？")

        val login = nextScreen() as LoginNavigationActivity
        // The login screen opened by logout offers no way back.
        assertFalse(login.canBack)
        assertTrue(before.isFinishing && page.isFinishing)
        assertNull(UserCache.getUserInfo())
        // Logging out empties the token, clears the cached profile and ends the IM session.
        assertEquals("", AppTokenStore.getToken())
        assertNotEquals(StatusCode.LOGINED, NIMClient.getStatus())
    }

    // ------------------------------------------------------------------ helpers

    private fun newPhone() = "136" + Random.nextInt(10_000_000, 100_000_000)

    /** The bound phone, as the login kept the profile. */
    private fun phone() = UserCache.getUserInfo()!!.phone

    /**
     * Each call opens a new settings page through the router.
     */
    private fun settings() = route("/setting/root/act") as SettingActivity

    /** Opens the settings page and taps its row. */
    private fun open(row: Int): Activity {
        // Each open() starts on a fresh settings page, so several calls in one test stack several
        // settings pages.
        settings().findViewById<View>(row).performClick()
        return nextScreen()
    }

    /** The settings page's row opened again, after the last one opened is closed. */
    private fun reopen(row: Int): Activity {
        // opened holds Robolectric activity controllers. The last screen is paused, stopped and
        // destroyed, and the row is tapped again on the first activity, the settings page.
        opened.last().pause().stop().destroy()
        Thread.sleep(1000) // the row takes one tap a second
        opened.first().get().findViewById<View>(row).performClick()
        return nextScreen()
    }

    /**
     * apply returns the activity, so several type calls and a findViewById can be chained.
     */
    private fun Activity.type(id: Int, text: String) = apply { findViewById<EditText>(id).setText(text) }

    /** The value of the caller's switch on the stand-in. */
    private fun switch(code: String) =
        call("GET", "/User/UserExpand/UserExpandAll").asJsonArray.map { it.asJsonObject }.first { it["expandfieldcode"].asString == code }["value"].asString

    /** The stand-in's answer envelope, whatever its code, as the current user. */
    private fun envelope(method: String, path: String, json: String? = null): JsonObject {
        // The request is built with the current user's token and a new OkHttpClient, and the
        // answer's code is not checked.
        val request = Request.Builder().url(server.baseUrl() + path).method(method, json?.toRequestBody("application/json".toMediaType()))
            .header("Authorization", "Bearer ${me.token}").build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * Only the answer code is returned: 200 for a working password, 400 for a refused one.
     */
    private fun passwordLogin(phone: String, password: String) =
        envelope("POST", "/User/Login/Pwd", """{"account":"$phone","password":"$password"}""")["code"].asInt

    /** An SMS login with that phone over HTTP; answers the profile it logs in. */
    private fun smsLogin(phone: String): JsonObject {
        // The verify-code request gives the key; the code is the one the server records for that
        // phone.
        val key = call("GET", "/SDK/VerifyCode/$phone?codeType=0").asString
        val body = """{"phone":"$phone","codeKey":"$key","codeValue":"${server.lastSmsCode(phone)}"}"""
        return call("POST", "/User/Login/SMS", body).asJsonObject["userInfo"].asJsonObject
    }

    /** A finger's tap on the view (down, then up at its middle): the switches act on the touch. */
    private fun tap(view: View) {
        // The down and up events share the same start time and are 50 ms apart, both at the view's
        // middle; idling then runs what the switch posted.
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0))
        idle()
    }

    /** Confirms the app's confirm dialog showing that message. */
    private fun confirm(message: String) {
        // The dialog's message must match exactly before its positive button is pressed; idling
        // then runs the button's effects.
        val dialog = waitFor("the confirm dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(message, dialog.findViewById<TextView>(CoreR.id.tv_content).text.toString())
        dialog.findViewById<View>(CoreR.id.btn_positive).performClick()
        idle()
    }

}
