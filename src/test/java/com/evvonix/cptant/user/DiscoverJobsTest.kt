/*
 * Checks the home tab's user lists from end to end against the test server. Each test seeds
 * accounts with loggedIn. The later call is the user the screens run as, and earlier ones only
 * exist on the server. The test then opens TestActivity with the home tab and selects a tab by the
 * value the server's tab list gives it. It waits until a list's adapter data equals the ids the
 * server returns for the same query. Then it taps rows, the filter or the greet panel and checks
 * the dialog, the started activity or the server state that follows. Every wait goes through
 * await(), which advances the main looper in 20 ms steps, and throttle() must separate two taps on
 * one view.
 */
package com.evvonix.cptant.user

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.utils.DistanceFormatter
import com.evvonix.cptant.core.widget.CommonSearchTitleView
import com.evvonix.cptant.user.ui.SearchFragment
import com.evvonix.cptant.user.ui.SearchResultFragment
import com.evvonix.cptant.user.ui.TantChoicenessFragment
import com.evvonix.cptant.user.ui.TantIndexFragment
import com.evvonix.cptant.user.ui.TantNearFragment
import com.evvonix.cptant.user.ui.TantNewestFragment
import com.evvonix.cptant.user.ui.TantVipFragment
import com.evvonix.cptant.user.ui.UserListFragment
import com.evvonix.cptant.user.ui.dialog.OneKeyTantSuccessDialog
import com.evvonix.cptant.user.ui.dialog.UserFilterDialog
import com.evvonix.cptant.viper.ui.dialog.CustomVipOpenDialog
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import kotlin.random.Random

