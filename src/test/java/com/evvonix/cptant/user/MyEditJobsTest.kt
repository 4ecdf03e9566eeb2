/*
 * Runs the Me tab's profile editor and the related privacy screens under Robolectric with native
 * graphics, against the test server. Each test seeds accounts and reaches its screen as a user
 * would: mePage() waits for the home screen's start data before it opens the Me tab, and
 * editPage() then opens MyInfoEditActivity and waits for the profile and the edit count. The test
 * drives the screen's controls, then reads the server's copy of the profile, the hidden-from list
 * or the blocked list to see what was saved. SavedPictures takes the place of the media store for
 * the poster save. The @After hook releases any held profile review after each test.
 */
package com.evvonix.cptant.user

import com.evvonix.cptant.tapNextRow
import com.evvonix.cptant.openedPicker
import com.evvonix.cptant.picker
import com.evvonix.cptant.confirm
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.PhoneGallery
import com.evvonix.cptant.core.utils.KvStore
import com.evvonix.cptant.core.utils.SystemConfigUtils
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.widget.CommonSearchTitleView
import com.evvonix.cptant.home.ui.MainActivity
import com.evvonix.cptant.pickerview.DateTimePicker
import com.evvonix.cptant.user.ui.BlacklistActivity
import com.evvonix.cptant.user.ui.ContentAdapter
import com.evvonix.cptant.user.ui.HobbyTagAdapter
import com.evvonix.cptant.user.ui.MyHobbiesEditActivity
import com.evvonix.cptant.user.ui.MyInfoEditActivity
import com.evvonix.cptant.user.ui.MyPersonalFragment
import com.evvonix.cptant.user.ui.MyUploadAvatarActivity
import com.evvonix.cptant.user.ui.UserDetailActivity
import com.evvonix.cptant.user.ui.UserInvisibleListFragment
import com.evvonix.cptant.user.ui.UserInvisibleNavigationActivity
import com.evvonix.cptant.user.ui.UserInvisibleResultFragment
import com.evvonix.cptant.user.ui.dialog.UserHandleDialogFragment
import com.evvonix.cptant.user.ui.dialog.UserNickEditDialog
import com.evvonix.cptant.user.ui.dialog.UserWechatEditDialog
import com.evvonix.cptant.web.ui.WebActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.Calendar
import com.evvonix.cptant.core.R as CoreR
import com.luck.picture.lib.R as PictureR

