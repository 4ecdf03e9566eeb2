/*
 * Drives the dynamic module's square, search and topic screens against the backend the tests run
 * on. Each test first creates users, posts and follows through the backend's HTTP API. It then
 * opens TestActivity or a routed page and waits until the fragments, adapters and rows match what
 * the backend holds. The helpers only return fragments that already have a view: page looks
 * through the activity's fragments and their children, navPage takes the NavHostFragment's primary
 * fragment, and topicList looks for the topic list's fragment. Likes, filters, search history and
 * joins are checked both on screen and by reading the backend back.
 */
package com.evvonix.cptant.dynamic

import com.evvonix.cptant.texts
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.core.widget.CommonSearchTitleView
import com.evvonix.cptant.dynamic.ui.DynamicChoicenessFragment
import com.evvonix.cptant.dynamic.ui.DynamicFollowFragment
import com.evvonix.cptant.dynamic.ui.DynamicListFragment
import com.evvonix.cptant.dynamic.ui.DynamicNearFragment
import com.evvonix.cptant.dynamic.ui.DynamicNewsFragment
import com.evvonix.cptant.dynamic.ui.SearchFragment
import com.evvonix.cptant.dynamic.ui.SearchResultFragment
import com.evvonix.cptant.dynamic.ui.TopicListActivity
import com.evvonix.cptant.dynamic.ui.TopicListFragment
import com.evvonix.cptant.web.ui.WebActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs 69-73: the square's feeds (tabs, gender filter), a banner's target, search with its keyword history, the
 * hot-topic list and a topic's page. Posts are made on the backend stand-in by other users through its own API;
 * the square is the module's own host screen (TestActivity), as the home screen holds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedJobsTest : AppTest() {

    @Test
    fun job69FeedsListWhatTheServerHoldsAndTheGenderFilterNarrowsTheLatest() {
        // Her post is made first, so the twenty women's posts made after it fill the filtered
        // list's first page of 20 when sorted newest first.
        val woman = loggedIn(sex = 0).also { post("她的动态 #旅行#") }
        loggedIn(sex = 1).also { post("他的动态") }
        repeat(20) { loggedIn(sex = 0).also { post("她们的动态") } } // her post goes to the filtered list's second page
        loggedIn()
        // The last user logged in follows woman, so the follow tab has something to list.
        call("POST", "/User/UserFollow/CurrentUser/FollowUser", """{"followuserid":${woman.id},"pagepatch":""}""")

        // TestActivity holds the square's pages the way the home screen would.
        val square = Robolectric.buildActivity(TestActivity::class.java).setup().also { opened += it }.get()
        val latest = page<DynamicNewsFragment>(square)
        val held = call("GET", "/User/Trend/page/0?Page=1&PageSize=20").asJsonArray.map { it.asJsonObject["text"].asString }
        // The latest feed must match, in order, the first 20 texts the backend returns for page
        // type 0.
        waitFor("the latest posts") { latest.posts().takeIf { it == held } }

        // 赞 on a post: its row reads 1 and liked; a second tap takes the like back (on the server too)
        val first = latest.newAdapter.data.indexOfFirst { it.dynamicBean != null }
        // first skips rows that hold no post; the adapter's header count is added in likeRow
        // because RecyclerView positions include the header views.
        val post = latest.newAdapter.data[first].dynamicBean!!.id
        fun likeRow() = row(latest.nonNullBinding.recyclerView, first + latest.newAdapter.headerLayoutCount)
        fun likesHeld() = call("GET", "/User/Trend/page/0?Page=1&PageSize=20").asJsonArray.map { it.asJsonObject }.first { it["id"].asLong == post }["likecount"].asInt
        likeRow().findViewById<android.view.View>(R.id.cl_like).performClick()
        // The wait checks both the number shown and the bean's isLike, so a changed label without
        // the model's state does not pass.
        waitFor("the row liked") { likeRow().text(R.id.tv_like_number).takeIf { it == "1" && latest.newAdapter.data[first].dynamicBean!!.isLike == 1 } }
        likeRow().findViewById<android.view.View>(R.id.cl_like).performClick()
        // The second tap must undo the like on the server too: likesHeld reads the post's
        // likecount back from the backend.
        waitFor("the like taken back") { likeRow().text(R.id.tv_like_number).takeIf { it == "0" && likesHeld() == 0 } }

        square.findViewById<android.view.View>(R.id.tv_filter).performClick()
        // Lets the filter popup show before its rows are read from Robolectric's latest popup
        // window.
        idle()
        val rows = listOf(R.id.tv_limit, R.id.tv_lady, R.id.tv_male).map { shadowOf(app).latestPopupWindow.contentView.findViewById<android.view.View>(it) }
        // A non-zero size shows the rows were laid out, not only created.
        assertTrue("the popup's three rows show", rows.all { it.width > 0 && it.height > 0 })
        // rows[1] is tv_lady, the women-only choice.
        rows[1].performClick()
        // The first filtered page must be 20 posts, all by women.
        waitFor("a page of women's posts") { latest.newAdapter.data.mapNotNull { it.dynamicBean }.takeIf { it.size == 20 && it.all { post -> post.userInfo?.sex == 0 } } }
        // Loads the next page as if scrolled to the end; her post is only on that page, so seeing
        // it shows page 2 was requested with the sex filter.
        latest.newAdapter.loadMoreModule.loadMoreToLoading() // the list's end reached: its next page keeps the filter
        waitFor("only women's posts") { // (the hot-topic row between the posts holds no post)
            latest.newAdapter.data.mapNotNull { it.dynamicBean }.takeIf { posts -> posts.any { it.text == "她的动态 #旅行#" } && posts.all { it.userInfo?.sex == 0 } }
        }

        // Tabs 1 to 3 map to backend page types through listOf(0, 1, 2, 5): tab 1 is type 1, tab 2
        // is type 2 and tab 3 is type 5.
        for ((tab, type) in listOf(1 to DynamicNearFragment::class.java, 2 to DynamicFollowFragment::class.java, 3 to DynamicChoicenessFragment::class.java)) {
            square.findViewById<ViewPager2>(R.id.view_pager2).currentItem = tab
            val held = call("GET", "/User/Trend/page/${listOf(0, 1, 2, 5)[tab]}?Page=1&PageSize=20").asJsonArray.size()
            // A tab's fragment may be created only when its tab is shown, so the wait is for an
            // instance of the expected class that already has a view.
            val list = waitFor("tab $tab") { square.allFragments().firstOrNull { type.isInstance(it) && it.view != null } }!!
                .requireView().findViewById<RecyclerView>(R.id.recycler_view)
            // Each tab's list must hold as many posts as the backend's first page of that type.
            waitFor("tab $tab's posts") { (list.adapter as BaseQuickAdapter<*, *>).data.size.takeIf { it == held } }
        }

        // 只看女生 once no woman's post is left: the posts listed before give way to 暂无动态
        call("GET", "/User/Trend/page/0?Page=1&PageSize=100&sex=0").asJsonArray.forEach { server.deleteUser(it.asJsonObject["userInfo"].asJsonObject["id"].asLong) }
        square.findViewById<ViewPager2>(R.id.view_pager2).currentItem = 0
        // Back on the latest tab, the wait is for it to have a view and posts again before the
        // filter is changed.
        waitFor("the latest posts again") { latest.takeIf { it.view != null && it.posts().isNotEmpty() } }
        Thread.sleep(1_050)
        square.findViewById<android.view.View>(R.id.tv_filter).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.tv_lady).performClick()
        // The wait passes only when the empty layout shows and the adapter holds no rows, so a
        // stale list left behind the empty view fails.
        waitFor("no woman's post: 暂无动态") { latest.nonNullBinding.emptyLayout.root.takeIf { it.visibility == android.view.View.VISIBLE && latest.newAdapter.data.isEmpty() } }
    }

    @Test
    fun job70BannersOpenTheWebPageOrTheRoute() {
        loggedIn()
        val square = Robolectric.buildActivity(TestActivity::class.java).setup().also { opened += it }.get()
        val latest = page<DynamicNewsFragment>(square)
        // Banner's realCount leaves out the copies its looping adapter adds, so 2 means both
        // banners from the backend arrived.
        val banner = waitFor("the banners") { latest.bannerHeaderBinding?.banner?.takeIf { it.realCount == 2 } } as Banner<*, *>

        // In the looping adapter the first real banner sits at position 1, so positions 1 and 2
        // are the two banners; moving without animation lays out the page so bannerItem can find
        // it.
        banner.setCurrentItem(1, false)
        bannerItem(banner, 1).performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // Only the url's ending is checked, because the host part comes from the server the test
        // runs against.
        assertTrue(web.getStringExtra("url")!!.endsWith("/files/square_rules.html"))

        banner.setCurrentItem(2, false)
        bannerItem(banner, 2).performClick()
        // The second banner leads to a route that opens the topic list rather than a web page.
        assertTrue(nextScreen() is TopicListActivity)
    }

    @Test
    fun job71SearchPostsAndTopicsKeepsAKeywordHistory() {
        loggedIn().also { post("周末去爬山 #户外#") }
        loggedIn()
        val screen = route("/dynamic/search/act")
        val search = navPage<SearchFragment>(screen)
        val title = search.requireView().findViewById<CommonSearchTitleView>(R.id.search_title_layout)
        // Setting the text and tapping the title's right-hand text starts the search.
        title.getEditText().setText("爬山")
        title.getRightText().performClick()

        // The search moves the NavHostFragment on to the results page, so navPage now finds
        // SearchResultFragment.
        val result = navPage<SearchResultFragment>(screen)
        val posts = waitFor("the posts found") { result.childFragmentManager.fragments.filterIsInstance<DynamicListFragment>().firstOrNull { it.view != null } }
        val found = posts.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<*, *>
        // Only the one post whose text holds the word is found.
        waitFor("one post") { found.data.size.takeIf { it == 1 } }
        val history = call("GET", "/User/search/page?Itemtype=2&Page=1&PageSize=10").asJsonArray
        // The searched word is stored as the newest entry of the backend's search history for
        // Itemtype 2.
        assertEquals("爬山", history[0].asJsonObject["wordkey"].asString)

        // A second search screen loads that history from the backend and shows the word with a
        // visible delete button.
        val again = route("/dynamic/search/act")
        val words = navPage<SearchFragment>(again).requireView().findViewById<RecyclerView>(R.id.search_recycler_view)
        waitFor("the history") { words.adapter!!.itemCount.takeIf { it == 1 } }
        val delete = row(words, 0).findViewById<android.view.View>(R.id.iv_delete)
        assertEquals(android.view.View.VISIBLE, delete.visibility)
        delete.performClick()
        // Tapping the delete button removes the word on the backend too.
        waitFor("the word deleted") { call("GET", "/User/search/page?Itemtype=2&Page=1&PageSize=10").asJsonArray.takeIf { it.size() == 0 } }

        // the search field's ✕ clears the field; the history's 清空 asks, then clears every word
        call("GET", "/User/Trend/page/0?keyWord=露营&Page=1&PageSize=20")
        // The feed request with keyWord just above adds that word to the backend's history, so
        // this screen opens with one history row.
        val last = navPage<SearchFragment>(route("/dynamic/search/act")).requireView()
        waitFor("the new history") { last.findViewById<RecyclerView>(R.id.search_recycler_view).adapter!!.itemCount.takeIf { it == 1 } }
        val field = last.findViewById<CommonSearchTitleView>(R.id.search_title_layout).getEditText()
        field.setText("露营")
        (field.parent as android.view.View).findViewById<android.view.View>(R.id.btn_delete).performClick()
        assertEquals("", field.text.toString())
        last.findViewById<android.view.View>(R.id.cl_dustbin).findViewById<android.view.View>(R.id.btn_delete).performClick()
        val ask = waitFor("the question") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The history is emptied on the backend only after the question's positive button is
        // tapped.
        ask.findViewById<android.view.View>(R.id.btn_positive).performClick()
        waitFor("the history cleared") { call("GET", "/User/search/page?Itemtype=2&Page=1&PageSize=10").asJsonArray.takeIf { it.size() == 0 } }

        // on the results page, a word that finds nothing: the post found before gives way to the empty view
        result.requireView().findViewById<CommonSearchTitleView>(R.id.search_title_layout).run {
            // result and found still point at the earlier results page and its adapter, so an
            // empty list shows the new search replaced the old post.
            getEditText().setText("火星旅行")
            getRightText().performClick()
        }
        waitFor("no post") { found.data.takeIf { it.isEmpty() } }
    }

    @Test
    fun job72HotTopicListAndJob73TopicPageWithItsPostsAndJoin() {
        // Two users each post under the same topic, so its page must list two posts.
        loggedIn().also { post("湖边扎营 #露营#") }
        loggedIn().also { post("山里露营 #露营#") }
        loggedIn()
        // With the server out of reach, the list says it failed instead of loading for ever.
        serverDown { failureShown(topicList(route("/dynamic/topic/list/act") as FragmentActivity).requireView().findViewById(R.id.state_layout)) }
        // This route opens a second topic list, once the server is reachable again after the
        // failed one above.
        val topics = topicList(route("/dynamic/topic/list/act") as FragmentActivity).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The row is found by any of its texts containing the topic word, since the row order
        // comes from the backend.
        val camping = waitFor("the topic") { (0 until topics.adapter!!.itemCount).firstOrNull { row(topics, it).texts().any { t -> "露营" in t } } }
        row(topics, camping).performClick()

        val topic = nextScreen()
        waitFor("the topic's name") { topic.text(R.id.tv_topic_text).takeIf { it.contains("露营") } }
        // The page may hold more than one list fragment, so the wait is for one with a view whose
        // adapter holds the two posts.
        waitFor("its two posts") {
            (topic as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DynamicListFragment>()
                .firstOrNull { it.view != null && (it.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        }
        topic.findViewById<android.view.View>(R.id.tv_join).performClick()
        val create = shadowOf(app).nextStartedActivity
        // Join opens the create page with the topic's word alone as topicValue, without the #
        // marks used in the posts.
        assertEquals("露营", create.getStringExtra("topicValue"))
    }

    // ------------------------------------------------------------------ helpers

    private fun topicList(list: FragmentActivity) =
        waitFor("the topic list") { list.supportFragmentManager.fragments.filterIsInstance<TopicListFragment>().firstOrNull { it.view != null } }

    /** A public text post of the current user, made through the stand-in's own API. */
    private fun post(text: String) = call("POST", "/User/Trend/Trend", """{"text":"$text","displaystate":0}""")

    /**
     * Only fragments that already have a view count, so a page that is created but not yet shown
     * is skipped; the class name labels the wait.
     */
    private inline fun <reified T : Fragment> page(square: FragmentActivity): T = waitFor("${T::class.simpleName}") {
        square.allFragments().filterIsInstance<T>().firstOrNull { it.view != null }
    }

    /** The square's fragments and its pages. */
    private fun FragmentActivity.allFragments() = supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }

    /**
     * The safe cast turns any other primary page into null, so the wait goes on until navigation
     * has reached a page of type T.
     */
    private inline fun <reified T : Fragment> navPage(screen: Activity): T = waitFor("${T::class.simpleName}") {
        (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()
            ?.childFragmentManager?.primaryNavigationFragment as? T
    }

    /** The posts the latest feed shows now, by their text. */
    private fun DynamicNewsFragment.posts() = newAdapter.data.mapNotNull { it.dynamicBean?.text }

    /** The view of the banner's page at that adapter position. */
    private fun bannerItem(banner: Banner<*, *>, position: Int) =
        row(banner.viewPager2.getChildAt(0) as RecyclerView, position)
}
