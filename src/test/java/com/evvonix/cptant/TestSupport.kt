package com.evvonix.cptant

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.utils.AppTokenStore
import com.evvonix.cptant.core.utils.UserCache
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.ByteArrayOutputStream
import kotlin.random.Random

/**
 * ARouter is initialised once a process; the next test's application must initialise it again, with
 * itself as ARouter's context. Call after each test.
 */
fun forgetARouter() {
    com.alibaba.android.arouter.launcher.ARouter::class.java.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
}

/**
 * The system's permission dialog hands its answer back as Android does: as the result of the screen's request, which
 * ends that request (while one is open, Android refuses the screen's next request at once, with an empty answer).
 */
fun answerPermissionRequest(screen: Activity, requestCode: Int, permissions: Array<String>, result: Int) =
    shadowOf(screen).internalCallDispatchActivityResult("@android:requestPermissions:", requestCode, Activity.RESULT_OK,
        android.content.Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(permissions.size) { result }))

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

/**
 * Base of the job tests: users logged in on the backend stand-in through its own SMS login (the app keeps
 * token and profile as the login does), the screens the app asks for started as Robolectric would not do by
 * itself, and the main thread run until network answers arrive.
 */
abstract class AppTest {
    val app: android.app.Application get() = RuntimeEnvironment.getApplication()
    val server get() = TestServer.server
    private val http = OkHttpClient()
    val opened = ArrayList<ActivityController<out Activity>>()
    lateinit var me: Account

    class Account(val token: String, val id: Long, val imid: Long, val imToken: String)