/**
 * Jobs 43-48, 53, 115 and 116: the Me tab's profile editor (avatar from the phone's gallery, nickname,
 * WeChat id and who may see it, height and weight, birthday, job, city, hobby tags, then save, with the
 * month's edit quota and the fields under review), the invite page, the hidden-from list and the
 * blacklist. Each test opens the screen as the app does (the home screen's Me tab, or the route the
 * settings page opens) against the backend stand-in and asks it what it holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyEditJobsTest : AppTest() {
    // ------------------------------------------------------------------ the jobs

    @Test
    fun jobs43To48EditEveryFieldAndSave() {
        // The viewer is logged in first only so that it can read my profile later as another user.
        val viewer = loggedIn(sex = 0)
        loggedIn(sex = 1)
        galleryWithAPhoto()
        val edit = editPage()
        assertEquals("本月剩余 3 次可修改次数", edit.text(R.id.tv_edit_count))

        // 43: a new avatar from the phone's gallery, cropped and uploaded
        edit.findViewById<View>(R.id.cl_avatar).performClick()
        val upload = nextScreen() as MyUploadAvatarActivity
        upload.findViewById<View>(R.id.btn_upload_image).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // PictureSelector takes one launch in 0.6 s
        // Picks item2Btn in the chooser sheet, which leads to the gallery grid read below.
        ShadowDialog.getLatestDialog().findViewById<TextView>(CoreR.id.item2Btn).performClick()
        val grid = nextScreen().findViewById<RecyclerView>(PictureR.id.recycler)
        // galleryWithAPhoto put a single picture in the gallery, so the grid must show exactly
        // one.
        waitFor("the gallery's photo") { grid.adapter?.itemCount?.takeIf { it == 1 } }
        row(grid, 0).performClick()
        val next = upload.findViewById<View>(R.id.btn_next)
        // btn_next becomes clickable only after the chosen image is handled, so the wait is on
        // that flag.
        waitFor("the upload") { next.isClickable.takeIf { it } }
        next.performClick()
        assertTrue(upload.isFinishing)

        // 44: the nickname; an empty one is not taken
        edit.findViewById<View>(R.id.cl_user_nick).performClick()
        val nick = shown<UserNickEditDialog>(edit.supportFragmentManager).requireView()
        nick.findViewById<EditText>(R.id.et_content).setText("")
        // An empty nickname leaves save disabled.
        assertFalse(nick.findViewById<View>(R.id.btn_save).isClickable)
        nick.findViewById<EditText>(R.id.et_content).setText("晴天小熊")
        // The counter shows the characters typed out of the limit: four of ten.
        assertEquals("4/10", nick.text(R.id.tv_content_num))
        nick.findViewById<View>(R.id.btn_save).performClick()
        assertEquals("晴天小熊", edit.text(R.id.tv_nick))

        // 45: the WeChat id, seen by myself only
        edit.findViewById<View>(R.id.cl_wechat).performClick()
        val wechat = shown<UserWechatEditDialog>(edit.supportFragmentManager).requireView()
        wechat.findViewById<EditText>(R.id.et_content).setText("wx_sunny")
        wechat.findViewById<View>(R.id.tv_close).performClick() // closing asks first; 继续填写 keeps the editor
        ShadowDialog.getLatestDialog().findViewById<View>(CoreR.id.btn_positive).performClick()
        idle()
        // Confirming the question keeps the editor, so its dialog fragment must still be attached.
        assertTrue(edit.supportFragmentManager.fragments.any { it is UserWechatEditDialog })
        wechat.findViewById<View>(R.id.tv_content_type).performClick()
        // The visibility choices open in a popup window, read from the shadow application.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_invisible).performClick()
        assertEquals("仅自己可见", wechat.text(R.id.tv_content_type))
        wechat.findViewById<View>(R.id.btn_save).performClick()
        assertEquals("wx_sunny", edit.text(R.id.tv_wx_account))

        // 46: height and weight, birthday (18 or older), job, city
        edit.findViewById<View>(R.id.cl_figure).performClick()
        // Confirms the figure picker with its default values; the saved numbers are compared with
        // the row's text below.
        openedPicker().confirm()
        edit.findViewById<View>(R.id.cl_birth).performClick()
        val birth = openedPicker()
        (birth.picker() as DateTimePicker).setSelectedDate(Calendar.getInstance().get(Calendar.YEAR) - 10, 0, 1)
        birth.confirm()
        toast("请设置年龄大于18岁")
        assertTrue(birth.isShowing)
        (birth.picker() as DateTimePicker).setSelectedDate(1995, 5, 20)
        Thread.sleep(1000) // the confirm button takes one tap a second
        birth.confirm()
        assertEquals("1995-06-20", edit.text(R.id.tv_birthday))
        edit.findViewById<View>(R.id.cl_profession).performClick()
        openedPicker().confirm()
        edit.findViewById<View>(R.id.cl_city).performClick()
        // tapNextRow moves the first column of the city picker one row before it is confirmed.
        openedPicker().apply { tapNextRow((picker() as ViewGroup).getChildAt(0)) }.confirm()

        // 47: two hobby tags, the row opened by a finger on its title (then, with tags, on them)
        tap(edit.findViewById(R.id.cl_hobbies))
        val hobbies = nextScreen() as MyHobbiesEditActivity
        val tags = hobbies.list(R.id.content_recycler_view)
        waitFor("the tags") { tags.adapter?.itemCount?.takeIf { it >= 2 } }
        // Names are read from the adapter before the taps, to compare with the row and the server
        // afterwards.
        val picked = (0..1).map { (tags.adapter as ContentAdapter).data[it].tagname }
        (0..1).forEach { row(tags, it).performClick() }
        hobbies.findViewById<View>(R.id.btn_next).performClick()
        assertEquals(picked.toSet(), (edit.list(R.id.rv_hobbies).adapter as HobbyTagAdapter).data.toSet())
        // Once two tags are shown, the touch lands on the tag list, which must still open the
        // hobby editor.
        tap(waitFor("the tags shown") { edit.list(R.id.rv_hobbies).takeIf { it.childCount == 2 } })
        assertTrue(nextScreen() is MyHobbiesEditActivity)

        // 48: save
        edit.findViewById<View>(R.id.btn_right).performClick()
        toast("保存成功")
        assertTrue(edit.isFinishing)
        val saved = user(me)
        // The avatar must be a file uploaded to the server; the message shows the actual value on
        // failure.
        assertTrue(saved["avatar"].asString, saved["avatar"].asString.startsWith(server.baseUrl() + "/files/"))
        assertEquals("晴天小熊", saved["showname"].asString)
        assertEquals("wx_sunny", saved["wx"].asString)
        // 1 is the value stored for the visibility chosen above.
        assertEquals(1, saved["wxShow"].asInt)
        assertEquals(edit.text(R.id.tv_height_weight), "${saved["height"].asInt}cm·${saved["weight"].asInt}kg")
        assertEquals("1995-06-20", saved["birthday"].asString)
        assertEquals(edit.text(R.id.tv_height_profession), saved["strjob"].asString)
        assertEquals(edit.text(R.id.tv_city), saved["citytext"].asString)
        assertEquals(picked.toSet(), saved["tags"].asString.split(",").toSet())
        // The quota began at 3 this month, and this save used one, leaving 2.
        assertEquals(2, call("GET", "/User/UserInfo/GetVIPPatchCounts?powerType=0").asInt)
        val mine = me
        // me is read into mine before asUser, so the profile fetched is mine whatever me means
        // inside the block.
        assertEquals("", asUser(viewer) { user(mine) }["wx"].asString) // only I see my WeChat id
    }

    @Test
    fun job48NoEditsLeftRefusesTheSaveAndAFieldUnderReviewIsLocked() {
        loggedIn(sex = 0)
        // While reviews are held, the avatar patch waits for review instead of taking effect.
        server.holdProfileReview(true)
        patch("avatar" to "${server.baseUrl()}/files/default_avatar_0.png")
        server.holdProfileReview(false)
        // Together with the avatar, these two patches use all three of the month's edits.
        repeat(2) { patch("intro" to "第${it + 1}次修改") }
        val edit = editPage()
        waitFor("the edit count") { edit.text(R.id.tv_edit_count).takeIf { it == "本月剩余 0 次可修改次数" } }

        // the avatar waits for the reviewer: its row is locked
        waitFor("the review mark") { edit.findViewById<View>(R.id.tv_avatar_review).takeIf { it.visibility == View.VISIBLE } }
        // Under review, the live avatar is still empty.
        assertEquals("", user(me)["avatar"].asString)
        edit.findViewById<View>(R.id.cl_avatar).performClick()
        assertEquals("资料审核中，请耐心等待", dialogText())
        assertNull(shadowOf(app).nextStartedActivity)
        // Dismissed so that the next dialog read is the one the save raises.
        ShadowDialog.getLatestDialog().dismiss()

        // the month's edits are used up: an edit is not saved
        edit.findViewById<View>(R.id.cl_user_nick).performClick()
        val nick = shown<UserNickEditDialog>(edit.supportFragmentManager).requireView()
        nick.findViewById<EditText>(R.id.et_content).setText("改不了")
        nick.findViewById<View>(R.id.btn_save).performClick()
        edit.findViewById<View>(R.id.btn_right).performClick()
        assertEquals("你本月修改次数已用完，不能修改资料了哦", dialogText())
        assertFalse(edit.isFinishing)
        // The nickname is unchanged and still the default built from my id.
        assertEquals("用户${me.id}", user(me)["showname"].asString)

        // the reviewer approves the avatar
        server.reviewProfile(me.id, true)
        assertEquals("${server.baseUrl()}/files/default_avatar_0.png", user(me)["avatar"].asString)
        // After approval nothing is left waiting in review.
        assertTrue(call("GET", "/User/UserInfo/UserInfoExamine").asJsonArray.isEmpty)
    }

    @Test
    fun job48AMemberHasMoreEditsAndIsToldSo() {
        loggedIn()
        server.setVip(me.id, 30)
        patch("intro" to "会员")
        // A member's allowance is larger; after one patch it shows 9 with the member note.
        assertEquals("本月剩余 9 次可修改次数（含会员特权）", editPage().text(R.id.tv_edit_count))
    }

    @Test
    fun job53InvitePageSharesToWechatAndSavesThePoster() {
        loggedIn()
        val invite = mePage().requireView().findViewById<View>(R.id.btn_invite)
        assertEquals(View.VISIBLE, invite.visibility) // the config flag Android_Invite_ON-OFF is not "1"
        invite.performClick()
        val web = nextScreen() as WebActivity
        // The page address carries my token and type=android.
        val address = "${server.baseUrl()}/files/invite.html?token=${me.token}&type=android"
        assertEquals(address, shadowOf(web.binding.webView).lastLoadedUrl)
        assertEquals(View.GONE, web.binding.titleLayout.visibility)
        // The page is fetched directly to check that it calls both bridge methods.
        val page = http.newCall(Request.Builder().url(address).build()).execute().use { it.body!!.string() }
        assertTrue(page, page.contains("jsInterface.wxShareAction") && page.contains("jsInterface.wbSaveAction"))

        // what the page's buttons call: share (no WeChat app on this phone: nothing is shared), save the poster
        val bridge = shadowOf(web.binding.webView).getJavascriptInterface("jsInterface") as WebActivity.JsInterface
        bridge.wxShareAction("""{"wechatTitle":"邀请好友","wechatContent":"一起认识新朋友","url":"${server.baseUrl()}/files/invite.html","type":0}""")
        toast("请先安装微信")
        // Registered just before the save, so the save reaches this provider with an empty list.
        SavedPictures.register()
        bridge.wbSaveAction("data:image/png;base64," + poster(360, 480))
        toast("图片保存成功")
        val picture = SavedPictures.saved.single().readBytes()
        // A decoded width of 360 shows that the whole poster was written to the saved file.
        assertEquals(360, BitmapFactory.decodeByteArray(picture, 0, picture.size).width)
    }

    @Test
    fun job115HideFromAUserFoundByIdThenShowAgain() {
        val other = loggedIn(sex = 0)
        loggedIn(sex = 1)
        server.setVip(me.id, 30) // the privacy settings open this list for members only
        val screen = route("/user/invisible/list/act") as UserInvisibleNavigationActivity
        fragment<UserInvisibleListFragment>(screen).requireView().findViewById<View>(R.id.cl_search).performClick()

        val search = fragment<UserInvisibleResultFragment>(screen).requireView()
        // The user is searched by imid, not by name.
        search.findViewById<CommonSearchTitleView>(R.id.search_title_layout).getEditText().setText("${other.imid}")
        search.findViewById<View>(R.id.tv_search).performClick()
        val found = search.list(R.id.recycler_view)
        waitFor("the user found") { found.adapter!!.itemCount.takeIf { it == 1 } }
        assertEquals("添加", row(found, 0).text(R.id.btn_remove))
        row(found, 0).findViewById<View>(R.id.btn_remove).performClick()
        waitFor("added") { row(found, 0).text(R.id.btn_remove).takeIf { it == "移除" } }
        // notType 1 is the hidden-from list; it must now hold only the other user.
        assertEquals(listOf(other.id), noDisplay(1).map { it.asJsonObject["id"].asLong })

        // Back returns to the list fragment, which reloads and shows the one hidden user.
        screen.onBackPressedDispatcher.onBackPressed()
        val list = waitFor("the list again") { fragment<UserInvisibleListFragment>(screen).view?.list(R.id.recycler_view)?.takeIf { it.adapter!!.itemCount == 1 } }
        row(list, 0).findViewById<View>(R.id.btn_remove).performClick()
        waitFor("removed") { row(list, 0).text(R.id.btn_remove).takeIf { it == "添加" } }
        assertTrue(noDisplay(1).isEmpty)
    }

    @Test
    fun job116AUserBlockedFromTheProfileIsListedAndUnblocked() {
        val other = loggedIn(sex = 0)
        loggedIn()
        // Opens her profile through its route, passing her id as userInfoID.
        ARouter.getInstance().build("/user/detail/act").withLong("userInfoID", other.id).navigation()
        val profile = nextScreen() as UserDetailActivity
        waitFor("the profile") { profile.text(R.id.tv_title).takeIf { it.isNotEmpty() } }
        profile.findViewById<View>(R.id.btn_more).performClick()
        val menu = waitFor("the menu") { profile.supportFragmentManager.fragments.filterIsInstance<UserHandleDialogFragment>().lastOrNull { it.view != null } }
        menu.requireView().findViewById<View>(R.id.btn_black).performClick()
        waitFor("the confirm dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(CoreR.id.btn_positive).performClick()
        toast("操作成功")

        val page = route("/user/blacklist/act") as BlacklistActivity
        val list = page.list(R.id.recycler_view)
        waitFor("the blocked user") { list.adapter!!.itemCount.takeIf { it == 1 } }
        assertEquals("解除拉黑", row(list, 0).text(R.id.btn_remove))
        row(list, 0).findViewById<View>(R.id.btn_remove).performClick()
        waitFor("the row removed") { list.adapter!!.itemCount.takeIf { it == 0 } }
        // notType 0 is the blocked list; it is empty once she is unblocked.
        assertTrue(noDisplay(0).isEmpty)
    }

    // ------------------------------------------------------------------ helpers

    private val http = OkHttpClient()

    /**
     * Runs after each test, so a test that fails while reviews are held does not leave them held
     * for the next one.
     */
    @After
    fun reviewerBack() = server.holdProfileReview(false)

    /** The home screen's Me tab, once the dictionaries and switches the home screen loads at start are in. */
    private fun mePage(): MyPersonalFragment {
        // The start-up data checked in the wait below is loaded by this home screen.
        val home = route("/home/main/act") as MainActivity
        waitFor("the start's dictionaries") {
            (UserCache.getProvinceList() != null && UserCache.getProfessionList() != null && UserCache.getHobbyList() != null &&
                SystemConfigUtils.isShowAccount && KvStore.getString("systemConfigList", "").isNotEmpty()).takeIf { it }
        }
        // tab_four is the Me tab.
        home.findViewById<View>(R.id.tab_four).performClick()
        return waitFor("the Me page") { home.supportFragmentManager.fragments.filterIsInstance<MyPersonalFragment>().firstOrNull { it.view != null } }
    }

    /** The profile editor, opened from the Me page's edit entry, showing my profile. */
    private fun editPage(): MyInfoEditActivity {
        val me = mePage().requireView()
        // The edit entry gets its click listener only after my profile loads, so the wait is on
        // the listener.
        waitFor("my profile on the Me page") { me.findViewById<View>(R.id.cl_edit_info).takeIf { it.hasOnClickListeners() } }.performClick()
        val edit = nextScreen() as MyInfoEditActivity
        waitFor("my profile") { edit.text(R.id.tv_nick).takeIf { it.isNotEmpty() } }
        waitFor("the edit count") { edit.text(R.id.tv_edit_count).takeIf { it.isNotEmpty() } }
        return edit
    }

    /** The phone's gallery holds a photo, and the user has allowed the app to read it. */
    private fun galleryWithAPhoto() {
        PhoneGallery.holding(app, 640, 480)
        // Grants both the older storage permissions and the READ_MEDIA ones, so the picker can
        // read the gallery on either kind of SDK.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        )
    }

    /** A user's profile as the stand-in holds it for themself. */
    private fun user(who: Account): JsonObject = call("GET", "/User/UserInfo/User/${who.id}").asJsonObject

    /** The users I blocked (0) or hide from (1), as the stand-in holds them. */
    private fun noDisplay(type: Int): JsonArray = call("GET", "/User/UserInfo/CurrentUser/NoDisplayUser?notType=$type&Page=1&PageSize=50").asJsonArray

    /** The fragment of that kind the navigation graph shows, once its view is made. */
    private inline fun <reified T : Fragment> fragment(screen: FragmentActivity): T = waitFor("the ${T::class.simpleName}") {
        // Looks one level down, in the children of each top-level fragment, where the navigation
        // host puts its pages.
        screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull { it.view != null }
    }

    private fun View.list(id: Int) = findViewById<RecyclerView>(id)

    /** A finger's tap on the view (down, then up at its middle). */
    private fun tap(view: View) {
        val t = android.os.SystemClock.uptimeMillis()
        // Both events use downTime t and the view's centre; the up event comes 50 ms later, which
        // makes the pair a tap.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0))
        idle()
    }

    /** The message of the app's one-button dialog showing now. */
    private fun dialogText(): String {
        val dialog = waitFor("the dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The message is taken as the first text longer than six characters, which passes over the
        // short button labels.
        return texts(dialog.window!!.decorView).first { it.length > 6 }
    }

    /** A poster as the invite page draws it: a PNG, base64. */
    private fun poster(width: Int, height: Int): String {
        // A solid colour bitmap is enough; PNG ignores the quality of 100.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(34, 34, 34)) }
        val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // NO_WRAP keeps the base64 on one line, as a data URI needs.
        return Base64.encodeToString(png, Base64.NO_WRAP)
    }

}

