/*
 * Drives the login screens under Robolectric against TestServer: one-key, SMS and password login,
 * the forgotten-password steps and the hidden server switch. Rather than extending a shared base,
 * it keeps its own helpers. route asks ARouter for a path and nextScreen builds whatever activity
 * the app asked to start, recording its controller in opened. page waits for a navigation host's
 * primary fragment to be of the wanted type, and waitFor polls the main looper. Some tests first
 * set up accounts through raw HTTP with api and smsLoginOverHttp, then use the UI; tearDown
 * destroys every recorded screen and resets the global state.
 */
package com.evvonix.cptant.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvimex.net.NetManager
import com.evvonix.cptant.TestServer
import com.evvonix.cptant.core.init.AppInitManager
import com.evvonix.cptant.core.utils.AppTokenStore
import com.evvonix.cptant.core.utils.KvStore
import com.evvonix.cptant.forgetARouter
import com.evvonix.cptant.login.ui.InfoGenderNickCompletingFragment
import com.evvonix.cptant.login.ui.LoginAccountPwdFragment
import com.evvonix.cptant.login.ui.LoginForgetPwdStep1Fragment
import com.evvonix.cptant.login.ui.LoginForgetPwdStep2Fragment
import com.evvonix.cptant.login.ui.LoginHomeActivity
import com.evvonix.cptant.login.ui.LoginInputPhoneFragment
import com.evvonix.cptant.login.ui.LoginNavigationActivity
import com.evvonix.cptant.login.ui.RegisterNavigationActivity
import com.evvonix.cptant.login.ui.dialog.EnvironmentSwitchDialog
import com.evvonix.cptant.useTestServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

