/*
 * Robolectric tests for the post detail screen, its comment tree, the picture viewer, likes,
 * comment gates, visibility, deleting and one user's post list. Each test first creates content
 * through direct HTTP calls as whichever user is logged in at that moment (post, comment, upload),
 * then logs in again so that a different user opens the screen. Screens open through ARouter
 * routes and are fetched with nextScreen. Polling with waitFor lets each test continue once the
 * views show the data. Afterwards, GET helpers read the server's state to confirm what each tap
 * changed.
 */
package com.evvonix.cptant.dynamic

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.core.bean.CommentFirstLevelNode
import com.evvonix.cptant.core.bean.CommentShowMoreNode
import com.evvonix.cptant.core.widget.CommonTitleView
import com.evvonix.cptant.dynamic.adapter.CommentAdapter
import com.evvonix.cptant.dynamic.ui.DynamicDetailActivity
import com.evvonix.cptant.dynamic.ui.DynamicImageDetailActivity
import com.evvonix.cptant.dynamic.ui.dialog.CommentHandlerDialogFragment
import com.evvonix.cptant.dynamic.ui.dialog.CommentInputDialogFragment
import com.evvonix.cptant.viper.ui.WalletActivity
import com.evvonix.cptant.viper.ui.dialog.CustomVipOpenDialog
import com.evvonix.cptant.viper.ui.dialog.ViperAuthDialogFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Base64

