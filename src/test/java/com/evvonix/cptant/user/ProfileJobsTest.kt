/*
 * Drives another user's profile screen from start to finish under Robolectric. Each test first
 * acts as the profile owner through direct calls to the test server, such as adding a photo, a
 * post, an encounter, gifts or profile fields. It then logs in a second account, opens the profile
 * through the router and checks its views, dialogs, clipboard and toasts. Calls, patches and
 * uploads act as the account that logged in last, which is why content must be made before the
 * viewer logs in. Server reads through call and noDisplay confirm that what the screen showed was
 * also stored. Taps that repeat an earlier tap first wait out the app's throttle.
 */
package com.evvonix.cptant.user

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.core.dialog.UserDetailLockDialog
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.dynamic.ui.UserDetailDynamicFragment
import com.evvonix.cptant.encounter.ui.EncounterItemFragment
import com.evvonix.cptant.user.ui.BigImageActivity
import com.evvonix.cptant.user.ui.UserDetailActivity
import com.evvonix.cptant.user.ui.UserInfoFragment
import com.evvonix.cptant.user.ui.VideoPlayerActivity
import com.evvonix.cptant.user.ui.dialog.UserHandleDialogFragment
import com.evvonix.cptant.viper.ui.dialog.CustomVipOpenDialog
import com.evvonix.cptant.viper.ui.dialog.GiftDialogFragment
import com.evvonix.cptant.viper.ui.dialog.ViperUnlockDialogFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Base64
import com.evvonix.cptant.core.R as CoreR