/**
 * Jobs 21-29: the home tab's user lists (recommended with the greet panel, newest, nearby, quality women / VIP
 * men), the filter dialog, the one-click greet, the user search and likes. The tabs are the user module's own
 * host screen (TestActivity, as the home screen holds TantRootFragment); every list is compared with what the
 * backend stand-in answers the same user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DiscoverJobsTest : AppTest() {

    @Test
    fun job21RecommendedUsersWithTheGreetPanel() {
        loggedIn(sex = 1)
        val index = tab<TantIndexFragment>(home(), 0)
        val list = userList<UserListFragment>(index)
        // Passes only when the shown ids equal the server's first 20 for page/0 in the same order,
        // so a partial or stale list keeps the wait going.
        await("the recommended users") { ids(list).takeIf { it == serverIds("/User/UserInfo/index/page/0?Page=1&PageSize=20") } }
        // The first row's state view shows the nickname: the first non-empty text anywhere under
        // it must equal the first user's showname.
        assertEquals(shownames(list)[0], cell(list, 0).findViewById<View>(R.id.user_state_view).texts().first { it.isNotEmpty() })
        val greet = index.requireView().findViewById<View>(R.id.greet_view)
        // The panel appears only after its data loads, so its visibility is polled rather than
        // asserted once.
        await("the greet panel") { greet.takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun job22NewestUsers() {
        loggedIn()
        val list = userList<UserListFragment>(tab<TantNewestFragment>(home(), 3))
        await("the newest users") { ids(list).takeIf { it == serverIds("/User/UserInfo/index/page/3?Page=1&PageSize=20") } }
    }

    @Test
    fun job23NearbyUsersWithDistanceAndGreetAsksForTheChatPage() {
        loggedIn(sex = 1)
        // The location is stored before the tab opens, so the list the tab loads and the one read
        // below are answered for the same point.
        call("PUT", "/User/UserInfo/Location", """{"code":"440304","latitude":"22.55","longitude":"114.06","locationText":"深圳市福田区"}""")
        val near = tab<TantNearFragment>(home(), 1)
        val rv = near.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Read once and kept: these rows give the expected ids, the juli value behind the distance
        // text and the imid passed to chat.
        val held = call("GET", "/User/UserInfo/index/page/1?Page=1&PageSize=20").asJsonArray.map { it.asJsonObject }
        await("the nearby users") { data(rv).map { it.id }.takeIf { it == held.map { u -> u["id"].asLong } } }
        val first = cell(rv, 0)
        // The label is checked by its ending, using the app's own formatter on held[0]'s juli, so
        // the test does not fix units or rounding.
        assertTrue(first.text(R.id.tv_user_instance).endsWith(DistanceFormatter.format(held[0]["juli"].asDouble)))

        // A greet from a row opens the P2P chat directly; the user in its extra must carry the
        // first nearby user's imid.
        first.findViewById<View>(R.id.tv_greet).performClick()
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(ChatP2PActivity::class.java.name, chat.component!!.className)
        assertEquals(held[0]["imid"].asLong, (chat.getSerializableExtra("xrouterUserInfo") as UserInfoBean).imid)
    }

    @Test
    fun job24QualityUsersAreLockedForAManWithoutVip() {
        // She is seeded with setGoodState 1 so she appears among quality users; the man who logs
        // in next has no VIP.
        val woman = loggedIn(sex = 0).also { server.setGoodState(it.id, 1) }
        loggedIn(sex = 1)
        var quality = tab<TantChoicenessFragment>(home(), 2)
        var cards = cards(quality)
        await("the quality women") { data(cards).map { it.id }.takeIf { woman.id in it } }
        // Without VIP the first card shows an unlock button; tapping it opens the VIP dialog with
        // its selectKey instead of a profile.
        val unlock = cell(cards, 0).findViewById<com.evvonix.cptant.core.widget.ImageTextButton>(R.id.btn_vip)
        assertEquals(View.VISIBLE, unlock.visibility)
        unlock.performClick()
        assertEquals("ZSMKTC", shown<CustomVipOpenDialog>(quality.childFragmentManager).selectKey)

        // After VIP is granted, the profile is refreshed and the tab is reopened on a new home
        // screen, because the open one was built for the non-VIP state.
        server.setVip(me.id, 30)
        refreshProfile()
        quality = tab(home(), 2)
        cards = cards(quality)
        // indexOfFirst gives -1 until her card is loaded; takeIf turns that into null, so await
        // keeps polling.
        val at = await("the woman's card") { data(cards).indexOfFirst { it.id == woman.id }.takeIf { it >= 0 } }
        (cards.layoutManager!!).scrollToPosition(at)
        cell(cards, at).performClick()
        // The detail intent must carry her id under userInfoID; a missing extra reads as 0 and
        // fails.
        assertEquals(woman.id, shadowOf(app).nextStartedActivity.getLongExtra("userInfoID", 0))
    }

    @Test
    fun job25VipMenForAWomanOpenOnlyWithVip() {
        // He is made VIP before the woman logs in; her list must both match the server's page/2
        // and contain him.
        val man = loggedIn(sex = 1).also { server.setVip(it.id, 30) }
        loggedIn(sex = 0)
        val vipMen = tab<TantVipFragment>(home(), 2)
        val rv = vipMen.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        await("the VIP men") { data(rv).map { it.id }.takeIf { it == serverIds("/User/UserInfo/index/page/2?Page=1&PageSize=20") && man.id in it } }
        // For a woman, tab value 2 holds VIP men, so every row has sex 1.
        assertTrue(data(rv).all { it.sex == 1 })
        // Without VIP, tapping a row opens the VIP dialog and starts no activity.
        cell(rv, 0).performClick()
        assertEquals("ZSMKTC", shown<CustomVipOpenDialog>(vipMen.childFragmentManager).selectKey)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun job25AVipWomanOpensAManFromHisPhoto() {
        val man = loggedIn(sex = 1).also { server.setVip(it.id, 30) }
        // Called while the man is still the current user, before the woman logs in; his row's
        // photo strip is tapped below.
        photos(1)
        loggedIn(sex = 0)
        server.setVip(me.id, 30)
        refreshProfile()
        val rv = tab<TantVipFragment>(home(), 2).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val at = await("the man's row") { data(rv).indexOfFirst { it.id == man.id }.takeIf { it >= 0 } }
        rv.layoutManager!!.scrollToPosition(at)
        // The photo exists only after the inner photo list binds, hence the wait.
        val photo = await("his photo") { cell(rv, at).findViewById<RecyclerView>(R.id.photo_recycler).getChildAt(0) }
        photo.performClick()
        assertEquals(man.id, shadowOf(app).nextStartedActivity.getLongExtra("userInfoID", 0))
    }

    @Test
    fun job26FilterNarrowsTheNearbyAndNewestListsAndItsVipFiltersAskForVip() {
        loggedIn(sex = 1)
        val screen = home()
        val near = tab<TantNearFragment>(screen, 1)
        val rv = near.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The list is loaded before the filter opens, so the reload below can be told apart from
        // the first load.
        await("the nearby users") { data(rv).takeIf { it.isNotEmpty() } }

        screen.findViewById<View>(R.id.btn_filter).performClick()
        // The dialog is added to the home tab's fragment, the first top-level fragment that has a
        // view.
        val filter = shown<UserFilterDialog>(rootFragment(screen).childFragmentManager)
        val view = filter.requireView()
        assertFalse("附近 has no online switch", view.findViewById<View>(R.id.switch_btn).isShown)
        // real_selector is a VIP-only choice: without VIP it opens the VIP dialog keyed GJSXTC,
        // and the filter stays open.
        view.findViewById<View>(R.id.real_selector).performClick()
        assertEquals("GJSXTC", shown<CustomVipOpenDialog>(filter.childFragmentManager).selectKey)
        view.findViewById<View>(R.id.gender_male).performClick()
        // Choosing male and confirming reloads the list; the expected ids are the server's answer
        // for Sex=1 with sAge=18 and eAge=35.
        view.findViewById<View>(R.id.btn_positive).performClick()

        val held = serverIds("/User/UserInfo/index/page/1?Page=1&PageSize=20&Sex=1&sAge=18&eAge=35")
        await("only men of 18 to 35") { data(rv).map { it.id }.takeIf { it == held } }
        assertTrue(data(rv).all { it.sex == 1 })

        val newest = userList<UserListFragment>(tab<TantNewestFragment>(screen, 3))
        await("the newest users") { data(newest).takeIf { it.isNotEmpty() } }
        // The filter button was tapped moments ago; without this wait the app would drop the
        // second tap.
        throttle()
        screen.findViewById<View>(R.id.btn_filter).performClick()
        shown<UserFilterDialog>(rootFragment(screen).childFragmentManager).requireView().apply {
            findViewById<View>(R.id.gender_male).performClick()
            findViewById<View>(R.id.btn_positive).performClick()
        }
        val men = serverIds("/User/UserInfo/index/page/3?Page=1&PageSize=20&Sex=1&sAge=18&eAge=35")
        // men.isNotEmpty() keeps an empty server answer from matching an empty list.
        await("only the newest men of 18 to 35") { ids(newest).takeIf { it == men && men.isNotEmpty() } }

        // 附近's filter, turned with its screen (here a plain one: the home screen's own turn is not yet safe), keeps its type.
        val host = route("/setting/about/us/act") as FragmentActivity
        UserFilterDialog(UserFilterDialog.TYPE_TRIBE_USER).show(host.supportFragmentManager, "")
        shown<UserFilterDialog>(host.supportFragmentManager)
        // rotated() returns the recreated activity; the restored dialog must still hide
        // switch_btn, which shows that its type survived the turn.
        val turned = rotated(host) as FragmentActivity
        assertFalse(shown<UserFilterDialog>(turned.supportFragmentManager).requireView().findViewById<View>(R.id.switch_btn).isShown)
    }

    @Test
    fun job27OneClickGreetNeedsVipThenGreetsTheBatchAndShowsTheNext() {
        repeat(6) { loggedIn(sex = 1) } // two full batches of men for the woman below
        loggedIn(sex = 0)
        val index = tab<TantIndexFragment>(home(), 0)
        val greet = index.requireView().findViewById<View>(R.id.greet_view)
        await("the greet panel") { greet.takeIf { it.visibility == View.VISIBLE } }
        greet.findViewById<View>(R.id.iv_greet).performClick()
        // Without VIP the greet only shows the VIP dialog keyed YJTYTC, and no greet reaches the
        // server.
        assertEquals("YJTYTC", shown<CustomVipOpenDialog>(index.childFragmentManager).selectKey)
        assertEquals(emptyList<Long>(), server.greets(me.id))

        server.setVip(me.id, 30)
        // Both expected batches are read before any greet is sent; after the two greets the server
        // must hold exactly batch followed by next.
        val batch = serverIds("/User/UserInfo/tanyuan/List?Page=1&PageSize=6")
        val next = serverIds("/User/UserInfo/tanyuan/List?Page=2&PageSize=6")
        throttle()
        greet.findViewById<View>(R.id.iv_greet).performClick()
        val done = shown<OneKeyTantSuccessDialog>(index.childFragmentManager)
        val grid = done.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(batch.size, grid.adapter!!.itemCount)
        // the greeted, each in a cell laid out inside the grid
        val cells = batch.indices.map { row(grid, it) }
        // Each cell must have height and lie within the grid's bounds, so rows that were not laid
        // out, or were clipped, fail here.
        assertTrue(cells.all { it.height > 0 && it.top >= 0 && it.bottom <= grid.height })
        // Nicknames are compared in batch order, each one taken from that user's profile on the
        // server.
        assertEquals(batch.map { call("GET", "/User/UserInfo/User/$it").asJsonObject["showname"].asString }, cells.map { it.text(R.id.tv_nick) })
        assertEquals(batch, server.greets(me.id))

        throttle()
        greet.findViewById<View>(R.id.iv_greet).performClick()
        // runCatching rewraps a timeout with the actual greets and both batches in its message.
        runCatching { await("the next batch greeted") { server.greets(me.id).takeIf { it == batch + next } } }
            .onFailure { throw AssertionError("greets ${server.greets(me.id)} batch $batch next $next", it) }
    }

    @Test
    fun job28SearchUsersKeepsAHistoryAndSuggestsUsers() {
        // The random six-digit suffix makes the name unlikely to match any other user, since the
        // result must hold her alone.
        val name = "寻人" + Random.nextInt(100_000, 999_999)
        loggedIn(sex = 0).also { patch("showname" to name) }
        loggedIn(sex = 1)
        val screen = route("/user/search/act")
        val search = navPage<SearchFragment>(screen)
        val users = search.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        await("guess you like") { data(users).map { it.id }.takeIf { it == serverIds("/User/UserInfo/search/GuessYouLike?Page=1&PageSize=10") } }
        // its end in view, the list asks each next page once and adds it, until a short page ends it
        val paging = (users.adapter as BaseQuickAdapter<*, *>).loadMoreModule
        // Each pass scrolls to the last row to trigger the next page. The wait ends when the
        // load-more module reports End and the data equals the server's whole list, asked as one
        // page of 1000.
        await("every guess, each page once") {
            users.scrollToPosition(users.adapter!!.itemCount - 1)
            data(users).map { it.id }.takeIf { paging.loadMoreStatus == LoadMoreStatus.End && it == serverIds("/User/UserInfo/search/GuessYouLike?Page=1&PageSize=1000") }
        }
        users.scrollToPosition(0)
        // Adapter position 1 is the first user, data[0], because the adapter puts a header row
        // before the users.
        cell(users, 1).performClick()
        assertEquals(data(users)[0].id, shadowOf(app).nextStartedActivity.getLongExtra("userInfoID", 0))

        val title = search.requireView().findViewById<CommonSearchTitleView>(R.id.search_title_layout)
        // Searching with an empty box only toasts, and the page stays the SearchFragment.
        title.getRightText().performClick()
        idle()
        assertEquals("请输入关键字进行搜索", lastToast())
        assertTrue(navPage<Fragment>(screen) is SearchFragment)

        title.getEditText().setText(name)
        throttle()
        title.getRightText().performClick()
        val result = navPage<SearchResultFragment>(screen).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        await("the user found") { data(result).map { it.showname }.takeIf { it == listOf(name) } }
        // A search is stored on the server as the newest history word.
        assertEquals(name, history().first())

        // Searching name+"x" through the API adds a second history word without the UI.
        call("GET", "/User/UserInfo/search?keyword=${name}x&Page=1&PageSize=20")
        val againScreen = route("/user/search/act")
        val again = navPage<SearchFragment>(againScreen).requireView()
        val words = again.findViewById<RecyclerView>(R.id.search_recycler_view)
        await("the history") { (words.adapter as BaseQuickAdapter<*, *>).data.size.takeIf { it == history().size } }
        // Row 0 holds the newest word, name+"x"; deleting it must leave name alone.
        cell(words, 0).findViewById<View>(R.id.iv_delete).performClick()
        await("the word deleted") { history().takeIf { "${name}x" !in it && name in it } }
        // Tapping the remaining word runs its search and opens the result page.
        await("the word left") { cell(words, 0).takeIf { words.adapter!!.itemCount == 1 && it.text(R.id.tv_key_word) == name } }.performClick()
        val searched = navPage<SearchResultFragment>(againScreen).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        await("the word searched") { data(searched).map { it.showname }.takeIf { it == listOf(name) } }

        val last = navPage<SearchFragment>(route("/user/search/act")).requireView()
        // The history list's parent is the header that holds btn_delete and the empty mark.
        val head = await("the history") { last.findViewById<RecyclerView>(R.id.search_recycler_view).takeIf { it.adapter!!.itemCount == history().size } }.parent as View
        head.findViewById<View>(R.id.btn_delete).performClick()
        // Clearing asks first, and only the confirm empties the history.
        latestDialog().findViewById<View>(R.id.btn_positive).performClick()
        await("the history cleared") { history().takeIf { it.isEmpty() } }
        await("the empty history shown") { head.findViewById<View>(R.id.iv_search_empty).takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun job29LikeAndUnlikeWithItsConfirmation() {
        val name = "心动" + Random.nextInt(100_000, 999_999)
        val her = loggedIn(sex = 0).also { patch("showname" to name) }
        loggedIn(sex = 1)
        val screen = route("/user/search/act")
        navPage<SearchFragment>(screen).requireView().findViewById<CommonSearchTitleView>(R.id.search_title_layout).apply {
            getEditText().setText(name)
            getRightText().performClick()
        }
        val result = navPage<SearchResultFragment>(screen).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        await("the user found") { data(result).takeIf { it.size == 1 } }
        cell(result, 0).findViewById<View>(R.id.user_like_btn).performClick()
        // A like must reach both the server's follow list and the row's isFollow flag.
        await("her liked") { following().takeIf { her.id in it && data(result)[0].isFollow == 1 } }

        throttle()
        // An unlike asks first: right after the tap she is still followed, and only the confirm
        // removes her.
        cell(result, 0).findViewById<View>(R.id.user_like_btn).performClick()
        assertTrue(her.id in following())
        latestDialog().findViewById<View>(R.id.btn_positive).performClick()
        await("her unliked") { following().takeIf { her.id !in it && data(result)[0].isFollow == 0 } }

        cell(result, 0).performClick()
        val profile = nextScreen()
        await("her profile") { profile.text(R.id.tv_title).takeIf { it.isNotEmpty() } }
        val heart = profile.findViewById<LottieAnimationView>(R.id.iv_follow)
        heart.performClick()
        // composition is set once the heart's animation has loaded; takeIf also requires her to be
        // followed.
        await("her liked from the profile, its heart animated") { heart.composition?.takeIf { her.id in following() } }
        throttle()
        heart.performClick()
        assertEquals("确认不再喜欢此人？", latestDialog().findViewById<android.widget.TextView>(R.id.tv_content).text.toString())
    }

    // ------------------------------------------------------------------ helpers

    /** Runs the main thread a frame at a time (layout and pages need frames) until the probe answers. */
    private fun <T : Any> await(what: String, probe: () -> T?): T = waitFor(what) {
        // Each 20 ms step advances the looper clock, so delayed posts and frames run between
        // probes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        probe()
    }

    private fun cell(list: RecyclerView, position: Int): View = await("row $position") {
        // Null until layout binds the row, so await waits for it; a row scrolled out of view stays
        // null.
        list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** Waits out the app's click throttle (1 s of wall time) before a view's second tap. */
    private fun throttle() = Thread.sleep(1_050).also { idle() }

    /** The user module's host screen with the home tab (TantRootFragment) in it. */
    private fun home(): FragmentActivity = Robolectric.buildActivity(TestActivity::class.java).setup().also { opened += it }.get()

    /**
     * Picks the first top-level fragment with a view, which skips headless fragments.
     */
    private fun rootFragment(screen: FragmentActivity) = screen.supportFragmentManager.fragments.first { it.view != null }

    /** The page of the tab of that value, selected as a tap on its title does. */
    private inline fun <reified T : Fragment> tab(screen: FragmentActivity, value: Int): T {
        // Tab values map to pager positions through the server's tab list; for example, if Tabs
        // answers values [0,1,3,2], value 3 is position 2. A missing value gives -1.
        val position = call("GET", "/User/Bus/Index/Tabs").asJsonArray.indexOfFirst { it.asJsonObject["value"].asInt == value }
        val pager = await("the tabs") { screen.findViewById<ViewPager2>(R.id.view_pager2).takeIf { it.adapter != null } }
        // Passing false turns off the smooth scroll, so the page is selected at once.
        pager.setCurrentItem(position, false)
        // Searches all nested fragments, since tab pages are children of the pager's host and not
        // of the activity.
        return await("${T::class.simpleName}") { all(screen).filterIsInstance<T>().firstOrNull { it.view != null } }
    }

    private fun all(screen: FragmentActivity): List<Fragment> {
        // Depth first, with each fragment listed before its children.
        fun under(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::under)
        return screen.supportFragmentManager.fragments.flatMap(::under)
    }

    /** The user list a tab holds (UserListFragment) as a RecyclerView. */
    private inline fun <reified T : Fragment> userList(page: Fragment): RecyclerView = await("the list") {
        page.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }
    }.requireView().findViewById(R.id.recycler_view)

    /**
     * ViewPager2's only child is its inner RecyclerView, which holds the cards.
     */
    private fun cards(quality: TantChoicenessFragment) =
        quality.requireView().findViewById<ViewPager2>(R.id.view_pager2).getChildAt(0) as RecyclerView

    /**
     * toList copies the adapter's data, so a later page load cannot change a snapshot already
     * taken.
     */
    @Suppress("UNCHECKED_CAST")
    private fun data(list: RecyclerView) = (list.adapter as BaseQuickAdapter<UserInfoBean, *>).data.toList()

    private fun ids(list: RecyclerView) = data(list).map { it.id }

    private fun shownames(list: RecyclerView) = data(list).map { it.showname }

    private fun serverIds(path: String) = call("GET", path).asJsonArray.map { it.asJsonObject["id"].asLong }

    private fun history() = call("GET", "/User/search/page?Itemtype=0&Page=1&PageSize=10").asJsonArray.map { it.asJsonObject["wordkey"].asString }

    /**
     * The follow list comes wrapped in a result object, unlike the other list endpoints.
     */
    private fun following() = call("GET", "/User/UserInfo/CurrentUser/UserFollows?Page=1&PageSize=100").asJsonObject["result"].asJsonArray.map { it.asJsonObject["id"].asLong }

    /**
     * The shown page is the NavHostFragment's primary navigation fragment; as? T turns a different
     * page into null, so the wait continues.
     */
    private inline fun <reified T : Fragment> navPage(screen: Activity): T = await("${T::class.simpleName}") {
        (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?.childFragmentManager?.primaryNavigationFragment as? T
    }

    /**
     * Collects every TextView's text depth first, in child order.
     */
    private fun View.texts(): List<String> = when (this) {
        is android.widget.TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Only a dialog that is still showing counts, so one that has already been dismissed is not
     * returned.
     */
    private fun latestDialog(): Dialog = await("a dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
}