/**
 * Jobs 75-78 and 80-84 (post detail, comment tree, media viewer, likes, comments and their gates,
 * visibility, deleting, one user's posts). Content another user made comes from direct calls to the
 * backend stand-in as that user; each test then opens the app's own screen and drives its views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PostDetailJobsTest : AppTest() {
    // ------------------------------------------------------------------ the jobs

    @Test
    fun job75DetailShowsTheCommentTreeAndMoreRepliesLoadTheRest() {
        // The author is kept so that later checks can compare reply owners with this id.
        val author = loggedIn()
        val postId = post("今天天气真好")
        val root = comment(postId, 0, "第一条")
        // Five replies under the first comment and two top-level comments make seven in all, which
        // the header shows as "(7)".
        repeat(5) { comment(postId, root, "回复$it") }
        comment(postId, 0, "第二条")
        // Logging in again makes the viewer a different user from the author.
        loggedIn()

        val page = detail(postId)
        val adapter = comments(page)
        // The adapter's data is a flat list of mixed node types, so the top-level comments are
        // counted by type.
        waitFor("the comments") { adapter.data.takeIf { d -> d.count { it is CommentFirstLevelNode } == 2 } }
        assertEquals("(7)", page.header(R.id.tv_comment_num))
        assertEquals("今天天气真好", page.header(R.id.etv_content))
        val first = adapter.data.filterIsInstance<CommentFirstLevelNode>().first { it.firstBean.id == root }
        // Only three of the five replies are shown before expanding; a show-more node stands for
        // the rest.
        assertEquals(3, first.childList.size)

        // Adapter data indices leave out header rows, so the header count is added. For example,
        // show-more at data index 4 with one header is list row 5.
        val more = adapter.data.indexOfFirst { it is CommentShowMoreNode } + adapter.headerLayoutCount
        // Scrolling first means the row is in the list when it is fetched.
        page.list(R.id.recycler_view).scrollToPosition(more)
        val moreRow = row(page.list(R.id.recycler_view), more)
        assertEquals("查看更多回复", moreRow.text(R.id.text))
        moreRow.performClick()
        // The same node object gains children in place, so polling its childList sees the load.
        waitFor("the other replies") { first.childList.size.takeIf { it == 5 } }
        // The replies are compared as sets because their order is not checked.
        assertEquals((0 until 5).map { "回复$it" }.toSet(), first.childList.map { it.secondBean.text }.toSet())
        // After expanding, the same row offers to collapse.
        assertEquals("收起", moreRow.text(R.id.text))
        assertEquals(author.id, first.childList.first().secondBean.userid)
    }

    @Test
    fun job76MediaViewerShowsThePostsPicturesInItsPager() {
        loggedIn()
        val postId = post("两张照片", pictures = 2)
        loggedIn()
        // Index 1 opens the viewer on the second of the two pictures.
        ARouter.getInstance().build("/dynamic/image/detail/act").withLong("dynamicId", postId).withInt("dynamicImageCurrent", 1).navigation()
        val viewer = nextScreen() as DynamicImageDetailActivity
        val pager = viewer.findViewById<ViewPager2>(R.id.view_pager2)
        waitFor("the pictures") { pager.adapter!!.itemCount.takeIf { it == 2 } }
        assertEquals(1, pager.currentItem)
        // The title shows the one-based position over the total, so item 1 of 2 reads "2/2".
        assertEquals("2/2", viewer.findViewById<CommonTitleView>(R.id.title_layout).nameText.text.toString())
    }

    @Test
    fun job77LikeAndUnlikeAPostFromItsDetail() {
        loggedIn()
        val postId = post("点个赞吧")
        loggedIn()
        val page = detail(postId)
        val like = page.findViewById<View>(R.id.iv_dolike)
        // Waiting for "0" ensures that the post has loaded before the tap.
        waitFor("the post") { page.text(R.id.tv_dolike).takeIf { it == "0" } }

        like.performClick()
        waitFor("the like") { page.text(R.id.tv_dolike).takeIf { it == "1" } }
        assertEquals(1, postOnServer(postId)["likecount"].asInt)
        // The post is read as the current user, so isLike reflects this viewer's like.
        assertEquals(1, postOnServer(postId)["isLike"].asInt)

        // A second tap inside the one-second throttle would be dropped.
        afterThrottle()
        like.performClick()
        waitFor("the unlike") { page.text(R.id.tv_dolike).takeIf { it == "0" } }
        assertEquals(0, postOnServer(postId)["likecount"].asInt)
    }

    @Test
    fun job78AManWithoutVipIsOfferedVipThenCommentsRepliesAndWhispersWithIt() {
        loggedIn()
        val postId = post("来评论")
        val authorsWord = comment(postId, 0, "作者的话")
        loggedIn(sex = 1)
        val page = detail(postId)
        // tv_msg shows the comment count, which is "1" for the author's comment.
        waitFor("the post") { page.text(R.id.tv_msg).takeIf { it == "1" } }

        page.findViewById<View>(R.id.tv_comment_text).performClick()
        // The key tells which VIP offer opened, and no comment box may open alongside it.
        assertEquals("WXPLTC", shown<CustomVipOpenDialog>(page.supportFragmentManager).selectKey)
        assertTrue(page.supportFragmentManager.fragments.none { it is CommentInputDialogFragment })

        server.setVip(me.id, 30)
        // VIP is granted on the server, then the profile is reloaded so the app sees it.
        refreshProfile()
        afterThrottle()
        send(page, "你好呀")
        waitFor("the count") { page.header(R.id.tv_comment_num).takeIf { it == "(2)" } }
        assertEquals("2", page.text(R.id.tv_msg))
        // The server lists comments newest first.
        assertEquals(listOf("你好呀", "作者的话"), commentsOnServer(postId).map { it.asJsonObject["text"].asString })

        afterThrottle()
        send(page, "悄悄话", whisper = true)
        waitFor("the whisper") { page.header(R.id.tv_comment_num).takeIf { it == "(3)" } }
        // The newest comment at index 0 is the whisper, flagged by ismm.
        assertTrue(commentsOnServer(postId)[0].asJsonObject["ismm"].asBoolean)

        // Tapping a comment's text opens a reply box tied to that comment.
        commentRow(page, authorsWord).findViewById<View>(R.id.tv_comment_content).performClick()
        val reply = waitFor("the reply box") {
            // Filtering by comtId keeps the boxes opened earlier for post-level comments from
            // being picked.
            page.supportFragmentManager.fragments.filterIsInstance<CommentInputDialogFragment>().lastOrNull { it.isAdded && it.comtId == authorsWord }
        }
        assertTrue(reply.requireView().text(R.id.text).startsWith("回复@"))
        reply.requireView().findViewById<EditText>(R.id.et_content).setText("回复作者")
        reply.requireView().findViewById<View>(R.id.tv_positive).performClick()
        val node = comments(page).data.filterIsInstance<CommentFirstLevelNode>().first { it.firstBean.id == authorsWord }
        waitFor("the reply shown") { node.childList.firstOrNull()?.takeIf { it.secondBean.text == "回复作者" } }
        val onServer = commentsOnServer(postId).map { it.asJsonObject }.first { it["id"].asLong == authorsWord }
        // The server nests replies under their parent's children array.
        assertEquals("回复作者", onServer["children"].asJsonArray[0].asJsonObject["text"].asString)
    }

    @Test
    fun job80LikeAComment() {
        loggedIn()
        val postId = post("有评论")
        val commentId = comment(postId, 0, "赞我")
        loggedIn()
        val page = detail(postId)
        val row = commentRow(page, commentId)
        row.findViewById<View>(R.id.iv_dolike).performClick()
        // The like count must also be visible, not only set to "1".
        waitFor("the like") { row.text(R.id.tv_dolike_num).takeIf { it == "1" && row.findViewById<View>(R.id.tv_dolike_num).visibility == View.VISIBLE } }
        val onServer = commentsOnServer(postId)[0].asJsonObject
        assertEquals(1, onServer["likecount"].asInt)
        assertEquals(1, onServer["isLike"].asInt)
    }

    @Test
    fun job81DeleteMyCommentByLongPress() {
        loggedIn()
        val postId = post("说点什么")
        comment(postId, 0, "别人的")
        loggedIn()
        // This comment belongs to the second user, who then opens the page.
        val mine = comment(postId, 0, "我的")
        val page = detail(postId)
        val adapter = comments(page)
        commentRow(page, mine).findViewById<View>(R.id.tv_comment_content).performLongClick()

        val menu = shown<CommentHandlerDialogFragment>(page.supportFragmentManager)
        // For one's own comment, the first menu item is delete.
        val item = row(menu.requireView().findViewById(R.id.item_recycler), 0)
        assertEquals("删除", item.text(R.id.btn_item))
        item.findViewById<View>(R.id.btn_item).performClick()
        waitFor("the comment removed") { adapter.data.filterIsInstance<CommentFirstLevelNode>().takeIf { it.size == 1 } }
        assertEquals("别人的", adapter.data.filterIsInstance<CommentFirstLevelNode>()[0].firstBean.text)
        waitFor("the count") { page.header(R.id.tv_comment_num).takeIf { it == "(1)" } }
        assertEquals(listOf("别人的"), commentsOnServer(postId).map { it.asJsonObject["text"].asString })
    }

    @Test
    fun job82MakeMyPostOnlyMeAndPublicAgain() {
        // The first user is kept as a viewer; the second login makes the post's owner.
        val viewer = loggedIn()
        loggedIn()
        val postId = post("我的动态")
        val page = detail(postId)
        waitFor("the post") { page.text(R.id.tv_dolike).takeIf { it == "0" } }

        menuItem(page, "仅自己可见")
        toast("设置成功")
        assertEquals(1, postOnServer(postId)["displaystate"].asInt)
        // As the other user, the feed must no longer hold the post once it is set to only-me.
        assertFalse(asUser(viewer) { feed() }.any { it.asJsonObject["id"].asLong == postId })

        afterThrottle()
        menuItem(page, "所有人可见")
        toast("设置成功")
        assertEquals(0, postOnServer(postId)["displaystate"].asInt)
        assertTrue(asUser(viewer) { feed() }.any { it.asJsonObject["id"].asLong == postId })
    }

    @Test
    fun job83DeleteMyPostAndItLeavesTheFeeds() {
        loggedIn()
        val postId = post("要删掉的")
        // Before deletion the post is in the owner's own feed.
        assertTrue(feed().any { it.asJsonObject["id"].asLong == postId })
        val page = detail(postId)
        waitFor("the post") { page.text(R.id.tv_dolike).takeIf { it == "0" } }

        menuItem(page, "删除")
        confirm("确定要删除这条动态吗？")
        toast("删除成功")
        assertTrue(page.isFinishing)
        assertFalse(feed().any { it.asJsonObject["id"].asLong == postId })
    }

    @Test
    fun job84OneUsersPostsListInTheProfileTab() {
        val author = loggedIn(coins = 100.0)
        post("第一条动态")
        // Release type 1 pays with coins, which is why this user logged in with 100.
        post("第二条动态", release = 1)
        loggedIn()
        // For a fragment route, ARouter's navigation returns the fragment instance, which is then
        // hosted by hand.
        val fragment = ARouter.getInstance().build("/dynamic/user/detail/frag").withLong("userInfoID", author.id).navigation() as Fragment
        // WalletActivity serves only as a host; it is added to opened like the screens the tests
        // open.
        val host = Robolectric.buildActivity(WalletActivity::class.java).setup().also { opened += it }.get()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("the posts") { list.adapter!!.itemCount.takeIf { it == 2 } }
        // The list is newest first, so the second post is row 0.
        assertEquals("第二条动态", row(list, 0).findViewById<android.widget.TextView>(R.id.ev_content).text.toString())
        assertEquals("第一条动态", row(list, 1).findViewById<android.widget.TextView>(R.id.ev_content).text.toString())
    }

    // ------------------------------------------------------------------ the rules

    @Test
    fun aWomanWithoutVerificationOrVipIsOfferedVerificationToComment() {
        loggedIn()
        val postId = post("女士评论")
        loggedIn(sex = 0)
        val page = detail(postId)
        // "0" here means no comments yet, which also marks the post as loaded.
        waitFor("the post") { page.text(R.id.tv_msg).takeIf { it == "0" } }
        page.findViewById<View>(R.id.tv_comment_text).performClick()
        shown<ViperAuthDialogFragment>(page.supportFragmentManager)
        assertTrue(page.supportFragmentManager.fragments.none { it is CommentInputDialogFragment })
        assertEquals(0, commentsOnServer(postId).size())
    }

    @Test
    fun aWhisperAfterVipEndedIsRefusedWith1006AndAnEmptyCommentSendsNothing() {
        loggedIn()
        val postId = post("悄悄话")
        loggedIn()
        server.setVip(me.id, 30)
        refreshProfile()
        val page = detail(postId)
        waitFor("the post") { page.text(R.id.tv_msg).takeIf { it == "0" } }

        val input = openInput(page)
        // Sending with an empty text must leave the box open and reach no server state.
        input.requireView().findViewById<View>(R.id.tv_positive).performClick()
        idle()
        assertTrue(input.isAdded)

        // VIP ends on the server without a profile refresh, so the app still offers the whisper
        // switch and the server refuses it.
        server.setVip(me.id, 0)
        input.requireView().findViewById<SwitchMaterial>(R.id.btn_switch).isChecked = true
        input.requireView().findViewById<EditText>(R.id.et_content).setText("只给你看")
        afterThrottle()
        input.requireView().findViewById<View>(R.id.tv_positive).performClick()
        // Once the latest dialog stops showing, the request has answered.
        waitFor("the answer") { ShadowDialog.getLatestDialog().takeIf { !it.isShowing } }
        assertTrue(input.isAdded)
        assertEquals(0, commentsOnServer(postId).size())
        assertEquals("(0)", page.header(R.id.tv_comment_num))
    }

    @Test
    fun aDeletedPostOpensADialogAndClosesTheDetail() {
        loggedIn()
        val postId = post("马上删除")
        // The post is deleted by a direct call before the detail opens.
        call("DELETE", "/User/Trend/$postId")
        val page = detail(postId)
        val dialog = waitFor("the dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("该动态已被删除或设置为不可见", dialog.findViewById<android.widget.TextView>(com.evvonix.cptant.core.R.id.tv_content).text.toString())
        dialog.findViewById<View>(com.evvonix.cptant.core.R.id.btn_positive).performClick()
        assertTrue(page.isFinishing)
    }

    // ------------------------------------------------------------------ helpers

    private val http = OkHttpClient()

    /** A post of the current user (release 2: today's free post; 1: paid with coins), with pictures uploaded first. */
    private fun post(text: String, pictures: Int = 0, release: Int = 2): Long {
        // Pictures are uploaded first so their ids can go into the body. Kotlin prints a
        // List<Long> as "[1, 2]", which is a valid JSON array, and as "[]" when empty.
        val files = List(pictures) { upload() }
        // The server answers the new post's id as a string.
        return call("POST", "/User/Trend/Trend", """{"text":"$text","fileIDs":$files,"releasetype":$release}""").asString.toLong()
    }

    /** A comment of the current user on the post (parent 0) or a reply to a comment; answers its id. */
    private fun comment(postId: Long, parent: Long, text: String): Long =
        call("POST", "/User/TrendComment/$postId/Comments/$parent", """{"text":"$text","ismm":false}""").asJsonObject["id"].asLong

    /** One small picture uploaded as the current user, as the app's uploads do; answers its file id. */
    private fun upload(): Long {
        // These are the bytes of a small picture sent as image/png.
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("fileType", "0").addFormDataPart("fileGroupCode", "trend")
            .addFormDataPart("files", "p.png", png.toRequestBody("image/png".toMediaType())).build()
        // Uploads bypass call, so the current user's bearer token is added here by hand.
        val request = Request.Builder().url(server.baseUrl() + "/User/Files/files").post(body).header("Authorization", "Bearer ${me.token}").build()
        // use closes the response after its body is read.
        val answer = http.newCall(request).execute().use { GsonUtils.fromJson(it.body!!.string(), JsonObject::class.java) }
        // The id of the first uploaded file is taken from the result array.
        return answer["result"].asJsonArray[0].asJsonObject["id"].asLong
    }

    private fun postOnServer(postId: Long): JsonObject = call("GET", "/User/Trend/$postId").asJsonObject

    private fun commentsOnServer(postId: Long): JsonArray = call("GET", "/User/TrendComment/$postId/Comments?Page=1&PageSize=20").asJsonArray

    /**
     * This reads the first page of feed 0 as the current user.
     */
    private fun feed(): JsonArray = call("GET", "/User/Trend/page/0?Page=1&PageSize=20").asJsonArray

    /** The app's taps are throttled to one a second. */
    private fun afterThrottle() = Thread.sleep(1100)

    private fun detail(postId: Long): DynamicDetailActivity {
        // The detail screen reads the post from the dynamicId extra.
        ARouter.getInstance().build("/dynamic/details/act").withLong("dynamicId", postId).navigation()
        return nextScreen() as DynamicDetailActivity
    }

    private fun comments(page: Activity) = page.list(R.id.recycler_view).adapter as CommentAdapter

    /**
     * Header texts live in the adapter's header layout, not in the activity's content view.
     */
    private fun DynamicDetailActivity.header(id: Int) = comments(this).headerLayout!!.text(id)

    /** The row of a top-level comment, once loaded. */
    private fun commentRow(page: Activity, commentId: Long): View {
        val adapter = comments(page)
        val at = waitFor("comment $commentId") {
            // indexOfFirst gives -1 when the comment is absent, and takeIf turns that into null so
            // waitFor keeps waiting.
            adapter.data.indexOfFirst { it is CommentFirstLevelNode && it.firstBean.id == commentId }.takeIf { it >= 0 }
        }
        // The header rows are added to map the data index to a list row.
        return row(page.list(R.id.recycler_view), at + adapter.headerLayoutCount)
    }

    /** Opens the comment box from the bottom bar. */
    private fun openInput(page: FragmentActivity): CommentInputDialogFragment {
        page.findViewById<View>(R.id.tv_comment_text).performClick()
        // The dialog type to wait for is inferred from the return type.
        return shown(page.supportFragmentManager)
    }

    /** Writes a comment on the post in the comment box and sends it. */
    private fun send(page: FragmentActivity, text: String, whisper: Boolean = false) {
        val input = openInput(page).requireView()
        val switch = input.findViewById<SwitchMaterial>(R.id.btn_switch)
        // The whisper switch must be visible, which holds only for a user the app already counts
        // as VIP.
        assertEquals(View.VISIBLE, switch.visibility)
        switch.isChecked = whisper
        input.findViewById<EditText>(R.id.et_content).setText(text)
        input.findViewById<View>(R.id.tv_positive).performClick()
    }

    /** Picks an item of the post's "…" menu. */
    private fun menuItem(page: DynamicDetailActivity, label: String) {
        // The toast count is recorded first so a later toast check sees only toasts that the menu
        // action caused.
        toastsSeen = ShadowToast.shownToastCount()
        page.findViewById<View>(R.id.btn_more).performClick()
        val menu = shown<CommentHandlerDialogFragment>(page.supportFragmentManager)
        val items = menu.requireView().findViewById<RecyclerView>(R.id.item_recycler)
        // The item is found by its label, because menus hold different items; an absent label
        // throws.
        val at = (0 until items.adapter!!.itemCount).first { row(items, it).text(R.id.btn_item) == label }
        row(items, at).findViewById<View>(R.id.btn_item).performClick()
        // Idling lets the work started by the tap run on the main looper.
        idle()
    }

    /** Confirms the app's confirm dialog showing that message. */
    private fun confirm(message: String) {
        // Polls until the newest dialog is showing, then checks its message.
        val dialog = waitFor("the confirm dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(message, dialog.findViewById<android.widget.TextView>(com.evvonix.cptant.core.R.id.tv_content).text.toString())
        dialog.findViewById<View>(com.evvonix.cptant.core.R.id.btn_positive).performClick()
    }
}
