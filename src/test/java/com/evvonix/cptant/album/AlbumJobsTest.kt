package com.evvonix.cptant.album

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.GalleryPhotos
import com.evvonix.cptant.album.ui.MyAlbumActivity
import com.evvonix.cptant.album.ui.MyGalleryActivity
import com.evvonix.cptant.album.ui.UserAlbumActivity
import com.evvonix.cptant.album.ui.UserGalleryActivity
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.viper.ui.dialog.BalanceShortDialogFragment
import com.evvonix.cptant.viper.ui.dialog.CustomVipOpenDialog
import com.google.gson.JsonObject
import com.luck.picture.lib.R as PictureR
import com.evvonix.cptant.core.R as CoreR
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Jobs 55-62 (the album): my album (upload, multi-select delete, drag to sort, the burned count), my
 * gallery page (read-burn and red-packet marks, delete one), another user's album and gallery (a read-burn
 * photo by long press, a red-packet photo for coins). Each test logs users in on the backend stand-in,
 * opens the screens by their routes or from the screen that leads there and asks the stand-in what it holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlbumJobsTest : AppTest() {
    // ------------------------------------------------------------------ the jobs

    @Test
    fun job55UploadWithCropAndFromTheGalleryDeleteTwoAndDragOne() {
        loggedIn(sex = 0)
        GalleryPhotos.holding(app, 4)
        val page = route("/album/my/album/act") as MyAlbumActivity
        val b = page.binding
        val grid = b.recyclerView

        // one photo with crop (the sheet's first line), then three from the gallery (its second)
        b.clUpload.performClick()
        pick(ShadowDialog.getLatestDialog().findViewById(CoreR.id.item1Btn), 1)
        waitFor("the cropped photo in the grid") { grid.adapter!!.itemCount.takeIf { it == 1 } }
        val cropped = album(me.id).single()
        val image = download(cropped["url"].asString)
        assertEquals("cropped square", image.width, image.height)

        Thread.sleep(1100) // the upload button takes one tap a second
        b.clUpload.performClick()
        pick(ShadowDialog.getLatestDialog().findViewById(CoreR.id.item2Btn), 3)
        waitFor("four photos in the grid") { grid.adapter!!.itemCount.takeIf { it == 4 } }
        assertEquals(4, album(me.id).size)

        // one ticked, then 取消 and 删除 again: nothing is ticked, and the count says so
        b.clDelete.performClick()
        row(grid, 1).performClick()
        b.titleLayout.rightText.performClick()
        b.clDelete.performClick()
        assertEquals("已选择0张照片", b.tvSelectedNumber.text.toString())

        // two ticked in edit mode, then 删除 and 确认
        val doomed = listOf(0, 2).map { row(grid, it).also { r -> r.performClick() }; shownIds(page)[it] }
        assertEquals("已选择2张照片", b.tvSelectedNumber.text.toString())
        b.tvSubmit.performClick()
        dialogButton(CoreR.id.btn_positive).performClick()
        waitFor("two photos left") { grid.adapter!!.itemCount.takeIf { it == 2 } }
        val left = album(me.id).map { it["id"].asLong }
        assertEquals(2, left.size)
        assertTrue(left.none { it in doomed })
        assertEquals(View.VISIBLE, b.bottomLayout.visibility)

        // the first dragged past the second: the new order holds after the page is opened again
        drag(grid, 0, 1)
        waitFor("the new order on the server") { album(me.id).map { it["id"].asLong }.takeIf { it == left.reversed() } }
        val again = route("/album/my/album/act") as MyAlbumActivity
        waitFor("the grid again") { shownIds(again).takeIf { it.size == 2 } }
        assertEquals(left.reversed(), shownIds(again))
    }

    @Test
    fun job56TheBurnedCountAndItsReset() {
        val owner = loggedIn(sex = 0)
        val photo = photos(1).single()
        call("PUT", "/User/UserPhoto/List/DisplayState", """{"photoIDs":[$photo],"displayState":3}""")
        loggedIn()
        call("POST", "/User/UserPhoto/Look", """{"lookType":3,"lockType":0,"photoID":$photo}""")
        backIn(owner)

        val page = route("/album/my/album/act") as MyAlbumActivity
        waitFor("the burned bar") { page.binding.clHaveRead.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("（共有1人焚毁了你的照片）", page.binding.tvReadCount.text.toString())
        page.binding.tvReadRecover.performClick()
        waitFor("the bar gone") { page.binding.clHaveRead.takeIf { it.visibility == View.GONE } }
        assertEquals("操作成功", lastToast())
        assertEquals(0, call("PUT", "/User/UserPhoto/PhotoLook/Count", "{}").asInt)
    }

    @Test
    fun job57ReadBurnOnAndOffForAWoman() {
        loggedIn(sex = 0)
        readBurnSwitchLoaded()
        val id = photos(1).single()
        val gallery = myGallery(0)
        val b = gallery.binding
        assertEquals("设置阅后即焚", b.tvFire.text.toString())

        tap(b.clFire)
        waitFor("read-burn set") { b.tvFire.text.toString().takeIf { it == "取消阅后即焚" } }
        assertEquals("设置成功", lastToast())
        assertEquals("阅后即焚照片", galleryRow(gallery, 0).text(R.id.tv_photo_state))
        assertEquals(3, photo(id)["displaystate"].asInt)

        tap(b.clFire)
        waitFor("read-burn off") { b.tvFire.text.toString().takeIf { it == "设置阅后即焚" } }
        assertEquals(0, photo(id)["displaystate"].asInt)
    }

    @Test
    fun job58RedPacketOnAndOffForAQualityVerifiedWoman() {
        loggedIn(sex = 0)
        server.setGoodState(me.id, 1)
        refreshProfile()
        val id = photos(1).single()
        val gallery = myGallery(0)
        val b = gallery.binding

        tap(b.clWallet)
        waitFor("red packet set") { b.tvWallet.text.toString().takeIf { it == "取消红包照片" } }
        assertEquals("红包照片", galleryRow(gallery, 0).text(R.id.tv_photo_state))
        assertEquals(2, photo(id)["displaystate"].asInt)

        tap(b.clWallet)
        waitFor("red packet off") { b.tvWallet.text.toString().takeIf { it == "设置红包照片" } }
        assertEquals(0, photo(id)["displaystate"].asInt)
    }

    @Test
    fun job59DeleteOnePhotoOnTheGalleryPage() {
        loggedIn(sex = 0)
        photos(3)
        val shown = album(me.id).map { it["id"].asLong }
        val gallery = myGallery(1)
        assertEquals("2/3张", gallery.binding.titleLayout.rightText.text.toString())

        tap(gallery.binding.clDelete)
        dialogButton(CoreR.id.btn_positive).performClick()
        waitFor("two pages left") { gallery.binding.titleLayout.rightText.text.toString().takeIf { it == "2/2张" } }
        val left = album(me.id).map { it["id"].asLong }
        assertEquals(shown - shown[1], left)
    }

    @Test
    fun job60AnotherUsersAlbumAndItsGallery() {
        val owner = loggedIn(sex = 0)
        val ids = photos(3)
        readBurnSwitchLoaded()
        call("PUT", "/User/UserPhoto/List/DisplayState", """{"photoIDs":[${ids[0]}],"displayState":3}""")
        loggedIn()

        val albumPage = userAlbum(owner)
        val grid = albumPage.binding.recyclerView
        waitFor("her three photos") { grid.adapter!!.itemCount.takeIf { it == 3 } }
        val burnRow = (0 until 3).first { album(owner.id)[it]["id"].asLong == ids[0] }
        assertEquals("阅后即焚", row(grid, burnRow).text(R.id.tv_state_text))
        assertEquals(View.GONE, row(grid, (burnRow + 1) % 3).findViewById<View>(R.id.tv_state_text).visibility)

        row(grid, 1).performClick()
        val gallery = nextScreen() as UserGalleryActivity
        assertEquals("2/3张", gallery.binding.titleLayout.rightText.text.toString())
        gallery.binding.viewPager2.setCurrentItem(2, false)
        idle()
        assertEquals("3/3张", gallery.binding.titleLayout.rightText.text.toString())
    }

    @Test
    fun job61AReadBurnPhotoByLongPressThenBurned() {
        val owner = loggedIn(sex = 0)
        readBurnSwitchLoaded()
        val id = photos(1).single()
        call("PUT", "/User/UserPhoto/List/DisplayState", """{"photoIDs":[$id],"displayState":3}""")

        // a VIP: a 6-second look
        loggedIn()
        server.setVip(me.id, 30)
        refreshProfile()
        var gallery = userGallery(owner)
        var page = galleryRow(gallery, 0)
        assertEquals("长按屏幕可查看6秒", page.text(R.id.text2))
        assertEquals(View.GONE, page.findViewById<View>(R.id.btn_open_vip).visibility)
        longPressed(gallery, "6s")
        waitFor("burned") { galleryRow(gallery, 0).text(R.id.text).takeIf { it == "照片已焚毁" } }
        assertTrue(photo(id, owner.id)["isRead"].asBoolean)

        // not a VIP: 2 seconds, and the open-VIP button (THJFTC)
        loggedIn()
        gallery = userGallery(owner)
        page = galleryRow(gallery, 0)
        assertEquals("长按屏幕可查看2秒", page.text(R.id.text2))
        page.findViewById<View>(R.id.btn_open_vip).performClick()
        assertEquals("THJFTC", shown<CustomVipOpenDialog>(gallery.supportFragmentManager).selectKey)
        longPressed(gallery, "2s")
        waitFor("burned") { galleryRow(gallery, 0).text(R.id.text).takeIf { it == "照片已焚毁" } }
        assertTrue(photo(id, owner.id)["isRead"].asBoolean)
    }

    @Test
    fun job62UnlockARedPacketPhotoWithCoins() {
        val owner = loggedIn(sex = 0)
        server.setGoodState(owner.id, 1)
        val id = photos(1).single()
        call("PUT", "/User/UserPhoto/List/DisplayState", """{"photoIDs":[$id],"displayState":2}""")

        loggedIn(coins = 100.0)
        readBurnSwitchLoaded() // the switches the app loads at start (with it off no photo is marked)
        val gallery = userGallery(owner)
        val page = galleryRow(gallery, 0)
        waitFor("the price") { page.text(R.id.tv_value).takeIf { it == "10" } }
        page.findViewById<View>(R.id.btn_unlock).performClick()
        waitFor("the photo revealed") { galleryRow(gallery, 0).findViewById<View>(R.id.iv_photo).takeIf { it.isShown } }
        assertFalse(galleryRow(gallery, 0).findViewById<View>(R.id.cl_wallet).isShown)
        assertEquals(90.0, server.balance(me.id), 0.0)
        assertTrue(photo(id, owner.id)["isRead"].asBoolean)
    }

    // ------------------------------------------------------------------ rules

    @Test
    fun tooFewCoinsForARedPacketPhotoOpenTheBalanceSheet() {
        val owner = loggedIn(sex = 0)
        server.setGoodState(owner.id, 1)
        val id = photos(1).single()
        call("PUT", "/User/UserPhoto/List/DisplayState", """{"photoIDs":[$id],"displayState":2}""")

        loggedIn(coins = 5.0)
        readBurnSwitchLoaded()
        val gallery = userGallery(owner)
        galleryRow(gallery, 0).findViewById<View>(R.id.btn_unlock).performClick()
        shown<BalanceShortDialogFragment>(gallery.supportFragmentManager) // the stand-in answered 1004
        assertTrue(galleryRow(gallery, 0).findViewById<View>(R.id.cl_wallet).isShown)
        assertEquals(5.0, server.balance(me.id), 0.0)
        assertFalse(photo(id, owner.id)["isRead"].asBoolean)
    }

    @Test
    fun theMarksFollowSexQualityVerificationAndEachOther() {
        // a man gets neither mark
        loggedIn(sex = 1)
        readBurnSwitchLoaded()
        photos(1)
        var b = myGallery(0).binding
        assertEquals(View.GONE, b.clFire.visibility)
        assertEquals(View.GONE, b.clWallet.visibility)

        // a woman without quality verification is sent to verify
        loggedIn(sex = 0)
        val id = photos(1).single()
        val gallery = myGallery(0)
        b = gallery.binding
        tap(b.clWallet)
        assertEquals("请先完成精选认证", dialogText())
        dialogButton(CoreR.id.btn_positive).performClick()
        val auth = waitFor("the verification route") { shadowOf(app).nextStartedActivity }
        assertEquals(2, auth.getIntExtra("authNavigationState", -1))
        assertEquals(0, photo(id)["displaystate"].asInt)

        // read-burn on: a red packet is refused until it is off
        server.setGoodState(me.id, 1)
        refreshProfile()
        tap(b.clFire)
        waitFor("read-burn set") { b.tvFire.text.toString().takeIf { it == "取消阅后即焚" } }
        tap(b.clWallet)
        assertEquals("当前照片为阅后即焚照片，请先取消再设置哦", dialogText())
        assertEquals(3, photo(id)["displaystate"].asInt)
        assertEquals("设置红包照片", b.tvWallet.text.toString())
    }

    @Test
    fun aPhotoUnderReviewTakesNoMarkAndDeleteWithNothingTickedIsRefused() {
        loggedIn(sex = 0)
        readBurnSwitchLoaded()
        server.holdPhotoReview(true)
        try {
            photos(1)
        } finally {
            server.holdPhotoReview(false)
        }
        val page = route("/album/my/album/act") as MyAlbumActivity
        val grid = page.binding.recyclerView
        waitFor("the photo") { grid.adapter!!.itemCount.takeIf { it == 1 } }
        assertEquals("审核中", row(grid, 0).text(R.id.tv_photo_type))

        page.binding.clDelete.performClick()
        page.binding.tvSubmit.performClick()
        assertEquals("还没有选中要删除的照片", lastToast())
        assertEquals(1, album(me.id).size)

        page.binding.titleLayout.rightText.performClick() // 取消
        row(grid, 0).performClick()
        val gallery = nextScreen() as MyGalleryActivity
        assertEquals(View.GONE, gallery.binding.clFire.visibility)
        assertEquals(View.GONE, gallery.binding.clWallet.visibility)
    }

    // ------------------------------------------------------------------ helpers

    private val http = OkHttpClient()

    /** The user's album as the current user sees it, in album order. */
    private fun album(userId: Long): List<JsonObject> =
        call("GET", "/User/UserPhoto/Photos/$userId?Page=1&PageSize=100").asJsonArray.map { it.asJsonObject }

    private fun photo(id: Long, owner: Long = me.id): JsonObject = album(owner).single { it["id"].asLong == id }

    private fun download(url: String): Bitmap =
        http.newCall(Request.Builder().url(url).build()).execute().use { BitmapFactory.decodeStream(it.body!!.byteStream()) }

    /** My album page opened by its route, then the photo at that place tapped: my gallery page. */
    private fun myGallery(position: Int): MyGalleryActivity {
        val page = route("/album/my/album/act") as MyAlbumActivity
        val grid = page.binding.recyclerView
        waitFor("my photos") { grid.adapter!!.itemCount.takeIf { it > position } }
        row(grid, position).performClick()
        return nextScreen() as MyGalleryActivity
    }

    /** Another user's album as her profile opens it. */
    private fun userAlbum(owner: Account): UserAlbumActivity {
        ARouter.getInstance().build("/album/user/act").withLong("userInfoID", owner.id).withInt("userInfoGender", 0).navigation()
        return nextScreen() as UserAlbumActivity
    }

    /** Her album, then her first photo tapped: the gallery pager. */
    private fun userGallery(owner: Account): UserGalleryActivity {
        val grid = userAlbum(owner).binding.recyclerView
        waitFor("her photos") { grid.adapter!!.itemCount.takeIf { it > 0 } }
        row(grid, 0).performClick()
        return nextScreen() as UserGalleryActivity
    }

    private fun galleryRow(page: android.app.Activity, position: Int): View {
        val pager = page.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager2)
        return row(pager.getChildAt(0) as RecyclerView, position)
    }

    /** The ids of the photos my album page shows, in its order. */
    private fun shownIds(page: MyAlbumActivity): List<Long> =
        (page.binding.recyclerView.adapter as com.evvonix.cptant.album.adapter.MyAlbumAdapter).data.map { it.id }

    /** The account logged in on the app again, as its login keeps it: token and profile. */
    private fun backIn(account: Account) {
        me = account
        com.evvonix.cptant.core.utils.AppTokenStore.saveToken(account.token)
        refreshProfile()
    }

    /** The read-burn switch (AN_YHJF_SHOW) as the app loads it at start. */
    private fun readBurnSwitchLoaded() {
        AppViewModel().getShowReadBurnSwitch()
        waitFor("the read-burn switch") { SystemConfigUtils.isShowReadBurn.takeIf { it } }
    }

    /** A tap a second after the last one (the app's buttons drop taps within a second). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
        idle()
    }

    private fun dialogButton(id: Int): View = waitFor("the dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById(id)

    private fun dialogText(): String = (dialogButton(CoreR.id.tv_content) as TextView).text.toString()

    /**
     * Drags a grid cell onto another as a finger does: a long press on it, a move to the other cell, a lift.
     */
    private fun drag(grid: RecyclerView, from: Int, to: Int) {
        val a = row(grid, from)
        val z = row(grid, to)
        val x0 = a.left + a.width / 2f
        val y0 = a.top + a.height / 2f
        // a little past the other cell's middle, as far as the helper needs to swap them
        val x1 = x0 + (z.left - a.left) * 1.3f
        val y1 = y0 + (z.top - a.top) * 1.3f
        val t = SystemClock.uptimeMillis()
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        var now = SystemClock.uptimeMillis()
        (1..10).forEach { k ->
            now += 16
            grid.dispatchTouchEvent(MotionEvent.obtain(t, now, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * k / 10, y0 + (y1 - y0) * k / 10, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(t, now + 16, MotionEvent.ACTION_UP, x1, y1, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Taps a line of the upload sheet and, in PictureSelector, ticks the gallery's first photos then Done
     * (one photo goes straight to the crop).
     */
    private fun pick(line: View, count: Int) {
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        )
        // PictureSelector drops a launch within 0.6 s of its last one, by the device's boot clock; that clock
        // starts again near 0 in each test while the library keeps the last launch's time
        val last = com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.getLong(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(1000, last + 1000 - SystemClock.elapsedRealtime())))
        line.performClick()
        val picker = nextScreen()
        val photos = picker.findViewById<RecyclerView>(PictureR.id.recycler)
        waitFor("the gallery's photos") { photos.adapter?.itemCount?.takeIf { it >= GalleryPhotos.pictures.size } }
        val first = photos.adapter!!.itemCount - GalleryPhotos.pictures.size // a camera cell first, when shown
        if (count == 1) {
            row(photos, first).performClick()
        } else {
            (first until first + count).forEach { row(photos, it).findViewById<View>(PictureR.id.btnCheck).performClick() }
            picker.findViewById<View>(PictureR.id.ps_complete_select).performClick()
        }
    }

    /** A long press on a read-burn page: the photo shows, its countdown starting at that many seconds (the animator's clock runs on as the test's looper does). */
    private fun longPressed(gallery: UserGalleryActivity, count: String) {
        settled()
        val page = galleryRow(gallery, 0)
        page.performLongClick()
        assertTrue(page.findViewById<View>(R.id.iv_photo).isShown)
        assertEquals(count, page.text(R.id.count_down_view))
    }

    /** Lets any request a screen started come back and be shown. */
    private fun settled() {
        repeat(10) { idle(); Thread.sleep(30) }
    }

}
