package com.evvonix.cptant.login

import com.evvonix.cptant.tapNextRow
import com.evvonix.cptant.openedPicker
import com.evvonix.cptant.picker
import com.evvonix.cptant.confirm
import android.Manifest
import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.PhoneGallery
import com.evvonix.cptant.TestServer
import com.evvonix.cptant.auth.databinding.ModuleAuthFragmentRealAuthHomeBinding
import com.evvonix.cptant.auth.ui.RealAuthHomeFragment
import com.evvonix.cptant.auth.ui.RealAuthNavigationActivity
import com.evvonix.cptant.core.R as CoreR
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.utils.AppTokenStore
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.forgetARouter
import com.evvonix.cptant.home.ui.MainActivity
import com.evvonix.cptant.login.databinding.ModuleLoginFragmentBasicInfoCompletingBinding
import com.evvonix.cptant.login.databinding.ModuleLoginFragmentInfoGenderNickCompletingBinding
import com.evvonix.cptant.login.databinding.ModuleLoginFragmentInfoHobbiesCompletingBinding
import com.evvonix.cptant.login.databinding.ModuleLoginFragmentInfoSignatureCompletingBinding
import com.evvonix.cptant.login.databinding.ModuleLoginFragmentInfoUploadAvatarBinding
import com.evvonix.cptant.login.ui.InfoBasicCompletingFragment
import com.evvonix.cptant.login.ui.InfoGenderNickCompletingFragment
import com.evvonix.cptant.login.ui.InfoHobbiesCompletingFragment
import com.evvonix.cptant.login.ui.InfoSignatureCompletingFragment
import com.evvonix.cptant.login.ui.InfoUploadAvatarFragment
import com.evvonix.cptant.login.ui.RegisterNavigationActivity
import com.evvonix.cptant.pickerview.DateTimePicker
import com.evvonix.cptant.useTestServer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.R as PictureR
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar
import kotlin.random.Random