/** The phone's media store taking new pictures (the gallery the app saves to), which this host lacks: each insert is a new file. */
class SavedPictures : ContentProvider() {
    /**
     * Returning true marks the provider as ready.
     */
    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The temp file is named after DISPLAY_NAME; when values is null the suffix becomes
        // "-null".
        val file = File.createTempFile("saved", "-" + values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        saved += file
        // Returns the uri with the 1-based count appended: the first insert gives .../1, which
        // openFile maps back to saved[0].
        return Uri.withAppendedPath(uri, saved.size.toString())
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(saved[uri.lastPathSegment!!.toInt() - 1], ParcelFileDescriptor.parseMode(mode))

    /**
     * Queries return null, and deletes and updates change 0 rows.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
    override fun getType(uri: Uri) = "image/jpeg"
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /**
         * The list lives in the companion object, so it is shared by every provider instance and
         * stays readable after the save.
         */
        val saved = ArrayList<File>()

        /** An empty media store, registered as the phone's. */
        fun register() {
            // Cleared here, so each registration starts with no saved files.
            saved.clear()
            // Registered under MediaStore.AUTHORITY, so the app's MediaStore inserts and opens
            // reach this provider.
            Robolectric.setupContentProvider(SavedPictures::class.java, MediaStore.AUTHORITY)
        }
    }
}