    @After
    fun closeScreens() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        forgetARouter()
    }

    /** PictureSelector drops a launch within 0.6 s of its last one, kept across tests while each test's clock restarts: forget it. */
    @Before
    fun forgetPickerLaunch() {
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /**
     * The IM stand-in logged out: the last test's account leaves no polling behind, and the online-status observer
     * of the last test's home screen (taken back only when that screen is destroyed; each test is a new start) hears no more.
     */
    @Before
    fun imLoggedOut() {
        val observers = com.netease.nimlib.sdk.auth.AuthServiceObserver::class.java.getDeclaredField("local").apply { isAccessible = true }.get(null)
        (observers.javaClass.getDeclaredField("statusObservers").apply { isAccessible = true }.get(observers) as MutableList<*>).clear()
        com.netease.yunxin.kit.corekit.im.IMKitClient.logoutIM(null)
    }

    /** Logs the IM stand-in in as who, with the IM id and token the backend issued, and waits until its conversations are loaded. */
    fun imLogin(who: Account = me) {
        var done = false
        com.netease.yunxin.kit.corekit.im.IMKitClient.loginIM(com.netease.nimlib.sdk.auth.LoginInfo(who.imid.toString(), who.imToken),
            object : com.netease.yunxin.kit.corekit.im.login.LoginCallback<com.netease.nimlib.sdk.auth.LoginInfo> {
                override fun onSuccess(data: com.netease.nimlib.sdk.auth.LoginInfo?) { done = true }
                override fun onError(errorCode: Int, errorMsg: String) = throw AssertionError("IM login: $errorCode $errorMsg")
            })
        waitFor("IM login") { done.takeIf { it } }
    }

    /** The text of the last toast the app showed (its own toast view). */
    fun lastToast(): String {
        idle()
        return org.robolectric.shadows.ShadowToast.getLatestToast().view!!.texts().joinToString("")
    }

    /** how many toasts the last wait for one had seen shown */
    var toastsSeen = 0

    /** Waits for the app's next toast (one shown since the last wait) with that text (its own toast view, or a plain one). */
    fun toast(text: String) {
        val seen = toastsSeen
        fun latest() = org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.texts()?.joinToString("")
            ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
        waitFor("the toast $text") { latest().takeIf { org.robolectric.shadows.ShadowToast.shownToastCount() > seen && it == text } }
        toastsSeen = org.robolectric.shadows.ShadowToast.shownToastCount()
    }

    /** Sends a text from the IM stand-in's account to who, and waits until the IM cloud's stand-in holds it. */
    fun imSend(to: Account, text: String) {
        var sent = false
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.msg.MsgService::class.java).sendMessage(
            com.netease.nimlib.sdk.msg.MessageBuilder.createTextMessage(to.imid.toString(), com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, text), false,
        ).setCallback(object : com.netease.nimlib.sdk.RequestCallback<Void> {
            override fun onSuccess(param: Void?) { sent = true }
            override fun onFailed(code: Int) = throw AssertionError("send refused: $code")
            override fun onException(exception: Throwable?) = throw AssertionError(exception)
        })
        waitFor("the message sent") { sent.takeIf { it } }
    }

    /** A new phone logs in by SMS on the stand-in; the app keeps its token and profile as the login does. */
    fun loggedIn(coins: Double = 0.0, sex: Int = 1): Account {
        useTestServer(app)
        val phone = "137" + Random.nextInt(10_000_000, 99_999_999)
        val key = call("GET", "/SDK/VerifyCode/$phone?codeType=0").asString
        val login = call("POST", "/User/Login/SMS", """{"phone":"$phone","codeKey":"$key","codeValue":"${server.lastSmsCode(phone)}"}""").asJsonObject
        val info = login["userInfo"].asJsonObject
        me = Account(login["token"].asJsonObject["accessToken"].asString, info["id"].asLong, info["imid"].asLong, info["imToken"].asString)
        patch("sex" to "$sex", "showname" to "用户${me.id}", "state" to "0")
        server.setBalance(me.id, coins)
        AppTokenStore.saveToken(me.token)
        refreshProfile()
        return me
    }

    /** Calls to the stand-in as another user (the app stays logged in as it is). */
    fun <T> asUser(who: Account, block: () -> T): T {
        val mine = me
        me = who
        return try { block() } finally { me = mine }
    }

    /** The profile kept as the login keeps it, read again (after a stand-in hook changed it). */
    fun refreshProfile() =
        UserCache.saveUserInfo(GsonUtils.fromJson(call("GET", "/User/UserInfo/User/${me.id}").toString(), UserInfoBean::class.java))

    fun patch(vararg fields: Pair<String, String>) {
        call("PATCH", "/User/UserInfo/Patch", fields.joinToString(",", "[", "]") { (k, v) -> """{"path":"$k","op":"replace","value":"$v"}""" })
    }

    inline fun <reified T : DialogFragment> shown(fm: FragmentManager): T = waitFor("${T::class.simpleName}") {
        fm.fragments.filterIsInstance<T>().lastOrNull { it.view != null }
    }

    /** Opens a route as the app does and starts the screen it asks for. */
    fun route(path: String): Activity {
        ARouter.getInstance().build(path).navigation()
        return nextScreen()
    }

    /** Starts the screen the app asked for last (Robolectric starts none by itself). */
    fun nextScreen(): Activity {
        val intent = waitFor("a new screen") { shadowOf(app).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()
    }

    /** Runs block with the server out of reach (the app's requests fail to connect), then reaches it again. */
    fun <T> serverDown(block: () -> T): T {
        val host = com.cyvimex.net.NetManager.config.baseUrl
        com.cyvimex.net.NetManager.config.baseUrl = "http://127.0.0.1:1/"
        return try { block() } finally { com.cyvimex.net.NetManager.config.baseUrl = host }
    }

    /** Waits until the state layout shows its error view (加载失败). */
    fun failureShown(stateLayout: android.view.ViewGroup) = waitFor("加载失败 shown") {
        (0 until stateLayout.childCount).map { stateLayout.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
            .flatMap { it.texts() }.takeIf { "加载失败" in it }
    }

    /** The screen turned: the system saves its state, destroys it and restores a new one from that state. */
    fun rotated(screen: Activity): Activity = opened.first { it.get() === screen }.recreate().get().also { idle() }

    /** The system's dialog over the screen answers its last permission request: allow grants what it asked for, deny refuses it. */
    fun systemAnswers(screen: Activity, allow: Boolean) {
        idle() // the screen goes on while the dialog shows
        val request = shadowOf(screen).lastRequestedPermission
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (allow) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED
        answerPermissionRequest(screen, request.requestCode, request.requestedPermissions, result)
        idle()
    }

    fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The view of a list's row, laid out as on screen. */
    fun row(list: RecyclerView, position: Int): View = waitFor("row $position") {
        list.findViewHolderForAdapterPosition(position)?.itemView
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main thread until the probe answers, waiting for network answers (5 s at most). */
    fun <T : Any> waitFor(what: String, probe: () -> T?): T {
        repeat(250) {
            idle()
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** count photos (PNGs) uploaded as the current user and added to the album, as the album page does; their ids. */
    fun photos(count: Int): List<Long> {
        val fileIds = (0 until count).map { n ->
            val png = ByteArrayOutputStream().also {
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40 * n, 90, 160)) }
                    .compress(Bitmap.CompressFormat.PNG, 100, it)
            }.toByteArray()
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("fileType", "0").addFormDataPart("fileGroupCode", "2")
                .addFormDataPart("files", "p$n.png", png.toRequestBody("image/png".toMediaType())).build()
            val request = Request.Builder().url(server.baseUrl() + "/User/Files/files").post(body)
                .header("Authorization", "Bearer ${me.token}").build()
            val answer = http.newCall(request).execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }
            answer["result"].asJsonArray[0].asJsonObject["id"].asLong
        }
        val items = fileIds.joinToString(",", "[", "]") { """{"displaystate":0,"fileID":$it,"money":0,"sort":0}""" }
        return call("POST", "/User/UserPhoto/Photo", items).asString.split(",").map { it.toLong() }
    }

    /** One request to the stand-in as the current user; answers the envelope's result. */
    fun call(method: String, path: String, json: String? = null): JsonElement {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.baseUrl() + path).method(method, body)
            .apply { if (this@AppTest::me.isInitialized) header("Authorization", "Bearer ${me.token}") }.build()
        val envelope = http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        assertEquals("$method $path: $envelope", 200, envelope["code"].asInt)
        return envelope["result"]
    }
}

/** Taps the row under the middle one of a wheel, as a finger would, and lets the wheel settle there. */
fun tapNextRow(wheel: View) {
    val x = wheel.width / 2f
    val y = wheel.height / 2f + wheel.height / 7f
    val t = android.os.SystemClock.uptimeMillis()
    wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
    wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
}

/** The picker dialog a tap opened. */
fun openedPicker(): com.evvonix.cptant.core.widget.dialog.CommonPickerDialog {
    shadowOf(Looper.getMainLooper()).idle()
    return org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.evvonix.cptant.core.widget.dialog.CommonPickerDialog
}

fun com.evvonix.cptant.core.widget.dialog.CommonPickerDialog.picker(): View =
    findViewById<android.widget.FrameLayout>(com.evvonix.cptant.core.R.id.picker_parent_view).getChildAt(0)

fun com.evvonix.cptant.core.widget.dialog.CommonPickerDialog.confirm() {
    findViewById<View>(com.evvonix.cptant.core.R.id.btn_confirm).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts a view shows, its children's in order. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
