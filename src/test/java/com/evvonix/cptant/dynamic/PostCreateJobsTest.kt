package com.evvonix.cptant.dynamic

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.GalleryPhotos
import com.evvonix.cptant.core.permission.PermAskDialog
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.dynamic.databinding.ModuleDynamicDialogFragmentTopicAddBinding
import com.evvonix.cptant.dynamic.ui.DynamicCreateActivity
import com.evvonix.cptant.dynamic.ui.ReportActivity
import com.evvonix.cptant.dynamic.ui.dialog.SelectLocationDialog
import com.evvonix.cptant.dynamic.ui.dialog.TopicAddDialog
import com.evvonix.cptant.viper.ui.dialog.BalanceShortDialogFragment
import com.evvonix.cptant.viper.ui.dialog.CustomVipOpenDialog
import com.evvonix.cptant.viper.databinding.ModuleViperDialogFragmentRealAuthBinding
import com.evvonix.cptant.viper.databinding.ModuleViperDialogFragmentUnlockBinding
import com.evvonix.cptant.viper.ui.dialog.ViperAuthDialogFragment
import com.evvonix.cptant.viper.ui.dialog.ViperUnlockDialogFragment
import com.google.gson.JsonObject
import com.luck.picture.lib.R as PictureR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Jobs 74 (publish a post: text, photos from the gallery, a topic, a place; the daily quota and its
 * VIP dialog and coin path) and 79, 39 (reports of a post, a comment and a user on
 * ReportActivity). Each test logs a user in on the backend stand-in, opens the screen by its route and
 * asks the stand-in what it now holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PostCreateJobsTest : AppTest() {
    // ------------------------------------------------------------------ the jobs

    @Test
    fun job74PublishAPostWithTextTwoPhotosATopicAndAPlace() {
        loggedIn()
        GalleryPhotos.holding(app, 2)
        phoneAt(39.9040, 116.3980) // by 天安门广场 in the place file
        val page = route("/dynamic/create/act") as DynamicCreateActivity
        val b = page.binding
        assertEquals("0/150", b.tvNumber.text.toString())
        b.etContent.setText("周末去爬山")

        b.addTopicBtn.performClick()
        val topicDialog = shown<TopicAddDialog>(page.supportFragmentManager)
        val topic = "爬山${me.id}"
        ModuleDynamicDialogFragmentTopicAddBinding.bind(topicDialog.requireView()).apply {
            searchLayout.getEditText().setText(topic)
            waitFor("the new-topic row") { row(topicRecycler, 0).text(R.id.tv_content).takeIf { it == topic } }
            row(topicRecycler, 0).performClick()
        }
        assertTrue(b.etContent.text.toString(), b.etContent.text.toString().contains("#$topic#"))

        // 所在位置 asks for location, refused once, then allowed: the sheet that opens lists the places
        for (allow in listOf(false, true)) {
            b.clCity.performClick()
            (ShadowDialog.getLatestDialog() as PermAskDialog).findViewById<View>(R.id.btn_open).performClick()
            systemAnswers(page, allow)
            Thread.sleep(1_050) // its button takes a tap a second
        }
        val placeDialog = shown<SelectLocationDialog>(page.supportFragmentManager)
        val places = placeDialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val place = waitFor("the places nearby") { row(places, 1).text(R.id.gtv_content).takeIf { it.isNotEmpty() } }
        row(places, 1).performClick()
        assertEquals(place, b.tvLocation.text.toString())

        pickPhotos(b.imageRecycler, 2)
        waitFor("two photos and the add tile") { b.imageRecycler.adapter!!.itemCount.takeIf { it == 3 } }

        b.titleLayout.binding.btnRight.performClick()
        waitFor("the page closed") { page.isFinishing.takeIf { it } }
        assertEquals("发布成功", lastToast())
        val post = myPosts().single()
        assertTrue(post["text"].asString.contains("周末去爬山"))
        assertEquals(2, post["files"].asJsonArray.size())
        assertEquals(topic, post["topictext"].asString)
        assertEquals(place, post["locationtext"].asString)
        val next = route("/dynamic/create/act") as DynamicCreateActivity // location allowed: the next post's page shows my city
        waitFor("my city") { next.binding.tvLocation.text.toString().takeIf { it == "北京市" } }
    }

    @Test
    fun job74QuotaUsedUpOpensTheVipDialogAndCoinsPayForThePost() {
        loggedIn(coins = 100.0)
        appConfigLoaded()
        call("POST", "/User/Trend/Trend", """{"text":"今天第一条"}""") // today's free post
        val page = route("/dynamic/create/act") as DynamicCreateActivity
        page.binding.etContent.setText("第二条用探娪币发")
        page.binding.titleLayout.binding.btnRight.performClick()

        val dialog = shown<CustomVipOpenDialog>(page.supportFragmentManager)
        assertEquals("FBDTTC", dialog.selectKey)
        val coinButton = dialog.requireView().findViewById<TextView>(com.evvonix.cptant.viper.R.id.btn_coin_open)
        assertEquals("消耗10探娪币解锁", coinButton.text.toString())
        coinButton.performClick()

        waitFor("the page closed") { page.isFinishing.takeIf { it } }
        assertFalse(dialog.isAdded)
        assertEquals(90.0, server.balance(me.id), 0.0)
        assertEquals("第二条用探娪币发", myPosts().first()["text"].asString)
        assertEquals(1, myPosts().first()["releasetype"].asInt)
    }

    @Test
    fun job79ReportAPostACommentAndAUser() {
        val other = loggedIn()
        val postId = call("POST", "/User/Trend/Trend", """{"text":"别人的动态"}""").asLong
        val commentId = call("POST", "/User/TrendComment/$postId/Comments/0", """{"text":"别人的评论"}""").asJsonObject["id"].asLong
        loggedIn()
        GalleryPhotos.holding(app, 1)

        // With the server out of reach, the page says its types failed instead of loading for ever.
        serverDown {
            ARouter.getInstance().build("/dynamic/report/act").withInt("reportType", 0).navigation()
            failureShown((nextScreen() as ReportActivity).binding.stateLayout)
        }

        // the post, as the post's "…" menu opens it: a type, a screenshot and words
        val page = report(0, other.id, postId)
        chooseType(page, 0)
        pickPhotos(page.binding.imageRecycler, 1)
        page.binding.etContent.setText("内容低俗")
        page.binding.btnCommit.performClick()
        waitFor("the page closed") { page.isFinishing.takeIf { it } }
        assertEquals("提交成功", lastToast())

        // a comment (1) and a user (7, job 39): the same screen, a type only (an encounter's, job 90: EncounterJobsTest)
        for ((type, id) in listOf(1 to commentId, 7 to other.id)) {
            val next = report(type, other.id, id)
            chooseType(next, 0)
            next.binding.btnCommit.performClick()
            waitFor("report $type sent") { next.isFinishing.takeIf { it } }
        }

        val reports = server.reports(me.id)
        assertEquals(listOf(0, 1, 7), reports.map { it["datatype"] })
        assertEquals(listOf(postId, commentId, other.id), reports.map { it["dataid"] })
        assertTrue(reports.all { it["touserid"] == other.id })
        assertEquals("内容低俗", reports[0]["text"])
        assertEquals(1, (reports[0]["fileIDs"] as List<*>).size)
        assertTrue(reports.all { it["label"] == "色情低俗" })
    }

    // ------------------------------------------------------------------ rules

    @Test
    fun anEmptyPostAndAReportWithoutATypeCannotBeSent() {
        val other = loggedIn()
        loggedIn()
        val page = route("/dynamic/create/act") as DynamicCreateActivity
        val release = page.binding.titleLayout.binding.btnRight
        page.binding.etContent.setText("写了又删")
        page.binding.etContent.setText("")
        assertFalse("the gray 发布 takes no taps", release.isClickable)
        tap(release)
        settled()
        assertFalse(page.isFinishing)
        assertTrue(myPosts().isEmpty())

        val report = report(7, other.id, other.id)
        report.binding.etContent.setText("没有选类型")
        assertFalse("the gray 提交 takes no taps", report.binding.btnCommit.isClickable)
        tap(report.binding.btnCommit)
        settled()
        assertFalse(report.isFinishing)
        assertTrue(server.reports(me.id).isEmpty())
        assertNull("no request made, so no answer shown", ShadowToast.getLatestToast())
    }

    @Test
    fun withTheQuotaUsedUpTheDialogFollowsSexVerificationAndVip() {
        loggedIn(sex = 0) // a woman, not verified, not VIP: verify or open VIP
        appConfigLoaded()
        call("POST", "/User/Trend/Trend", """{"text":"今天第一条"}""")
        var page = releaseTapped(route("/dynamic/create/act") as DynamicCreateActivity)
        val auth = shown<ViperAuthDialogFragment>(page.supportFragmentManager)
        assertEquals("完成真人认证\n或开通会员获得发布动态特权", ModuleViperDialogFragmentRealAuthBinding.bind(auth.requireView()).text1.text.toString())

        loggedIn() // a VIP man with his post privileges used too: the privilege is spent, coins pay
        server.setVip(me.id, 30)
        refreshProfile()
        repeat(11) { call("POST", "/User/Trend/Trend", """{"text":"第${it}条"}""") }
        page = releaseTapped(route("/dynamic/create/act") as DynamicCreateActivity)
        val unlock = ModuleViperDialogFragmentUnlockBinding.bind(shown<ViperUnlockDialogFragment>(page.supportFragmentManager).requireView())
        assertEquals("发布动态", unlock.tvName.text.toString())
        assertEquals("当日会员特权已用完", unlock.btnPrivilege.getContentTextView().text.toString())
        assertEquals("消耗10探媛币解锁", unlock.btnCoin.getContentTextView().text.toString())
        assertEquals(View.INVISIBLE, unlock.btnCoinOpen.visibility)
    }

    @Test
    fun tooFewCoinsForAPostOpenTheBalanceSheet() {
        loggedIn(coins = 5.0)
        call("POST", "/User/Trend/Trend", """{"text":"今天第一条"}""")
        val page = releaseTapped(route("/dynamic/create/act") as DynamicCreateActivity)
        shown<CustomVipOpenDialog>(page.supportFragmentManager).requireView()
            .findViewById<View>(com.evvonix.cptant.viper.R.id.btn_coin_open).performClick()

        shown<BalanceShortDialogFragment>(page.supportFragmentManager) // the stand-in answered 1004
        assertFalse(page.isFinishing)
        assertEquals(5.0, server.balance(me.id), 0.0)
        assertEquals(1, myPosts().size)
    }

    // ------------------------------------------------------------------ helpers

    /** ReportActivity by its route, with the extras every caller gives it, its types loaded. */
    private fun report(type: Int, userId: Long, resId: Long): ReportActivity {
        ARouter.getInstance().build("/dynamic/report/act")
            .withLong("reportUserId", userId).withLong("reportResId", resId).withInt("reportType", type).navigation()
        val page = nextScreen() as ReportActivity
        waitFor("the report types") { page.binding.typeRecycler.adapter!!.itemCount.takeIf { it > 0 } }
        return page
    }

    /** Writes a line on the post page and taps 发布. */
    private fun releaseTapped(page: DynamicCreateActivity): DynamicCreateActivity {
        page.binding.etContent.setText("再发一条")
        page.binding.titleLayout.binding.btnRight.performClick()
        return page
    }

    private fun chooseType(page: ReportActivity, position: Int) = row(page.binding.typeRecycler, position).performClick()

    /** The user's posts as the stand-in holds them, newest first. */
    private fun myPosts(): List<JsonObject> =
        call("GET", "/User/Trend/ByUserID/${me.id}?Page=1&PageSize=20").asJsonArray.map { it.asJsonObject }

    /** The config list the app loads at start (prices among it). */
    private fun appConfigLoaded() {
        AppViewModel().getAppConfigList()
        waitFor("the config list") { com.evvonix.cptant.core.utils.SystemConfigUtils.trendSendMoney.takeIf { it == "10" } }
    }

    /** The phone knows where it is: location on and a fix at that point (the app asks to read it). */
    private fun phoneAt(lat: Double, lng: Double) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    /** Taps the add tile of a photo grid and ticks the gallery's first photos in PictureSelector, then its Done. */
    private fun pickPhotos(grid: RecyclerView, count: Int) {
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        )
        // PictureSelector drops a launch within 0.6 s of its last one, by the device's boot clock; that clock
        // starts again near 0 in each test while the library keeps the last launch's time
        val last = com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.getLong(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(0, last + 1000 - SystemClock.elapsedRealtime())))
        row(grid, grid.adapter!!.itemCount - 1).performClick()
        val picker = nextScreen()
        val photos = picker.findViewById<RecyclerView>(PictureR.id.recycler)
        // the grid's first cell is the camera, then the photos
        waitFor("the gallery's photos") { photos.adapter?.itemCount?.takeIf { it == 1 + GalleryPhotos.pictures.size } }
        (1..count).forEach { row(photos, it).findViewById<View>(PictureR.id.btnCheck).performClick() }
        picker.findViewById<View>(PictureR.id.ps_complete_select).performClick()
        waitFor("the photos handed back") { picker.isFinishing.takeIf { it } }
    }

    /** Lets any request a tap started come back and be shown. */
    private fun settled() {
        repeat(10) { idle(); Thread.sleep(30) }
    }

    /** A finger's tap (down and up), which a view that takes no clicks ignores, unlike performClick. */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

}