/** Jobs 10-14: one-key, SMS and password login, forgotten password, and the hidden server switch. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * Read on each access, so it is always the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = TestServer.server
    /**
     * Filled only by nextScreen; tearDown relies on it to end every screen a test started.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    /**
     * Runs before each test so every request goes to the test server.
     */
    @Before
    fun setUp() = useTestServer(app)

    @After
    fun tearDown() {
        // System properties are shared by the whole JVM, so a phone set by one test would
        // otherwise remain for the next.
        System.clearProperty("onekey.phone")
        // ends the screens' scopes, so no code countdown ticks on into the next test
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        forgetARouter()
    }

    @Test
    fun oneKeyLoginRegistersTheSimPhoneAndFallsBackToSmsWithoutOne() {
        // A random 139-prefixed number, so the server treats it as a new user who must then
        // register.
        System.setProperty("onekey.phone", newPhone())
        tapOneKeyLogin()
        assertFirstRegistrationStep()

        System.clearProperty("onekey.phone")
        // With no property set, the same tap must lead to the phone-input page instead of
        // registration.
        tapOneKeyLogin()
        page<LoginInputPhoneFragment>(nextScreen())
    }

    @Test
    fun smsLoginRefusesAWrongCodeAndLogsInWithTheSentOne() {
        val phone = newPhone()
        val screen = route("/login/input/phone")
        val page = page<LoginInputPhoneFragment>(screen).requireView()
        page.edit(R.id.et_mobile_number).setText(phone)
        page.tap(R.id.btn_code)
        // A countdown text beginning with "(" shows the send request has succeeded, so the server
        // holds a code for lastSmsCode.
        waitFor("the code countdown") { page.text(R.id.btn_code).takeIf { it.startsWith("(") } }
        val code = server.lastSmsCode(phone)
        // The agreement box has to be ticked before the login button does anything.
        page.tap(R.id.privacy_check_box)

        // Picks one of two six-digit codes, whichever differs from the code actually sent, so the
        // login is sure to be refused.
        page.edit(R.id.et_mobile_code).setText(if (code == "000000") "111111" else "000000")
        page.tap(R.id.btn_login)
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "验证码错误" } }
        // A refused code must leave no token, start no screen and keep the input screen open.
        assertEquals("", AppTokenStore.getToken())
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(screen.isFinishing)

        page.edit(R.id.et_mobile_code).setText(code)
        Thread.sleep(1000) // the login button takes one tap a second
        page.tap(R.id.btn_login)
        assertFirstRegistrationStep()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun passwordLoginWithAPasswordSetOnTheServer() {
        val phone = newPhone()
        // Creates the account over HTTP first; setting a password with an empty old one works only
        // on an account that has none yet.
        val token = smsLoginOverHttp(phone)
        assertEquals(200, api("POST", "/User/Login/UpdatePassword", mapOf("oldPassword" to "", "newPassword" to "secret88"), token)["code"].asInt)

        val screen = route("/login/input/phone")
        page<LoginInputPhoneFragment>(screen).requireView().tap(R.id.btn_pwd_login)
        val page = page<LoginAccountPwdFragment>(screen).requireView()
        page.edit(R.id.et_mobile_number).setText(phone)
        page.edit(R.id.et_mobile_pwd).setText("secret88")
        page.tap(R.id.privacy_check_box)
        page.tap(R.id.btn_login)
        assertFirstRegistrationStep()
        // The UI login must get a fresh token, not reuse the one issued over HTTP.
        assertNotEquals(token, AppTokenStore.getToken())
    }

    @Test
    fun forgotPasswordChecksTheSmsCodeSetsTheNewPasswordAndLogsIn() {
        val phone = newPhone()
        // The account must exist before the reset flow can send it a code.
        smsLoginOverHttp(phone)
        val screen = route("/login/input/phone")
        page<LoginInputPhoneFragment>(screen).requireView().tap(R.id.btn_pwd_login)
        page<LoginAccountPwdFragment>(screen).requireView().tap(R.id.btn_forget_pwd)

        val step1 = page<LoginForgetPwdStep1Fragment>(screen).requireView()
        step1.edit(R.id.et_mobile_number).setText(phone)
        step1.tap(R.id.btn_code)
        waitFor("the code countdown") { step1.text(R.id.btn_code).takeIf { it.startsWith("(") } }
        step1.edit(R.id.et_mobile_code).setText(server.lastSmsCode(phone))
        step1.tap(R.id.btn_login)

        val step2 = page<LoginForgetPwdStep2Fragment>(screen).requireView()
        step2.edit(R.id.et_new_pwd).setText("fresh2024")
        step2.edit(R.id.et_verify_pwd).setText("fresh2024")
        step2.tap(R.id.btn_login)
        assertFirstRegistrationStep()
        // Checks on the server that the new password now logs in, independently of the UI.
        assertEquals(200, api("POST", "/User/Login/Pwd", mapOf("account" to phone, "password" to "fresh2024"))["code"].asInt)
    }

    @Test
    fun hiddenSwitchStoresACustomHostThatTheNextStartUses() {
        val page = page<LoginInputPhoneFragment>(route("/login/input/phone")).requireView()
        // A long press on this text is the only way into the server switch dialog.
        page.findViewById<View>(R.id.text1).performLongClick()
        val dialog = ShadowDialog.getLatestDialog() as EnvironmentSwitchDialog
        // The dialog's views are found through its window's decor view, since the dialog has no
        // fragment view.
        val switch = dialog.window!!.decorView
        switch.tap(R.id.custom_radio_btn)
        switch.edit(R.id.et_http_text).setText("http://192.0.2.44:8088/")
        switch.tap(R.id.positive_btn)
        assertFalse(dialog.isShowing)
        assertEquals("http://192.0.2.44:8088/", KvStore.getString("appHost", ""))

        // Re-runs initialisation, which must read the stored host into the network config.
        AppInitManager.callSpecialInit()
        assertEquals("http://192.0.2.44:8088/", NetManager.config.baseUrl)
    }

    // ------------------------------------------------------------------ helpers

    private fun newPhone() = "139" + Random.nextInt(10_000_000, 100_000_000)

    /** The login home page, agreement ticked, one-key login tapped. */
    private fun tapOneKeyLogin() {
        val home = route("/login/home/act") as LoginHomeActivity
        home.binding.privacyCheckBox.performClick()
        home.binding.btnOnekeyLogin.performClick()
    }

    /** Logged in: a token is kept, and the new user (state 1) is on the first registration step. */
    private fun assertFirstRegistrationStep() {
        val register = nextScreen()
        assertTrue(register is RegisterNavigationActivity)
        assertTrue(AppTokenStore.getToken().isNotEmpty())
        page<InfoGenderNickCompletingFragment>(register)
    }

    /** Opens a route as the app does and starts the screen it asks for. */
    private fun route(path: String): Activity {
        // Under Robolectric, navigation only records the start intent; nextScreen builds the
        // screen itself.
        ARouter.getInstance().build(path).navigation()
        return nextScreen()
    }

    /** Starts the screen the app asked for last (Robolectric starts none by itself). */
    private fun nextScreen(): Activity {
        // nextStartedActivity removes the intent from the queue, so each started screen is built
        // once.
        val intent = waitFor("a new screen") { shadowOf(app).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup() runs create, start and resume, so the views are laid out and clickable.
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    /** The page of the screen's navigation graph now showing, once it is a T. */
    private inline fun <reified T : Fragment> page(screen: Activity): T = waitFor("page ${T::class.simpleName}") {
        (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?.childFragmentManager?.primaryNavigationFragment as? T
    }

    /** Runs the main thread until the probe answers, waiting for network answers (5 s at most). */
    private fun <T : Any> waitFor(what: String, probe: () -> T?): T {
        // 250 rounds of 20 ms sleep give about 5 s of waiting, plus the time spent idling; idling
        // runs posted main-thread work, and sleeping lets network threads answer.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun View.edit(id: Int) = findViewById<EditText>(id)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    /** A user made on the server through its SMS login; answers the user's token. */
    private fun smsLoginOverHttp(phone: String): String {
        // The send-code call returns a key in result, which the SMS login must send back together
        // with the code.
        val key = api("GET", "/SDK/VerifyCode/$phone?codeType=0")["result"].asString
        val login = api("POST", "/User/Login/SMS", mapOf("phone" to phone, "codeKey" to key, "codeValue" to server.lastSmsCode(phone)))
        // The access token sits at result.token.accessToken in the login envelope.
        return login["result"].asJsonObject["token"].asJsonObject["accessToken"].asString
    }

    /** One call to the server, as the app makes it; answers the envelope. */
    private fun api(method: String, path: String, body: Map<String, String>? = null, token: String? = null): JsonObject {
        val http = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = method
        // Adds a bearer header only when a token is given; anonymous calls send none.
        token?.let { http.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            http.doOutput = true
            http.setRequestProperty("Content-Type", "application/json")
            http.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        }
        // HttpURLConnection throws an IOException on an error status, so a failing call ends the
        // test rather than returning an envelope.
        return http.inputStream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }
    }
}