/**
 * Jobs 15-20: the registration steps. Each test makes a user on the backend stand-in through its own endpoints
 * (SMS login, then PATCH to the step's state), saves token and user in the app as the login does, opens
 * /login/register/act with that state as the login does, drives the step's views and asks the server what it
 * holds. A phone-sized screen, so that lists lay out their rows; native graphics, so that pictures are real.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegistrationJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val http = OkHttpClient()
    private var token = ""
    private var uid = 0L

    @After
    fun tearDown() {
        forgetARouter()
    }

    // ------------------------------------------------------------------ the jobs

    @Test
    fun job15GenderAndRandomNickname() {
        loggedInUser("state" to "1")
        val activity = openRegister(1)
        val step = ModuleLoginFragmentInfoGenderNickCompletingBinding.bind(currentStep<InfoGenderNickCompletingFragment>(activity).requireView())
        step.btnRefreshNick.performClick()
        waitUntil("a random nickname") { !step.etNickName.text.isNullOrEmpty() }
        step.genderLady.performClick()
        assertTrue(step.btnNext.isClickable)
        step.btnNext.performClick()

        waitUntil("state 2 on the server") { user()["state"].asInt == 2 }
        val user = user()
        assertEquals(0, user["sex"].asInt)
        assertEquals(step.etNickName.text.toString(), user["showname"].asString)
        currentStep<InfoBasicCompletingFragment>(activity)
    }

    @Test
    fun job16BasicInfoRefusesUnder18AndSendsAMaleToTheAvatarStep() {
        loggedInUser("sex" to "1", "showname" to "阿明", "state" to "2")
        val activity = openRegister(2)
        val step = ModuleLoginFragmentBasicInfoCompletingBinding.bind(currentStep<InfoBasicCompletingFragment>(activity).requireView())
        waitUntil("the city and job lists") { UserCache.getProvinceList() != null && UserCache.getProfessionList() != null }

        step.clBirth.performClick()
        val birth = openedPicker()
        val now = Calendar.getInstance()
        (birth.picker() as DateTimePicker).setSelectedDate(now.get(Calendar.YEAR) - 10, 0, 1)
        birth.confirm()
        assertEquals("请设置年龄大于18岁", lastToast())
        assertTrue(birth.isShowing)
        (birth.picker() as DateTimePicker).setSelectedDate(1995, 5, 20)
        Thread.sleep(1000) // the confirm button takes one tap a second
        birth.confirm()
        assertEquals("1995", step.tvYearValue.text.toString())

        step.clResidentCity.performClick()
        openedPicker().apply { tapNextRow((picker() as ViewGroup).getChildAt(0)) }.confirm()
        step.clHeightAndWeight.performClick()
        openedPicker().confirm()
        step.clProfession.performClick()
        openedPicker().confirm()
        assertTrue(step.btnNext.isClickable)
        step.btnNext.performClick()

        waitUntil("state 4 on the server") { user()["state"].asInt == 4 }
        val user = user()
        assertEquals("1995-06-20", user["birthday"].asString)
        assertEquals(step.tvCityValue.text.toString(), user["citytext"].asString)
        assertEquals(step.tvHeightValue.text.toString(), user["height"].asString)
        assertEquals(step.tvWeightValue.text.toString(), user["weight"].asString)
        assertEquals(step.tvProfessionValue.text.toString(), user["strjob"].asString)
        currentStep<InfoUploadAvatarFragment>(activity)
    }

    @Test
    fun job17FemaleVerifiesLaterAndGoesToTheAvatarStep() {
        loggedInUser("sex" to "0", "showname" to "小雨", "state" to "3")
        openRegister(3)
        val auth = startAskedActivity() as RealAuthNavigationActivity
        val home = ModuleAuthFragmentRealAuthHomeBinding.bind(currentStep<RealAuthHomeFragment>(auth).requireView())
        assertEquals("稍后认证", home.titleLayout.rightText.text.toString())
        home.titleLayout.rightText.performClick()

        waitUntil("the next screen") { auth.isFinishing }
        assertEquals(4, user()["state"].asInt)
        val next = startAskedActivity() as RegisterNavigationActivity
        assertEquals(4, next.intent.getIntExtra("regNavState", 0))
        currentStep<InfoUploadAvatarFragment>(next)
    }

    @Test
    fun job18AvatarPickedFromTheGalleryIsUploaded() {
        loggedInUser("sex" to "1", "showname" to "阿强", "state" to "4")
        PhoneGallery.holding(app, 640, 480) // the crop makes it square
        // the storage and camera permissions, as the user has allowed them in the system's dialog
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        )
        val activity = openRegister(4)
        val step = ModuleLoginFragmentInfoUploadAvatarBinding.bind(currentStep<InfoUploadAvatarFragment>(activity).requireView())
        step.btnUploadImage.performClick()
        // PictureSelector drops a launch within 0.6 s of its last one (kept from an earlier test) or of the device's boot clock
        // as a double tap; Robolectric's clock starts near 0
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowDialog.getLatestDialog().findViewById<TextView>(CoreR.id.item2Btn).performClick()
        val gallery = startAskedActivity()
        val grid = gallery.findViewById<RecyclerView>(PictureR.id.recycler)
        waitUntil("the gallery's picture") { grid.adapter?.itemCount == 1 }
        row(grid, 0).performClick()
        waitUntil("the upload") { step.btnNext.isClickable } // Next takes taps once the cropped picture is uploaded
        step.btnNext.performClick()

        waitUntil("state 5 on the server") { user()["state"].asInt == 5 }
        val avatar = user()["avatar"].asString
        assertTrue(avatar, avatar.startsWith(TestServer.server.baseUrl() + "/files/"))
        val served = http.newCall(Request.Builder().url(avatar).build()).execute().use {
            assertEquals(200, it.code)
            it.body!!.bytes()
        }
        val image = BitmapFactory.decodeByteArray(served, 0, served.size)
        assertEquals("cropped square", image.width, image.height)
        currentStep<InfoHobbiesCompletingFragment>(activity)
    }

    @Test
    fun job19AtMostThreeHobbyTags() {
        loggedInUser("sex" to "1", "showname" to "阿杰", "state" to "5")
        dictionariesLoadedBefore()
        val activity = openRegister(5)
        val step = ModuleLoginFragmentInfoHobbiesCompletingBinding.bind(currentStep<InfoHobbiesCompletingFragment>(activity).requireView())
        val tags = step.contentRecyclerView
        val names = (0 until 4).map { row(tags, it).findViewById<TextView>(R.id.tv_name).text.toString() }
        (0 until 3).forEach { row(tags, it).performClick() }
        row(tags, 3).performClick()
        assertEquals("每个标签最多只能选择3个", lastToast())
        assertEquals(3, step.selectedRecyclerView.adapter!!.itemCount)
        step.btnNext.performClick()

        waitUntil("state 6 on the server") { user()["state"].asInt == 6 }
        assertEquals(names.take(3).toSet(), user()["tags"].asString.split(",").toSet())
        currentStep<InfoSignatureCompletingFragment>(activity)
    }

    @Test
    fun job20SignatureWechatAndInviteCodeFinish() {
        loggedInUser("sex" to "0", "showname" to "小雪", "state" to "6")
        dictionariesLoadedBefore()
        val activity = openRegister(6)
        val step = ModuleLoginFragmentInfoSignatureCompletingBinding.bind(currentStep<InfoSignatureCompletingFragment>(activity).requireView())
        assertTrue("the WeChat field (switch AZ_WX_SHOW)", step.clAccount.isShown)
        step.etSignature.setText("喜欢爬山和咖啡")
        step.etAccount.setText("wx_xiaoxue")
        step.etInvitation.setText("ABC123")
        step.btnNext.performClick()

        waitUntil("the home screen asked for") { activity.isFinishing }
        val user = user()
        assertEquals(0, user["state"].asInt)
        assertEquals("喜欢爬山和咖啡", user["intro"].asString)
        assertEquals("wx_xiaoxue", user["wx"].asString)
        assertEquals("ABC123", user["invitecode"].asString)
        val home = startAskedActivity() as MainActivity
        assertEquals(2, home.findViewById<ViewPager2>(R.id.view_pager).currentItem)
    }

    // ------------------------------------------------------------------ helpers

    /** A new phone logs in by SMS on the stand-in, PATCHes itself to the step's state, and the app saves token and user as the login does. */
    private fun loggedInUser(vararg fields: Pair<String, String>) {
        useTestServer(app)
        val phone = "139" + Random.nextInt(10_000_000, 99_999_999)
        val codeKey = call("GET", "/SDK/VerifyCode/$phone?codeType=0").asString
        val code = TestServer.server.lastSmsCode(phone)
        val login = call("POST", "/User/Login/SMS", """{"phone":"$phone","codeKey":"$codeKey","codeValue":"$code"}""").asJsonObject
        token = login["token"].asJsonObject["accessToken"].asString
        uid = login["userInfo"].asJsonObject["id"].asLong
        patch(*fields)
        AppTokenStore.saveToken(token)
        UserCache.saveUserInfo(GsonUtils.fromJson(user().toString(), UserInfoBean::class.java))
    }

    private fun patch(vararg fields: Pair<String, String>) {
        val ops = fields.joinToString(",", "[", "]") { (k, v) -> """{"path":"$k","op":"replace","value":"$v"}""" }
        call("PATCH", "/User/UserInfo/Patch", ops)
    }

    /**
     * The dictionaries and switches the app loads at start and keeps (job 5: AppViewModel into UserCache/KvStore),
     * as a user who reaches a later step has them from the earlier screens.
     */
    private fun dictionariesLoadedBefore() {
        AppViewModel().apply {
            getTagGroupList()
            getShowAccountSwitch()
            getDefaultAvatar()
        }
        waitUntil("the dictionaries") {
            UserCache.getHobbyList() != null && SystemConfigUtils.isShowAccount && UserCache.getDefaultAvatar().isNotEmpty()
        }
    }

    /** The view of a list's row, laid out as on screen. */
    private fun row(list: RecyclerView, position: Int): View {
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The text of the last toast the app showed (its own toast view). */
    private fun lastToast(): String {
        idle()
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(ShadowToast.getLatestToast().view!!).joinToString("")
    }

    /** The profile as the server holds it. */
    private fun user(): JsonObject = call("GET", "/User/UserInfo/User/$uid").asJsonObject

    /** One request to the stand-in with the user's token; answers the envelope's result. */
    private fun call(method: String, path: String, json: String? = null): JsonElement {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(TestServer.server.baseUrl() + path).method(method, body)
            .apply { if (token.isNotEmpty()) header("Authorization", "Bearer $token") }.build()
        val envelope = http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        assertEquals("$method $path: $envelope", 200, envelope["code"].asInt)
        return envelope["result"]
    }

    /** Opens the registration route as the login does after it, with the user's state. */
    private fun openRegister(state: Int): FragmentActivity {
        ARouter.getInstance().build("/login/register/act").withInt("regNavState", state).navigation()
        return startAskedActivity() as RegisterNavigationActivity
    }

    /** Starts the activity the app asked for last (Robolectric starts none by itself). */
    private fun startAskedActivity(): Activity {
        idle()
        val intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The fragment the activity's navigation host shows now, which must be of type T. */
    private inline fun <reified T : Fragment> currentStep(activity: FragmentActivity): T {
        idle()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val shown = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()
        assertTrue("shown: ${shown.javaClass.simpleName}", shown is T)
        return shown as T
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main thread until the condition holds (network answers come from other threads), at most 5 s. */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The phone's media store (Android's MediaStore provider, which Robolectric lacks), holding one picture: a PNG the test writes. */
}
