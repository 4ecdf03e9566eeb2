package com.evvonix.cptant.auth

import com.evvonix.cptant.texts
import com.evvonix.cptant.PhoneGallery
import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.idl.face.platform.model.ImageInfo
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.GalleryPhotos
import com.evvonix.cptant.auth.face.FaceDetectionUtil
import com.evvonix.cptant.auth.ui.ChoicenessAuthUploadVideoFragment
import com.evvonix.cptant.auth.ui.ItemChoicenessAuthFragment
import com.evvonix.cptant.auth.ui.ItemRealAuthFragment
import com.evvonix.cptant.auth.ui.RealAndChoicenessAuthFragment
import com.evvonix.cptant.auth.ui.RealAuthHomeFragment
import com.evvonix.cptant.auth.ui.RealAuthNavigationActivity
import com.evvonix.cptant.auth.ui.RealAuthNavigationLadyActivity
import com.evvonix.cptant.auth.ui.RealAuthNavigationMaleActivity
import com.evvonix.cptant.auth.ui.RealAuthResultFragment
import com.evvonix.cptant.auth.ui.RealAuthUploadAvatarFragment
import com.evvonix.cptant.auth.ui.VideoPlayDemoActivity
import com.evvonix.cptant.core.bean.param.EventBusCallbackEntity
import com.evvonix.cptant.core.widget.ImageTextButton
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.R as PictureR
import com.evvonix.cptant.core.R as CoreR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * Jobs 63-68 (verification): the men's centre and the women's hub with the privileges and states the
 * backend stand-in holds, real-person verification (the real photo from the phone's gallery, the face SDK
 * refusing its licence and the app's failure path, then the frames handed in as the liveness page hands
 * them in, the submission and its result), quality verification by a video from the phone's gallery, the
 * demo video, and the deprecated combined centre as registration and the gallery open it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerificationJobsTest : AppTest() {
    // ------------------------------------------------------------------ the jobs

    @Test
    fun job63TheCentreForAManListsHisPrivilegesAndLeadsToVerifying() {
        loggedIn(sex = 1)
        val centre = centre("/auth/navigation/male/act") as RealAuthNavigationMaleActivity

        val page = page<RealAuthHomeFragment>(centre).requireView()
        assertEquals(powers(0, 1), shownPowers(page.list(R.id.item_recycler)))
        waitFor("the button for his state") { page.button(R.id.btn_auth).takeIf { it == "开始认证" } }
        tap(page.findViewById(R.id.btn_auth))
        page<RealAuthUploadAvatarFragment>(centre)
    }

    @Test
    fun job64RealPersonVerificationMeetsTheRefusedLicenceThenTheFramesAreSubmitted() {
        loggedIn(sex = 1)
        GalleryPhotos.holding(app, 1)
        val centre = centre("/auth/navigation/male/act") as RealAuthNavigationMaleActivity
        // the face SDK refuses its licence (no licence file): the app's init failure toast, and no pass code
        toast("初始化失败 = 12, 本地文件读取失败")
        assertEquals(12, centre.viewModel.mode)

        tap(page<RealAuthHomeFragment>(centre).requireView().findViewById(R.id.btn_auth))
        val upload = page<RealAuthUploadAvatarFragment>(centre).requireView()
        tap(upload.findViewById(R.id.btn_upload_image))
        pick(ShadowDialog.getLatestDialog().findViewById(CoreR.id.item2Btn))
        val next = upload.findViewById<ImageTextButton>(R.id.btn_next)
        waitFor("the photo uploaded") { next.takeIf { it.isClickable } }

        // 下一步 meets the refused licence: the app's failure path, the liveness page is not opened
        tap(next)
        toast("人脸识别初始化失败，请退出该页面重新进入")
        assertNull(shadowOf(app).nextStartedActivity)

        // behind that gate: the frames handed in as the liveness page does (saved, then realAuthImageUrlList)
        FaceDetectionUtil.saveFaces(centre, frames(3)) { paths ->
            LiveEventBus.get("realAuthImageUrlList", EventBusCallbackEntity::class.java).post(EventBusCallbackEntity(1, GsonUtils.toJson(paths)))
        }
        val result = page<RealAuthResultFragment>(centre).requireView()
        assertEquals("认证成功", result.text(R.id.tv_auth_state))
        assertEquals("恭喜你成功通过真人认证", result.text(R.id.tv_auth_desc))
        assertEquals(1, profile()["realstate"].asInt)
        assertTrue(notices().any { "真人认证已通过" in it })
    }

    @Test
    fun job65TheWomensHubShowsBothTabsWithTheirPrivilegesAndStates() {
        loggedIn(sex = 0)
        server.setRealState(me.id, 1)
        val hub = centre("/auth/navigation/lady/act") as RealAuthNavigationLadyActivity

        val real = page<ItemRealAuthFragment>(hub).requireView()
        assertEquals(powers(0, 0), shownPowers(real.list(R.id.item_recycler)))
        waitFor("her real-person state") { real.button(R.id.btn_auth).takeIf { it == "重新认证" } }
        assertEquals(View.VISIBLE, real.findViewById<View>(R.id.iv_auth_flag).visibility)

        val quality = qualityTab(hub)
        assertEquals(powers(1, 0), shownPowers(quality.list(R.id.item_recycler)))
        assertEquals("立即认证", quality.button(R.id.btn_auth))
        assertEquals(View.GONE, quality.findViewById<View>(R.id.iv_auth_flag).visibility)
    }

    @Test
    fun job66QualityVerificationByAVideoFromTheGallery() {
        loggedIn(sex = 0)
        server.setRealState(me.id, 1)
        PhoneGallery.holdingVideo(app)
        val hub = centre("/auth/navigation/lady/act") as RealAuthNavigationLadyActivity
        tap(qualityTab(hub).findViewById(R.id.btn_auth))

        val upload = page<ChoicenessAuthUploadVideoFragment>(hub).requireView()
        tap(upload.findViewById(R.id.iv_upload))
        pick(ShadowDialog.getLatestDialog().findViewById(CoreR.id.item2Btn))
        val commit = upload.findViewById<ImageTextButton>(R.id.btn_commit)
        waitFor("the video and its thumbnail uploaded") { commit.takeIf { it.isClickable } }
        tap(commit)

        val result = page<RealAuthResultFragment>(hub).requireView()
        assertEquals("提交成功", result.text(R.id.tv_auth_state))
        assertEquals("精选视频提交成功，请耐心等待平台审核", result.text(R.id.tv_auth_desc))
        val mine = profile()
        assertEquals(1, mine["goodstate"].asInt)
        val video = mine["goodAuthFile"].asJsonObject
        assertTrue(video["path"].asString.let { it.startsWith(server.baseUrl()) && it.endsWith(".mp4") })
        assertTrue(video["describe"].asString.let { it.startsWith(server.baseUrl()) && it.endsWith(".jpg") })
        assertTrue(notices().any { "优质认证已通过" in it })
    }

    @Test
    fun job67TheDemoVideoPlaysTheConfiguredAddress() {
        loggedIn(sex = 0)
        server.setRealState(me.id, 1)
        val hub = centre("/auth/navigation/lady/act") as RealAuthNavigationLadyActivity
        tap(qualityTab(hub).findViewById(R.id.btn_auth))
        tap(page<ChoicenessAuthUploadVideoFragment>(hub).requireView().findViewById(R.id.tv_demo))

        val demo = nextScreen() as VideoPlayDemoActivity
        val url = call("GET", "/User/AppConfig/Value?itemCode=Auth_Good_ExampleUrl0").asString
        assertTrue(url.endsWith(".mp4"))
        waitFor("the demo playing") { playing(demo).takeIf { it == url } }
    }

    @Test
    fun job68TheCombinedCentreAsRegistrationAndTheGalleryOpenIt() {
        loggedIn(sex = 0)
        // registration (state 3) opens it with isFromRegist: the real-person page, to verify now or later
        ARouter.getInstance().build("/auth/home/act").withBoolean("isFromRegist", true).navigation()
        val signup = nextScreen() as RealAuthNavigationActivity
        val home = page<RealAuthHomeFragment>(signup).requireView()
        assertEquals(powers(0, 0), shownPowers(home.list(R.id.item_recycler)))
        assertEquals("立即认证", home.button(R.id.btn_auth))
        assertTrue("稍后认证" in home.texts())

        // the gallery (a red-packet photo without quality verification) opens it on both verifications
        ARouter.getInstance().build("/auth/home/act").withInt("authNavigationState", 2).navigation()
        val gallery = nextScreen() as RealAuthNavigationActivity
        page<RealAndChoicenessAuthFragment>(gallery)
        assertEquals(powers(0, 0), shownPowers(page<ItemRealAuthFragment>(gallery).requireView().list(R.id.item_recycler)))
    }

    // ------------------------------------------------------------------ the rules they rest on

    @Test
    fun anUnverifiedWomanIsToldToPassRealPersonVerificationFirst() {
        loggedIn(sex = 0)
        val hub = centre("/auth/navigation/lady/act")
        tap(qualityTab(hub).findViewById(R.id.btn_auth))
        val dialog = waitFor("the dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("请先通过真人认证再进行精选认证", dialog.findViewById<View>(android.R.id.content).texts().first { it.startsWith("请先") })
        assertTrue(all(hub.supportFragmentManager).none { it is ChoicenessAuthUploadVideoFragment })
    }

    @Test
    fun aQualityVerificationUnderReviewShowsTheReviewingPage() {
        loggedIn(sex = 0)
        server.setRealState(me.id, 1)
        server.setGoodState(me.id, 6)
        val hub = centre("/auth/navigation/lady/act")
        tap(qualityTab(hub).findViewById(R.id.btn_auth))
        val result = page<RealAuthResultFragment>(hub).requireView()
        assertEquals("审核中", result.text(R.id.tv_auth_state))
        assertTrue(notices().none { "优质认证" in it })
    }

    @Test
    fun aVerifiedManIsAskedBeforeVerifyingAgain() {
        loggedIn(sex = 1)
        server.setRealState(me.id, 1)
        val centre = centre("/auth/navigation/male/act")
        val page = page<RealAuthHomeFragment>(centre).requireView()
        waitFor("his verified state") { page.button(R.id.btn_auth).takeIf { it == "重新认证" } }
        tap(page.findViewById(R.id.btn_auth))
        val dialog = waitFor("the dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(dialog.findViewById<View>(android.R.id.content).texts().contains("是否需要更新真人认证"))
    }

    // ------------------------------------------------------------------ helpers

    /** The women's hub's second tab, quality verification, with its privileges and her state loaded. */
    private fun qualityTab(hub: Activity): View {
        tap(hub.findViewById(R.id.iv_choiceness))
        val tab = page<ItemChoicenessAuthFragment>(hub).requireView()
        waitFor("the privileges") { tab.list(R.id.item_recycler).adapter!!.itemCount.takeIf { it > 0 } }
        repeat(10) { idle(); Thread.sleep(30) } // her state, asked for at the same time
        return tab
    }

    /** A verification centre opened as the Me page, the notices and the gates open it (authNavigationState 1). */
    private fun centre(path: String): FragmentActivity {
        ARouter.getInstance().build(path).withInt("authNavigationState", 1).navigation()
        return nextScreen() as FragmentActivity
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The page of that kind the screen shows now (its navigation graph's or its tabs'). */
    private inline fun <reified T : Fragment> page(screen: Activity): T = waitFor("${T::class.simpleName}") {
        all((screen as FragmentActivity).supportFragmentManager).filterIsInstance<T>().lastOrNull { it.view != null && it.isResumed }
    }

    /** The privileges the stand-in holds for that verification (0 real-person, 1 quality) and sex: title and text. */
    private fun powers(type: Int, sex: Int): List<String> =
        call("GET", "/User/AuthPower/list?Authtype=$type&Sex=$sex").asJsonArray.map { it.asJsonObject.let { p -> p["title"].asString + " " + p["text"].asString } }

    private fun shownPowers(list: RecyclerView): List<String> {
        waitFor("the privileges") { list.adapter!!.itemCount.takeIf { it > 0 } }
        return (0 until list.adapter!!.itemCount).map { row(list, it).let { r -> r.text(R.id.tv_title) + " " + r.text(R.id.tv_desc) } }
    }

    private fun View.list(id: Int) = findViewById<RecyclerView>(id)

    private fun View.button(id: Int) = findViewById<ImageTextButton>(id).getContentTextView().text.toString()

    private fun profile(): JsonObject = call("GET", "/User/UserInfo/User/${me.id}").asJsonObject

    /** The texts of the system notices the current user received. */
    private fun notices(): List<String> = call("GET", "/im/history/59104899").asJsonArray.map { it.toString() }

    /** count liveness frames as the face SDK hands them over: Base64 JPEGs by name. */
    private fun frames(count: Int): HashMap<String, ImageInfo> = HashMap((0 until count).associate { n ->
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 150 + 20 * n, 120)) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        "bestImage$n" to ImageInfo(Base64.encodeToString(jpeg, Base64.NO_WRAP))
    })

    /** The address the demo page's player was given. */
    private fun playing(demo: VideoPlayDemoActivity): String? {
        val player = demo.findViewById<ViewGroup>(R.id.video_root).let { root -> (0 until root.childCount).map(root::getChildAt) }
            .filterIsInstance<xyz.doikki.videoplayer.player.BaseVideoView<*>>().firstOrNull() ?: return null
        return xyz.doikki.videoplayer.player.BaseVideoView::class.java.getDeclaredField("mUrl").apply { isAccessible = true }.get(player) as String?
    }

    /** A tap a second after the last one (the app's buttons drop taps within a second). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
        idle()
    }

    /** Taps a line of the upload sheet and, in PictureSelector, the gallery's one item (it goes straight on). */
    private fun pick(line: View) {
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        )
        val last = com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.getLong(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(1000, last + 1000 - SystemClock.elapsedRealtime())))
        line.performClick()
        val picker = nextScreen()
        val items = picker.findViewById<RecyclerView>(PictureR.id.recycler)
        waitFor("the gallery's item") { items.adapter?.itemCount?.takeIf { it > 0 } }
        row(items, items.adapter!!.itemCount - 1).performClick()
    }

}
