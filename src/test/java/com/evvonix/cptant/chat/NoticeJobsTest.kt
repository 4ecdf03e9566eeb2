/*
 * Checks the four official notice pages against events raised on the backend. Each test first
 * creates the event through the backend's HTTP API as a given user: a like, a comment and a
 * follow; two verification state changes; or a paid VIP order. The receiving user then logs in to
 * IM, and the page is opened by its ARouter path with route. The test reads the RecyclerView rows
 * and taps them, using nextScreen to check which page opens and with which extra. The unread
 * helper reads the backend's session list, so the tests can confirm that opening a page marks its
 * notices read.
 */
package com.evvonix.cptant.chat

import android.view.View
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.auth.ui.RealAuthNavigationMaleActivity
import com.evvonix.cptant.chat.ui.AssistantMessageActivity
import com.evvonix.cptant.core.widget.CommonTitleView
import com.evvonix.cptant.dynamic.ui.DynamicDetailActivity
import com.evvonix.cptant.user.ui.UserDetailActivity
import com.evvonix.cptant.viper.ui.BillingDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 97-100: the official accounts' notice pages. The backend stand-in sends a notice when what it tells of
 * happens (a like, a comment or a follow by a second user, a verification result, a balance payment); the user
 * then logs in to the IM stand-in and opens the page by its route, as the conversation list does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NoticeJobsTest : AppTest() {
    @Test
    fun job97InteractionNoticesOfALikeACommentAndAFollowOpenTheirTargets() {
        val fan = loggedIn()
        val author = loggedIn()
        // The author's post is made first, so the fan's like and comment below have a postId to
        // target.
        val postId = call("POST", "/User/Trend/Trend", """{"text":"我的动态","fileIDs":[],"releasetype":2}""").asString.toLong()
        // me picks the user the following calls act as: the fan likes, comments and follows, then
        // the author receives.
        me = fan
        call("POST", "/User/Trend/$postId/LikeOrStep?likeType=0&ActionType=0", "{}")
        call("POST", "/User/TrendComment/$postId/Comments/0", """{"text":"真好看","ismm":false}""")
        call("POST", "/User/UserFollow/CurrentUser/FollowUser", """{"followuserid":${author.id},"pagepatch":""}""")
        me = author
        imLogin(author)

        val page = route("/chat/message/interaction/act")
        val list = page.list(R.id.recycler_view)
        waitFor("the notices") { list.adapter!!.itemCount.takeIf { it == 3 } }
        // Listed newest first: the follow, made last, is row 0, and the like, made first, is row
        // 2.
        assertEquals(listOf("关注了你", "评论了你的动态：真好看", "赞了你的动态：我的动态"), (0..2).map { row(list, it).text(R.id.tv_content) })
        assertEquals("用户${fan.id}", row(list, 0).text(R.id.user_state_view))
        // Opening the page must bring that conversation's unread count on the backend to zero.
        waitFor("the notices read") { unread("43928574").takeIf { it == 0 } }

        row(list, 0).findViewById<View>(R.id.cl_content).performClick()
        assertEquals(fan.id, (nextScreen() as UserDetailActivity).intent.getLongExtra("userInfoID", 0))
        // Rows 1 and 2 are the comment and the like on the same post, so both must open its detail
        // with postId.
        for (at in 1..2) {
            row(list, at).findViewById<View>(R.id.cl_content).performClick()
            assertEquals(postId, (nextScreen() as DynamicDetailActivity).intent.getLongExtra("dynamicId", 0))
        }
    }

    @Test
    fun job98ASystemNoticeOfAFailedVerificationLeadsToVerifying() {
        loggedIn(sex = 1)
        // Two state changes give two notices, listed newest first, so the later change is row 0.
        server.setRealState(me.id, 1)
        server.setRealState(me.id, 0)
        imLogin()

        val page = route("/chat/message/system/act")
        val list = page.list(R.id.recycler_view)
        waitFor("the notices") { list.adapter!!.itemCount.takeIf { it == 2 } }
        assertEquals("真人认证未通过", row(list, 0).text(R.id.tv_name))
        assertEquals("真人认证已通过", row(list, 1).text(R.id.tv_name))
        // Only the failed result shows the tv_auth button; on the passed notice it is gone.
        assertEquals(View.GONE, row(list, 1).findViewById<View>(R.id.tv_auth).visibility)

        row(list, 0).findViewById<View>(R.id.tv_auth).performClick()
        val auth = nextScreen() as RealAuthNavigationMaleActivity
        // The verifying page is opened with authNavigationState 1 from this notice.
        assertEquals(1, auth.authNavigationState)
    }

    @Test
    fun job99AWalletNoticeOfABalancePaymentOpensTheBills() {
        loggedIn(coins = 1000.0)
        // Orders the first VIP plan the price list returns, paid with payWay 3 from the 1000 coins
        // given at login.
        val plan = call("GET", "/User/Vip/Price?DevType=1").asJsonArray[0].asJsonObject
        call("POST", "/User/Pay/Order", """{"priceID":${plan["id"]},"userID":${me.id},"payWay":3,"itemType":1,"num":1}""")
        imLogin()

        val page = route("/chat/message/wallet/act")
        val list = page.list(R.id.recycler_view)
        waitFor("the notice") { list.adapter!!.itemCount.takeIf { it == 1 } }
        // The notice names the plan by its showname and shows its bid as a negative coin amount.
        assertEquals("会员开通成功：${plan["showname"].asString}", row(list, 0).text(R.id.tv_name))
        assertEquals("-${plan["bid"].asInt}探媛币", row(list, 0).text(R.id.tv_value1))

        // A tap on the whole row, not on a button inside it, opens the bills.
        row(list, 0).performClick()
        assertTrue(nextScreen() is BillingDetailActivity)
    }

    @Test
    fun job100TheAssistantPageLoadsNothing() {
        loggedIn()
        val page = route("/chat/message/assistant/act") as AssistantMessageActivity
        assertEquals("云雀小助手", page.findViewById<CommonTitleView>(R.id.title_layout).nameText.text.toString())
        // Lets any loading the page starts finish, so the zero row count below is final and not
        // just early.
        idle()
        assertEquals(0, page.list(R.id.recycler_view).adapter!!.itemCount)
    }

    /** The unread count of an account's conversation, as the IM cloud's stand-in holds it for me. */
    private fun unread(account: String): Int =
        call("GET", "/im/sessions").asJsonArray.map { it.asJsonObject }.first { it["account"].asString == account }["unread"].asInt
}
