/*
 * Drives the Me tab and the screens it opens under Robolectric, checking what each one shows. Each
 * test first acts through direct HTTP calls to the server: it liked, visited or published as
 * several accounts, with each loggedIn call making the new account the one later calls act as. use
 * then switches back to the main account, and the test opens mePage or a routed activity. Screen
 * data loads asynchronously, so every read goes through waitFor, whose block returns null to keep
 * polling. Screens launched by taps are not started; their intents are read back with requested.
 */
package com.evvonix.cptant.user

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.album.ui.MyAlbumFragment
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.utils.AppTokenStore
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.dynamic.ui.UserDetailDynamicFragment
import com.evvonix.cptant.encounter.ui.EncounterItemFragment
import com.evvonix.cptant.user.ui.MyDetailActivity
import com.evvonix.cptant.user.ui.MyFollowActivity
import com.evvonix.cptant.user.ui.MyLikeFollowFragment
import com.evvonix.cptant.user.ui.MyVisitorActivity
import com.evvonix.cptant.user.ui.UserInfoFragment
import com.evvonix.cptant.user.ui.VisitorItemFragment
import com.evvonix.cptant.viper.ui.dialog.CustomVipOpenDialog
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Base64

/**
 * Jobs 41, 42, 49, 50 and 51: the Me tab (/user/my/personal/frag, hosted in a plain activity as the home
 * screen hosts it), my public profile, my likes and my visitors. What other users do (visit my profile, like
 * me, publish an encounter) comes from direct calls to the backend stand-in as those users; each test then
 * opens the screen as the app does and reads what it shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MyPageJobsTest : AppTest() {
    // ------------------------------------------------------------------ the jobs

    @Test
    fun job41MyPageShowsCountsEntriesAndWhatIMade() {
        // The real-state flag set to 1 is what makes the wallet row read 已完成真人认证, and the VIP
        // grant makes the VIP row show the renewal text with an end date.
        val main = loggedIn(coins = 100.0, sex = 0)
        server.setRealState(main.id, 1)
        server.setVip(main.id, 30)
        // The second half of upload's pair is the file path, which becomes the avatar address.
        patch("avatar" to upload().second)
        // Exactly one album photo, one post and one encounter, so every count on the tab strip is
        // expected to read (1).
        makeAlbumPostAndEncounter("我的邂逅")
        // A fresh account visits and then likes main, which gives the single new visitor and the
        // single new like that the Me tab shows as 1.
        loggedIn()
        call("GET", "/User/UserInfo/User/${main.id}")
        follow(main)
        // Switching back must happen before mePage builds, because the fragment loads the profile
        // of whoever the token store and user cache hold.
        use(main)

        val page = mePage()
        val tabs = page.findViewById<View>(R.id.user_tab_view)
        // The counts arrive together, so once the post count reads (1) the album count can be read
        // without waiting.
        waitFor("the counts") { tabs.text(R.id.tv_dyn_num).takeIf { it == "(1)" } }
        assertEquals("(1)", tabs.text(R.id.tv_album_num))
        // tv_follow_num holds the encounter count here, whatever its id suggests.
        assertEquals("(1)", waitFor("the encounter count") { tabs.text(R.id.tv_follow_num).takeIf { it.isNotEmpty() } })
        assertEquals("探媛号:${main.imid}", waitFor("my profile") { page.text(R.id.tv_user_id).takeIf { it.isNotEmpty() } })
        waitFor("my avatar") { page.findViewById<ImageView>(R.id.iv_avatar).drawable }
        val visits = page.findViewById<View>(R.id.user_visit_view)
        // ifEmpty { null } keeps waitFor polling while the badge is visible but its text is not
        // yet set.
        assertEquals("1", waitFor("the new visitor") { visits.findViewById<TextView>(R.id.tv_count).takeIf { it.visibility == View.VISIBLE }?.text?.toString()?.ifEmpty { null } })
        val likes = page.findViewById<View>(R.id.user_visitor_view)
        assertEquals("喜欢我的", waitFor("the likes entry") { likes.text(R.id.tv_visitor_text).takeIf { it.isNotEmpty() } })
        assertEquals("1", likes.text(R.id.tv_visitor_new_number))
        val vip = page.findViewById<View>(R.id.user_vip_view)
        assertEquals("点击续费VIP", vip.text(R.id.tv_text))
        // The expected date is fetched from the server's own vipEndTime, so the check holds for
        // whatever date the grant produced.
        assertEquals("会员将于${call("GET", "/User/UserInfo/User/${main.id}").asJsonObject["vipEndTime"].asString}到期", vip.text(R.id.tv_desc))
        val wallet = page.findViewById<View>(R.id.user_wallet_auth_view)
        assertEquals("已完成真人认证", wallet.text(R.id.tv_auth_state))
        // The balance is compared as a whole number; a balance of 100.0 is expected to show as
        // 100.
        assertEquals(server.balance(main.id).toInt().toString(), wallet.text(R.id.tv_coin_numbers))

        // the entries: wallet, verification, visitors, likes, my avatar
        mapOf(R.id.cl_wallet to "WalletActivity", R.id.cl_auth to "RealAuthNavigationLadyActivity", R.id.user_visit_view to "MyVisitorActivity",
            R.id.user_visitor_view to "MyFollowActivity", R.id.iv_avatar to "MyDetailActivity").forEach { (id, screen) ->
            page.findViewById<View>(id).performClick()
            // Only the class name after the last dot is compared, so the package the screen lives
            // in does not matter.
            assertEquals(screen, requested().component!!.shortClassName.substringAfterLast('.'))
        }

        // the tabs with what I made
        assertEquals(1, waitFor("my album") { tab<MyAlbumFragment>(page).requireView().list(R.id.recycler_view).adapter!!.itemCount.takeIf { it > 0 } })
        // The album tab is the one showing first, which is why it was read without a click; this
        // click switches to the posts tab.
        tabs.findViewById<View>(R.id.cl_dyn).performClick()
        assertEquals(1, waitFor("my post") { tab<UserDetailDynamicFragment>(page).requireView().list(R.id.recycler_view).adapter!!.itemCount.takeIf { it > 0 } })
        tabs.findViewById<View>(R.id.cl_follow).performClick()
        val meets = tab<EncounterItemFragment>(page).requireView().list(R.id.recycler_view)
        // Row 0 has no view holder until the list lays it out, so waitFor retries until it exists.
        assertEquals("我的邂逅", waitFor("my encounter") { meets.findViewHolderForAdapterPosition(0)?.itemView }.text(R.id.tv_name))
    }

    /**
     * Opens my public profile from the avatar and checks its title, its ID line, its album strip,
     * its three tab titles, the intro and the encounter tab.
     */
    @Test
    fun job42MyPublicProfile() {
        val main = loggedIn(coins = 100.0, sex = 0)
        server.setRealState(main.id, 1)
        patch("intro" to "喜欢旅行")
        makeAlbumPostAndEncounter("看电影")
        use(main)

        val page = mePage()
        waitFor("my page") { page.text(R.id.tv_user_id).takeIf { it.isNotEmpty() } }
        page.findViewById<View>(R.id.iv_avatar).performClick()
        val profile = nextScreen() as MyDetailActivity
        // The title is expected to read 用户 followed by the numeric user id.
        assertEquals("用户${main.id}", waitFor("my profile") { profile.text(R.id.tv_title).takeIf { it.isNotEmpty() } })
        assertEquals("ID:${main.imid}", profile.text(R.id.tv_account_number))
        // The album strip is filled asynchronously; a child view appearing means the one photo has
        // arrived.
        waitFor("the album strip") { profile.findViewById<android.view.ViewGroup>(R.id.user_album_view).childCount.takeIf { it > 0 } }
        // The post and encounter tab titles carry the counts made by makeAlbumPostAndEncounter,
        // one of each.
        assertEquals(listOf("我的资料", "我的动态(1)", "我的邂逅(1)"), (0..2).map { tabTitle(profile, it).text.toString() })
        // The intro patched earlier appears as the signature in the profile tab.
        assertEquals("喜欢旅行", tab<UserInfoFragment>(profile).requireView().text(R.id.tv_signature_value))
        tabTitle(profile, 2).performClick()
        val meets = tab<EncounterItemFragment>(profile).requireView().list(R.id.recycler_view)
        assertEquals("看电影", waitFor("my encounter") { meets.findViewHolderForAdapterPosition(0)?.itemView }.text(R.id.tv_name))
    }

    @Test
    fun job51EncounterTabSwitchesBetweenMineAndJoined() {
        val other = loggedIn(coins = 100.0, sex = 0)
        // The other account publishes its own encounter first, and its id is kept so that main can
        // join it.
        server.setRealState(other.id, 1)
        val theirs = pushMeet("逛街")
        val main = loggedIn(coins = 100.0, sex = 0)
        server.setRealState(main.id, 1)
        pushMeet("喝咖啡")
        // Main joins the other account's encounter, so the joined list has a row to show.
        call("GET", "/User/Meet/ParticipateMeet?mid=$theirs")

        val page = mePage()
        // Waiting for the album tab makes sure the tab strip exists before it is clicked.
        tab<MyAlbumFragment>(page)
        val tabs = page.findViewById<View>(R.id.user_tab_view)
        tabs.findViewById<View>(R.id.cl_follow).performClick()
        val meets = tab<EncounterItemFragment>(page).requireView().list(R.id.recycler_view)
        assertEquals("喝咖啡", firstMeet(meets, "喝咖啡"))

        // Taps within a second of each other are dropped, so each further tap on the strip waits
        // out the throttle first.
        afterThrottle()
        // With the encounter tab already selected, a further tap on it opens the type popup
        // instead of switching tabs.
        tabs.findViewById<View>(R.id.cl_follow).performClick()
        popupRow(R.id.ll_like_me).performClick()
        assertEquals("逛街", firstMeet(meets, "逛街"))
        // Picking the joined row also relabels the tab to 我的参与; the mine row later restores 我的邂逅.
        assertEquals("我的参与", tabs.text(R.id.tv_follow))

        afterThrottle()
        tabs.findViewById<View>(R.id.cl_follow).performClick()
        popupRow(R.id.ll_follow).performClick()
        assertEquals("喝咖啡", firstMeet(meets, "喝咖啡"))
        assertEquals("我的邂逅", tabs.text(R.id.tv_follow))
        // Joining another encounter does not add it to main's own list: GetMeMeets returns a
        // single encounter whose users hold only main.
        assertEquals(main.id, call("GET", "/User/Meet/GetMeMeets?UserId=${main.id}&Page=1&PageSize=10").asJsonArray.single().asJsonObject["users"].asJsonArray.single().asJsonObject["id"].asLong)
    }

    /**
     * Main builds a set of likes in both directions and checks the three lists of the likes
     * screen, plus the VIP lock on older rows.
     */
    @Test
    fun job49LikesBothWaysAndMutual() {
        // Expected lists: early and then both like main, while main likes both and then liked, so
        // "of me" is [both, early], "mine" is [liked, both] and "mutual" is [both].
        val main = loggedIn()
        val early = loggedIn(sex = 0)
        follow(main)
        val both = loggedIn(sex = 0)
        follow(main)
        val liked = loggedIn(sex = 0)
        use(main)
        follow(both)
        follow(liked)

        mePage().findViewById<View>(R.id.user_visitor_view).performClick()
        val page = nextScreen() as MyFollowActivity
        assertEquals(listOf("喜欢我的", "我喜欢的", "相互喜欢"), (0..2).map { tabTitle(page, it).text.toString() })

        val likesMe = likeList(page, followType = 1)
        // Both lists are newest first, which is why the second account to like comes first.
        assertEquals(listOf(both.id, early.id), ids(likesMe))
        row(likesMe.list, 0).performClick()
        assertEquals(both.id, requested().getLongExtra("userInfoID", 0))
        // Without VIP only the newest row is open. The second row carries a lock, and tapping it
        // opens the VIP dialog with that key instead of the profile.
        assertEquals(View.VISIBLE, row(likesMe.list, 1).findViewById<View>(R.id.iv_lock).visibility)
        row(likesMe.list, 1).performClick()
        assertEquals("BXXHTC", shown<CustomVipOpenDialog>(likesMe.fragment.childFragmentManager).selectKey)

        tabTitle(page, 1).performClick()
        assertEquals(listOf(liked.id, both.id), ids(likeList(page, followType = 0)))
        tabTitle(page, 2).performClick()
        assertEquals(listOf(both.id), ids(likeList(page, followType = 2)))
    }

    /**
     * Visitors are counted per person, with repeat visits and a featured badge; the reverse list
     * shows whom main visited.
     */
    @Test
    fun job50VisitorsBothWays() {
        val main = loggedIn()
        val once = loggedIn(sex = 0)
        call("GET", "/User/UserInfo/User/${main.id}")
        val twice = loggedIn(sex = 0)
        // The good-state flag is what the featured badge on this visitor's row is expected to
        // reflect.
        server.setGoodState(twice.id, 1)
        // Two visits by the same account still count as one visitor but show as 2次 on that row.
        repeat(2) { call("GET", "/User/UserInfo/User/${main.id}") }
        val seen = loggedIn(sex = 0)
        use(main)
        call("GET", "/User/UserInfo/User/${seen.id}")

        val visits = mePage().findViewById<View>(R.id.user_visit_view)
        // Two distinct accounts visited, so the badge reads 2 even though there were three visits.
        assertEquals("2", waitFor("the new visitors") { visits.findViewById<TextView>(R.id.tv_count).takeIf { it.visibility == View.VISIBLE }?.text?.toString()?.ifEmpty { null } })
        visits.performClick()
        val page = nextScreen() as MyVisitorActivity
        assertEquals(listOf("谁看过我", "我看过谁"), (0..1).map { tabTitle(page, it).text.toString() })

        val visitors = visitorList(page, 0)
        // The latest visitor comes first, so twice, who visited after once, is row 0.
        assertEquals(listOf(twice.id, once.id), ids(visitors))
        assertEquals("2次", row(visitors.list, 0).text(R.id.tv_visible_num))
        assertEquals("her featured badge", View.VISIBLE, row(visitors.list, 0).findViewById<View>(R.id.iv_state).visibility)
        // The list fragment's own VIP button is shown to a non-VIP user, while the activity's
        // button with the same id, which findViewById finds first, stays hidden.
        assertEquals(View.VISIBLE, visitors.fragment.requireView().findViewById<View>(R.id.btn_vip).visibility)
        assertFalse("the page's own 开通会员 (found first) stays hidden", page.findViewById<View>(R.id.btn_vip).isShown)
        row(visitors.list, 0).performClick()
        assertEquals(twice.id, requested().getLongExtra("userInfoID", 0))
        row(visitors.list, 1).performClick()
        // Tapping the older row without VIP opens the dialog with this key rather than a profile.
        assertEquals("CKFKTC", shown<CustomVipOpenDialog>(visitors.fragment.childFragmentManager).selectKey)

        tabTitle(page, 1).performClick()
        assertEquals(listOf(seen.id), ids(visitorList(page, 1)))
        // The summary the Me tab reads reports countType 1 and the two distinct visitors.
        val summary = call("GET", "/User/UserVisitor/CurrentUser/VisitorUser").asJsonObject
        assertEquals(1, summary["countType"].asInt)
        assertEquals(2, summary["count"].asInt)
    }

    // ------------------------------------------------------------------ the rules

    @Test
    fun vipOpensEveryLikeAndVisitorRow() {
        // Two accounts each like and visit main before main becomes VIP, so both lists have two
        // rows and the older row is the one to test.
        val main = loggedIn()
        val first = loggedIn(sex = 0)
        follow(main)
        call("GET", "/User/UserInfo/User/${main.id}")
        val second = loggedIn(sex = 0)
        follow(main)
        call("GET", "/User/UserInfo/User/${main.id}")
        server.setVip(main.id, 30)
        use(main)

        // The likes screen is opened straight by its route, and for a VIP its older row is
        // unlocked and opens the profile.
        val likes = likeList(route("/user/follow/like/act") as FragmentActivity, followType = 1)
        assertEquals(listOf(second.id, first.id), ids(likes))
        // The lock is INVISIBLE rather than GONE, so the row keeps its layout.
        assertEquals(View.INVISIBLE, row(likes.list, 1).findViewById<View>(R.id.iv_lock).visibility)
        row(likes.list, 1).performClick()
        assertEquals(first.id, requested().getLongExtra("userInfoID", 0))

        val visitors = visitorList(route("/user/visitor/list/act") as FragmentActivity, 0)
        // For a VIP the fragment's VIP button is gone and the older visitor row opens the profile.
        assertEquals(View.GONE, visitors.fragment.requireView().findViewById<View>(R.id.btn_vip).visibility)
        row(visitors.list, 1).performClick()
        assertEquals(first.id, requested().getLongExtra("userInfoID", 0))
    }

    // ------------------------------------------------------------------ helpers

    private val http = OkHttpClient()

    /** The Me tab, hosted in a plain activity as the home screen hosts its page. */
    private fun mePage(): FragmentActivity {
        // The bare activity is recorded in opened with the test's other screens.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { opened += it }.get()
        // commitNow builds the fragment's view before returning, so callers can look views up
        // straight away.
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ARouter.getInstance().build("/user/my/personal/frag").navigation() as Fragment).commitNow()
        return host
    }

    /** Logs back in as who (token and profile kept as the login keeps them). */
    private fun use(who: Account) {
        // The order matters: me and the token are set first, so the profile fetch is made as who,
        // and the cached UserInfoBean matches the account the screens then load.
        me = who
        AppTokenStore.saveToken(who.token)
        UserCache.saveUserInfo(GsonUtils.fromJson(call("GET", "/User/UserInfo/User/${who.id}").toString(), UserInfoBean::class.java))
    }

    /** The current user likes (follows) who. */
    private fun follow(who: Account) {
        // Liking goes through the follow endpoint with the target's id in the JSON body.
        call("POST", "/User/UserFollow/CurrentUser/FollowUser", """{"followuserid":${who.id},"pagepatch":""}""")
    }

    /** One album photo, one post and one encounter with that theme text, made by the current user (a verified woman with coins). */
    private fun makeAlbumPostAndEncounter(theme: String) {
        // The photo references the file id returned by upload; money 0 and displaystate 0 are sent
        // as literal values.
        call("POST", "/User/UserPhoto/Photo", """[{"displaystate":0,"fileID":${upload().first},"money":0,"sort":0}]""")
        call("POST", "/User/Trend/Trend", """{"text":"我的动态","fileIDs":[],"releasetype":2}""")
        pushMeet(theme)
    }

    /** The current user publishes an encounter inviting women; answers its id. */
    private fun pushMeet(theme: String): Long =
        call("POST", "/User/Meet/PushMeet", """{"meetThemeId":6,"themeText":"$theme","meetTimeType":2,"costType":0,"cityCode":110100,"peopleCount":2,"meetSexType":1,"content":"一起","locationText":"北京"}""").asLong

    /** One small picture uploaded as the current user, as the app's uploads do; answers its file id and address. */
    private fun upload(): Pair<Long, String> {
        // The fixed Base64 text is decoded to bytes that are sent as a PNG file part.
        val bytes = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("fileType", "0").addFormDataPart("fileGroupCode", "user")
            .addFormDataPart("files", "p.png", bytes.toRequestBody("image/png".toMediaType())).build()
        // The multipart upload bypasses call, so the bearer token of the current account is
        // attached here by hand.
        val request = Request.Builder().url(server.baseUrl() + "/User/Files/files").post(body).header("Authorization", "Bearer ${me.token}").build()
        // The created file is the first entry of the response's result array.
        val file = http.newCall(request).execute().use { GsonUtils.fromJson(it.body!!.string(), com.google.gson.JsonObject::class.java) }["result"].asJsonArray[0].asJsonObject
        return file["id"].asLong to file["path"].asString
    }

    /** The screen the app asked for last, not started. */
    private fun requested(): Intent = waitFor("a new screen") { shadowOf(app).nextStartedActivity }

    /**
     * Returns null, and so keeps polling, until the indicator has a CommonNavigator whose title
     * view at that index is a TextView.
     */
    private fun tabTitle(page: FragmentActivity, index: Int): TextView = waitFor("tab title $index") {
        (page.findViewById<MagicIndicator>(R.id.magic_indicator).navigator as? CommonNavigator)?.getPagerTitleView(index) as? TextView
    }

    /** The page's fragment of that kind, once its view is made. */
    private inline fun <reified T : Fragment> tab(page: FragmentActivity): T = waitFor("the ${T::class.simpleName} tab") {
        // Searches the activity's fragments and their direct children, one level deep. Requiring a
        // view and the resumed state keeps fragments that are not yet on screen out.
        page.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<T>().firstOrNull { it.view != null && it.isResumed }
    }

    /** A row of the encounter-type popup over the Me tab. */
    private fun popupRow(id: Int): View = shadowOf(app).latestPopupWindow.contentView.findViewById(id)

    /** The theme text of the first encounter row, once it is the expected one. */
    private fun firstMeet(list: RecyclerView, theme: String): String = waitFor("the encounter $theme") {
        // The expected theme is part of the condition, so after a switch the old list's row 0 is
        // not mistaken for the new one.
        list.findViewHolderForAdapterPosition(0)?.itemView?.text(R.id.tv_name)?.takeIf { it == theme }
    }

    /**
     * Keeps the fragment with its list, because dialogs opened from a row are looked up in that
     * fragment's child fragment manager.
     */
    private class Page(val fragment: Fragment, val list: RecyclerView)

    /** The like list of that followType (0 mine, 1 of me, 2 mutual), once it shows rows. */
    private fun likeList(page: FragmentActivity, followType: Int): Page = waitFor("like list $followType") {
        /**
         * Picks the fragment whose followType matches and waits until its adapter has rows, so
         * empty lists still loading are skipped.
         */
        page.supportFragmentManager.fragments.filterIsInstance<MyLikeFollowFragment>().firstOrNull { it.followType == followType && it.view != null }
            ?.let { Page(it, it.requireView().list(R.id.recycler_view)) }?.takeIf { it.list.adapter!!.itemCount > 0 }
    }

    /** The visitor list of that visitorType, once it shows rows. */
    private fun visitorList(page: FragmentActivity, type: Int): Page = waitFor("visitor list $type") {
        page.supportFragmentManager.fragments.filterIsInstance<VisitorItemFragment>().firstOrNull { it.visitorType == type && it.view != null }
            ?.let { Page(it, it.requireView().list(R.id.recycler_view)) }?.takeIf { it.list.adapter!!.itemCount > 0 }
    }

    /** The user ids of a list's rows. */
    private fun ids(page: Page): List<Long> =
        (page.list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as UserInfoBean).id }

    /** The app's taps are throttled to one a second. */
    private fun afterThrottle() = Thread.sleep(1100)

    /**
     * Shorthand for finding a RecyclerView by id within this view.
     */
    private fun View.list(id: Int) = findViewById<RecyclerView>(id)
}