/**
 * Jobs 30-37: another user's profile (/user/detail/act with userInfoID) and what it leads to: its tabs,
 * album strip and distance, the lock dialogs, the gift wall, the avatar and verification video, copying the
 * ID and the WeChat id, hiding from and blocking the user. The other user's content comes from direct calls
 * to the backend stand-in as that user; each test then opens the profile and drives its views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileJobsTest : AppTest() {
    // ------------------------------------------------------------------ the jobs

    @Test
    fun job30ProfileShowsTabsAlbumAndDistance() {
        // The owner logs in first, so the photo, post and encounter below belong to this account.
        val other = loggedIn(sex = 0)
        server.setRealState(other.id, 1)
        server.setBalance(other.id, 100.0)
        // The owner stands at latitude 39.9142 and the viewer at 39.9042 on the same longitude.
        // The gap is 0.01 degree of latitude, about 1.1 km, which is the distance the online label
        // must show.
        locate(39.9142)
        // A single uploaded picture becomes an album photo. This fills the album strip and makes
        // the photo count read at the end equal 1.
        call("POST", "/User/UserPhoto/Photo", """[{"displaystate":0,"fileID":${upload()},"money":0,"sort":0}]""")
        // A single post makes the second tab read TA的动态(1).
        call("POST", "/User/Trend/Trend", """{"text":"我的动态","fileIDs":[],"releasetype":2}""")
        // A single encounter makes the third tab read TA的邂逅(1).
        call("POST", "/User/Meet/PushMeet", """{"meetThemeId":6,"themeText":"喝咖啡","meetTimeType":2,"costType":0,"cityCode":110100,"peopleCount":1,"meetSexType":1,"content":"一起","locationText":"北京"}""")
        // From here on, calls and the opened screen act as the viewer.
        loggedIn(sex = 1)
        locate(39.9042)

        val page = profile(other)
        assertEquals("用户${other.id}", page.text(R.id.tv_title))
        // The online label joins the online text and the distance, so the 0.01 degree gap shows as
        // 1.1km.
        assertEquals("在线·1.1km", page.findViewById<View>(R.id.online_view).text(R.id.tv_online_time))
        assertEquals("ID:${other.imid}", page.text(R.id.tv_account_number))
        // the ID and the name show whole: no other view of the profile lies over them
        for (text in listOf(R.id.tv_account_number, R.id.tv_title).map { page.findViewById<View>(it) }) {
            // Only laid-out, shown siblings in the label's own parent are collected, so every
            // rectangle compared uses the same coordinates.
            val beside = (text.parent as android.view.ViewGroup).let { (0 until it.childCount).map(it::getChildAt) }.filter { it.isShown && it.height > 0 }
            // Two views overlap when each one starts before the other ends on both axes. Any
            // sibling other than the label that does so fails the test.
            assertTrue(beside.none { it !== text && it.top < text.bottom && text.top < it.bottom && it.left < text.right && text.left < it.right })
        }
        // The album strip fills after the profile loads, so waitFor polls until it has at least
        // one child.
        waitFor("the album strip") { page.findViewById<android.view.ViewGroup>(R.id.user_album_view).childCount.takeIf { it > 0 } }
        assertEquals(listOf("TA的资料", "TA的动态(1)", "TA的邂逅(1)"), (0..2).map { tabTitle(page, it).text.toString() })

        // Clicking the posts tab brings up its fragment. Each tab fragment is used only once its
        // view exists, and then its list is polled until the single item arrives.
        tabTitle(page, 1).performClick()
        val posts = tab<UserDetailDynamicFragment>(page)
        waitFor("the post") { posts.requireView().list(R.id.recycler_view).adapter!!.itemCount.takeIf { it == 1 } }
        val meets = tab<EncounterItemFragment>(page)
        waitFor("the encounter") { meets.requireView().list(R.id.recycler_view).adapter!!.itemCount.takeIf { it == 1 } }
        // On the server the owner's photo count is 1, the single album photo added above.
        assertEquals(1, call("GET", "/User/Bus/User/${other.id}/TrendAndPhone/Count").asJsonObject["photoCount"].asInt)
    }

    @Test
    fun job30AFrozenOrDeletedUserShowsTheLockDialogOnce() {
        // Two owners: one will be frozen and one deleted on the server before the viewer opens
        // either profile.
        val frozen = loggedIn(sex = 0)
        val deleted = loggedIn(sex = 0)
        loggedIn(sex = 1)
        server.setFrozen(frozen.id, true)
        server.deleteUser(deleted.id)

        // loaded is false because the lock dialog is what the test waits for, not a filled title.
        val page = profile(frozen, loaded = false)
        assertEquals("该用户已被冻结", lockDialog(page).requireView().text(CoreR.id.tv_tip))
        // Pausing and resuming the newest screen runs the resume path again. After the looper
        // idles, the manager must still hold exactly one lock dialog.
        opened.last().pause().resume()
        idle()
        assertEquals(1, page.supportFragmentManager.fragments.count { it is UserDetailLockDialog })
        // Dismissing the lock dialog also finishes the profile screen.
        lockDialog(page).requireView().findViewById<View>(CoreR.id.btn_dismiss).performClick()
        assertTrue(page.isFinishing)

        // The deleted user's profile gets its own lock dialog, with the other message.
        val gone = profile(deleted, loaded = false)
        assertEquals("该用户已注销", lockDialog(gone).requireView().text(CoreR.id.tv_tip))
    }

    @Test
    fun job31InfoTabShowsTheGiftWall() {
        val other = loggedIn(sex = 0)
        // patch acts on the account logged in last, here the owner.
        patch("intro" to "你好世界", "height" to "165", "weight" to "50")
        // With 300 coins the viewer sends the first three gifts of the list with counts 1, 2 and
        // 3. That is six gifts in all, which both the wall and the server total below must
        // reflect.
        loggedIn(coins = 300.0)
        call("GET", "/User/Gift/GiftList").asJsonArray.take(3).forEachIndexed { n, gift ->
            call("POST", "/User/Gift/SendGift", """{"giftId":${gift.asJsonObject["id"]},"count":${n + 1},"toUserId":${other.id}}""")
        }

        val page = profile(other)
        val info = tab<UserInfoFragment>(page).requireView()
        assertEquals("你好世界", info.text(R.id.tv_signature_value))
        // Height and weight are joined with their units, so 165 and 50 give 165cm·50kg.
        assertEquals("165cm·50kg", info.text(R.id.tv_hw_value))
        val wall = info.list(R.id.gift_recycler)
        waitFor("the gift wall") { wall.adapter!!.itemCount.takeIf { it == 3 } }
        // three cells laid out side by side, all inside the wall
        val cells = (0..2).map { row(wall, it) }
        // Positive widths that together fit within the wall's width mean the three cells sit in
        // one row without spilling over.
        assertTrue(cells.all { it.width > 0 } && cells.sumOf { it.width } <= wall.width)
        // The counts are sorted because only each count's presence is checked, not the order the
        // wall draws them in.
        assertEquals(listOf("1", "2", "3"), cells.map { it.text(R.id.tv_gift_num) }.sorted())
        assertEquals(View.GONE, info.findViewById<View>(R.id.tv_gift_empty).visibility)
        // The server's total is 1 + 2 + 3 = 6.
        assertEquals(6, call("GET", "/api/User/${other.id}/Gift").asJsonArray.sumOf { it.asJsonObject["count"].asInt })

        // The gift button opens the gift sheet. Sending its first row once raises that gift's
        // count from 1 to 2, so the wall must then read 2, 2, 3.
        page.findViewById<View>(R.id.btn_gift).performClick()
        val sheet = shown<GiftDialogFragment>(page.supportFragmentManager).requireView()
        row(sheet.list(R.id.recycler_view), 0).performClick()
        sheet.findViewById<View>(R.id.btn_send).performClick()
        waitFor("the wall after a send") { (0..2).map { row(wall, it).text(R.id.tv_gift_num) }.sorted().takeIf { it == listOf("2", "2", "3") } }
    }

    @Test
    fun job32AvatarOpensFullScreen() {
        val other = loggedIn(sex = 0)
        // The second element of the upload pair is the stored address, which becomes the owner's
        // avatar.
        val avatar = upload(video = false).second
        patch("avatar" to avatar)
        loggedIn()

        profile(other).findViewById<View>(R.id.iv_avatar).performClick()
        val big = nextScreen() as BigImageActivity
        // The big-image screen receives the address in the userInfoPhoto extra and keeps it as
        // photoUrl.
        assertEquals(avatar, big.intent.getStringExtra("userInfoPhoto"))
        assertEquals(avatar, big.photoUrl)
        val photo = big.findViewById<View>(R.id.photo_view)
        // The photo's bottom equals its parent's height, so the picture reaches the bottom edge.
        assertEquals("the picture fills the screen below the title", (photo.parent as View).height, photo.bottom)
    }

    @Test
    fun job33VerificationBadgePlaysTheQualityVideo() {
        val other = loggedIn(sex = 0)
        val video = upload(video = true)
        // Good state 1 together with the uploaded video's file id makes the owner a featured user.
        // The player must then receive that video's path.
        server.setGoodState(other.id, 1)
        server.setGoodAuthVideo(other.id, video.first)
        loggedIn()

        val page = profile(other)
        val badge = page.findViewById<View>(R.id.auth_state_view)
        assertEquals("精选用户", badge.text(R.id.tv_title))
        badge.performClick()
        val player = nextScreen() as VideoPlayerActivity
        assertEquals(video.second, player.videoUrl)
    }

    @Test
    fun job34CopyTheId() {
        val other = loggedIn(sex = 0)
        loggedIn()
        val page = profile(other)
        page.findViewById<View>(R.id.tv_copy).performClick()
        toast("复制成功")
        // Copying puts the whole label text on the clipboard, ID: prefix included.
        assertEquals("ID:${other.imid}", clipboard())
    }

    @Test
    fun job35WechatViewOffersVipThenUnlocksByPrivilegeAndCopies() {
        val other = loggedIn(sex = 0)
        // wxshow 0 together with a set id means the viewer must not see the id until it is
        // unlocked.
        patch("wx" to "wx_secret", "wxshow" to "0")
        loggedIn()
        // The global switch is turned on before the profile opens, and the WeChat row is checked
        // as visible right after.
        showAccountSwitch()

        val page = profile(other)
        val wechat = page.findViewById<View>(R.id.wechat_account_view)
        assertEquals(View.VISIBLE, wechat.visibility)
        // Whatever the row shows, it must not be the real id.
        assertNotEquals("wx_secret", wechat.text(R.id.tv_account))
        val check = wechat.findViewById<View>(R.id.iv_check_btn)
        check.performClick()
        // Without VIP, the check button opens the VIP dialog keyed JSWXTC.
        assertEquals("JSWXTC", shown<CustomVipOpenDialog>(page.supportFragmentManager).selectKey)

        // The viewer becomes VIP on the server and the app reloads its own profile. The next tap
        // then waits out the throttle.
        server.setVip(me.id, 30)
        refreshProfile()
        afterThrottle()
        check.performClick()
        val unlock = shown<ViperUnlockDialogFragment>(page.supportFragmentManager)
        assertEquals(other.id, unlock.toUserId)
        // Paying with the privilege reveals the id on screen and in the server's record of the
        // owner.
        unlock.requireView().findViewById<View>(R.id.btn_privilege).performClick()
        waitFor("the revealed id") { wechat.text(R.id.tv_account).takeIf { it == "wx_secret" } }
        assertEquals("wx_secret", call("GET", "/User/UserInfo/User/${other.id}").asJsonObject["wx"].asString)

        // Once the id is revealed, a further tap on the same button copies it instead of
        // unlocking.
        afterThrottle()
        check.performClick()
        assertEquals("wx_secret", clipboard())
    }

    @Test
    fun job36HideFromTheUserNeedsVipAndCanBeUndone() {
        val other = loggedIn(sex = 0)
        loggedIn()
        val first = profile(other)
        // The menu is opened on the first page only so that it is showing when the screen turns.
        more(first)
        // Turned while the menu shows, the profile comes back without it (its refresh went with the old page).
        val page = rotated(first) as UserDetailActivity
        assertTrue(page.supportFragmentManager.fragments.none { it is UserHandleDialogFragment })
        // The rotated page loads again, so its title is awaited before its menu is used.
        waitFor("the profile") { page.text(R.id.tv_title).takeIf { it.isNotEmpty() } }

        val menu = more(page)
        assertEquals("对其隐身", menu.row(R.id.cl_hide, R.id.tv_hide))
        menu.requireView().findViewById<View>(R.id.cl_hide).performClick()
        // Without VIP, hiding opens the VIP dialog in the menu's child manager and stores nothing
        // in the hide list.
        assertEquals("YSTQTC", shown<CustomVipOpenDialog>(menu.childFragmentManager).selectKey)
        assertTrue(noDisplay(1).isEmpty)
        menu.requireView().findViewById<View>(R.id.btn_cancel).performClick()

        // With VIP on the server and the profile reloaded, the same tap hides the viewer: the hide
        // list (type 1) then holds exactly the owner.
        server.setVip(me.id, 30)
        refreshProfile()
        afterThrottle()
        more(page).requireView().findViewById<View>(R.id.cl_hide).performClick()
        toast("操作成功")
        assertEquals(listOf(other.id), noDisplay(1).map { it.asJsonObject["id"].asLong })

        afterThrottle()
        // The menu is reopened until its label reads the undo text, which appears only after the
        // profile refreshes.
        val undo = waitFor("the refreshed menu") { more(page).takeIf { it.row(R.id.cl_hide, R.id.tv_hide) == "取消对其隐身" } }
        undo.requireView().findViewById<View>(R.id.cl_hide).performClick()
        toast("操作成功")
        assertTrue(noDisplay(1).isEmpty)
    }

    @Test
    fun job37BlockAfterConfirmingThenUnblock() {
        val other = loggedIn(sex = 0)
        loggedIn()
        val page = profile(other)

        val menu = more(page)
        assertEquals("拉黑", menu.requireView().text(R.id.btn_black))
        // Blocking asks for confirmation first, so until the confirm tap the block list (type 0)
        // stays empty.
        menu.requireView().findViewById<View>(R.id.btn_black).performClick()
        assertTrue(noDisplay(0).isEmpty)
        confirm("拉黑后，你将无法收到对方的消息，是否拉黑？")
        toast("操作成功")
        // After confirming, the block list holds exactly the owner.
        assertEquals(listOf(other.id), noDisplay(0).map { it.asJsonObject["id"].asLong })

        afterThrottle()
        // The menu is reopened until its button reads 取消拉黑. Tapping it again empties the block
        // list.
        val unblock = waitFor("the refreshed menu") { more(page).takeIf { it.requireView().text(R.id.btn_black) == "取消拉黑" } }
        unblock.requireView().findViewById<View>(R.id.btn_black).performClick()
        toast("操作成功")
        assertTrue(noDisplay(0).isEmpty)
    }

    // ------------------------------------------------------------------ helpers

    private val http = OkHttpClient()

    /** Opens the user's profile as the app's user cards do; loaded: waits until it shows the user. */
    private fun profile(user: Account, loaded: Boolean = true): UserDetailActivity {
        // The route's userInfoID extra carries the owner's id. The router starts the activity and
        // nextScreen picks it up.
        ARouter.getInstance().build("/user/detail/act").withLong("userInfoID", user.id).navigation()
        val page = nextScreen() as UserDetailActivity
        // A non-empty title means the profile's data has arrived.
        if (loaded) waitFor("the profile") { page.text(R.id.tv_title).takeIf { it.isNotEmpty() } }
        return page
    }

    /**
     * The tab titles exist only once the indicator's navigator is a CommonNavigator holding that
     * title. Until then the safe casts give null and waitFor tries again.
     */
    private fun tabTitle(page: UserDetailActivity, index: Int): TextView = waitFor("tab title $index") {
        (page.findViewById<MagicIndicator>(R.id.magic_indicator).navigator as? CommonNavigator)?.getPagerTitleView(index) as? TextView
    }

    /** The profile's tab of that kind, once its view is made. */
    private inline fun <reified T : androidx.fragment.app.Fragment> tab(page: FragmentActivity): T = waitFor("the ${T::class.simpleName} tab") {
        // Fragments that are added but have no view yet are skipped, so the caller can use
        // requireView right away.
        page.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }
    }

    private fun lockDialog(page: FragmentActivity) = shown<UserDetailLockDialog>(page.supportFragmentManager)

    /** Opens the profile's "more" menu. */
    private fun more(page: UserDetailActivity): UserHandleDialogFragment {
        page.findViewById<View>(R.id.btn_more).performClick()
        return waitFor("the menu") {
            // lastOrNull picks the newest added menu that has a view, because earlier menus can
            // remain in the manager.
            page.supportFragmentManager.fragments.filterIsInstance<UserHandleDialogFragment>().lastOrNull { it.isAdded && it.view != null }
        }
    }

    /** The text of a label inside a menu row (the row the user taps). */
    private fun UserHandleDialogFragment.row(rowId: Int, labelId: Int) = requireView().findViewById<View>(rowId).text(labelId)

    /** The users I blocked (0) or hide from (1), as the stand-in holds them. */
    private fun noDisplay(type: Int): JsonArray = call("GET", "/User/UserInfo/CurrentUser/NoDisplayUser?notType=$type&Page=1&PageSize=50").asJsonArray

    /** The current user's last position, as the app reports it. */
    private fun locate(latitude: Double) {
        // City code and longitude are fixed, so only the latitude moves the distance between the
        // two users.
        call("PUT", "/User/UserInfo/Location", """{"code":"110100","latitude":$latitude,"longitude":116.4074,"locationText":"北京"}""")
    }

    /** The WeChat-view switch, fetched as the app fetches it at start. */
    private fun showAccountSwitch() {
        // Runs the app's own fetch of the switch. takeIf turns false into null, so waitFor keeps
        // polling until the switch reads on.
        AppViewModel().getShowAccountSwitch()
        waitFor("the WeChat switch") { SystemConfigUtils.isShowAccount.takeIf { it } }
    }

    /** One small picture uploaded as the current user; answers its file id. */
    private fun upload(): Long = upload(video = false).first

    /** One small picture or video uploaded as the current user, as the app's uploads do; answers its file id and address. */
    private fun upload(video: Boolean): Pair<Long, String> {
        // The video is a short fixed byte array and the picture a fixed Base64 string. Each is
        // sent with its MIME type and file name.
        val bytes = if (video) byteArrayOf(0, 0, 0, 0x18) + "ftypmp42".toByteArray() + ByteArray(16)
        else Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        // A multipart form with fileType 1 for a video or 0 for a picture, in the user file group.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("fileType", if (video) "1" else "0").addFormDataPart("fileGroupCode", "user")
            .addFormDataPart("files", if (video) "v.mp4" else "p.png", bytes.toRequestBody((if (video) "video/mp4" else "image/png").toMediaType())).build()
        // The request goes straight through OkHttp, bypassing the app, and carries the current
        // user's bearer token.
        val request = Request.Builder().url(server.baseUrl() + "/User/Files/files").post(body).header("Authorization", "Bearer ${me.token}").build()
        // The first entry of the answer's result array is the stored file. body!! and the indexing
        // throw if the answer has a different shape.
        val file = http.newCall(request).execute().use { GsonUtils.fromJson(it.body!!.string(), JsonObject::class.java) }["result"].asJsonArray[0].asJsonObject
        return file["id"].asLong to file["path"].asString
    }

    /**
     * Reads the text of the first item of the primary clip. primaryClip!! throws when nothing has
     * been copied.
     */
    private fun clipboard(): String =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /** The app's taps are throttled to one a second. */
    private fun afterThrottle() = Thread.sleep(1100)

    /**
     * Looks up a RecyclerView by id.
     */
    private fun View.list(id: Int) = findViewById<androidx.recyclerview.widget.RecyclerView>(id)

    /** Confirms the app's confirm dialog showing that message. */
    private fun confirm(message: String) {
        // Polls for the newest dialog that is showing. The message must match exactly before the
        // positive button is tapped.
        val dialog = waitFor("the confirm dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(message, dialog.findViewById<TextView>(CoreR.id.tv_content).text.toString())
        dialog.findViewById<View>(CoreR.id.btn_positive).performClick()
    }
}
