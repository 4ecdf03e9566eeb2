/*
 * Checks the message module's start-up and its conversation list against the backend and IM
 * service the tests run on. The first test calls useTestServer and then reads the IM kit's
 * context, the Heytap and vivo push clients and the kit's push handler. The second test sends a
 * message between two users over IM and has one follow the other. It then hosts MessageFragment in
 * a bare AppCompatActivity and reads the RecyclerView rows while pinning, receiving a photo,
 * deleting and receiving again. After each of these steps it also reads the backend's session
 * record. Rows 0 to 3 are the official entries, so the conversation is read at index 4 throughout.
 */
package com.evvonix.cptant.chat

import androidx.appcompat.app.AppCompatActivity
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.useTestServer
import com.heytap.msp.push.HeytapPushManager
import com.netease.yunxin.kit.chatkit.ui.push.PushMessageHandler
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.vivo.push.PushClient
import com.evvonix.cptant.chat.ui.AssistantMessageActivity
import com.evvonix.cptant.chat.ui.InteractionMessageActivity
import com.evvonix.cptant.chat.ui.MessageFragment
import com.evvonix.cptant.chat.ui.SystemMessageActivity
import com.evvonix.cptant.chat.ui.WalletMessageActivity
import com.evvonix.cptant.core.utils.EventBusHelper
import androidx.recyclerview.widget.RecyclerView
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 9, the IM kit started at the special init; job 92, the conversation list (the home screen's message page). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MessageJobsTest : AppTest() {

    @Test
    fun job9TheImKitAndPushStartAtTheSpecialInit() {
        // Each assertion below is read only after this call returns, so the IM and push set-up
        // they check must be done by the time it returns.
        useTestServer(app)
        assertEquals(app, IMKitClient.context)
        assertTrue(HeytapPushManager.isInitialized)
        // The callback writes the push state into vivo, and starting at -1 lets the assert tell a
        // callback that never ran from a reported 0.
        var vivo = -1
        PushClient.getInstance(app).turnOnPush { vivo = it }
        assertEquals(0, vivo)
        // The kit's own notifications must be off, with incoming push messages handled by the
        // app's PushMessageHandler instead.
        assertFalse(IMKitClient.notificationEnabled)
        assertTrue(IMKitClient.mixPushHandler is PushMessageHandler)
    }

    @Test
    fun job92TheConversationList() {
        val other = loggedIn()
        val mine = loggedIn()
        // The text is sent while other holds the IM login, so after the switch to mine it waits as
        // one unread message; the follow below adds an interaction notice for mine.
        imLogin(other)
        imSend(mine, "周末有空吗")
        asUser(other) { call("POST", "/User/UserFollow/CurrentUser/FollowUser", """{"followuserid":${mine.id},"pagepatch":""}""") }
        imLogin(mine)

        // A plain AppCompatActivity is enough to host MessageFragment, whose root view is the
        // conversation list itself, as the cast below relies on.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { opened += it }.get()
        // badge keeps the latest total unread count posted on the event bus; -1 means none has
        // come yet, and 2 is expected while both the chat message and the follow notice are
        // unread.
        var badge = -1
        EventBusHelper.observeUnreadTotalCount(screen) { badge = it }
        val page = MessageFragment()
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has the list.
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = page.requireView() as RecyclerView
        // four official rows, then the conversation, with its user, its last text and one unread
        val chat = waitFor("the conversation with its user") { row(list, 4).takeIf { it.text(R.id.tv_content) == "周末有空吗" && it.text(com.evvonix.cptant.core.R.id.tv_nick) == "用户${other.id}" } }
        assertEquals("1", chat.text(R.id.tv_msg_num))
        // The badge counts more than the chat row's one unread message, since the follow notice is
        // still unread too.
        assertEquals(2, badge)
        // the member is looked up as a card, not as a visit to the profile (job 50)
        assertEquals(0, asUser(other) { call("GET", "/User/UserVisitor/CurrentUser/VisitorUser").asJsonObject["count"].asInt })
        // an official row: its name, then its newest notice
        assertEquals("互动消息", row(list, 0).text(com.evvonix.cptant.core.R.id.tv_nick))
        // Row 0 shows its newest notice, which here is the follow made before the page opened.
        assertEquals("新增关注", row(list, 0).text(R.id.tv_content))

        (chat as SwipeMenuLayout).smoothExpand()
        chat.findViewById<android.view.View>(R.id.tv_stick).performClick()
        // Pinning must also close the swipe menu (scrollX back to 0) and set pinned on the backend
        // session; the second tap must undo both.
        waitFor("pinned") { row(list, 4).takeIf { it.text(R.id.tv_stick) == "取消置顶" } }
        assertEquals("the menu closed", 0, row(list, 4).scrollX)
        waitFor("the pin on the backend") { imSession(other.imid).takeIf { it["pinned"].asBoolean } }
        row(list, 4).findViewById<android.view.View>(R.id.tv_stick).performClick()
        waitFor("unpinned") { row(list, 4).takeIf { it.text(R.id.tv_stick) == "置顶" } }
        waitFor("the pin gone from the backend") { imSession(other.imid).takeIf { !it["pinned"].asBoolean } }

        // a photo: the row tells of it
        asUser(other) { call("POST", "/im/messages", """{"to":"${mine.imid}","type":"image","attach":"{\"url\":\"${server.baseUrl()}/files/a.jpg\"}"}""") }
        // An image message shows as a fixed label in the row, not as its attachment.
        waitFor("the photo's row") { row(list, 4).takeIf { it.text(R.id.tv_content) == "[图片]" } }

        // deleted, the conversation stays away after a restart, until its next message
        row(list, 4).findViewById<android.view.View>(R.id.tv_delete).performClick()
        // Deleting leaves only the four official rows, and the IM login that follows must not
        // bring the conversation back from the backend.
        waitFor("deleted") { list.adapter!!.itemCount.takeIf { it == 4 } }
        imLogin(mine)
        assertEquals(4, list.adapter!!.itemCount)
        asUser(other) { call("POST", "/im/messages", """{"to":"${mine.imid}","text":"还在吗"}""") }
        // A new message from other brings the deleted conversation back at row 4.
        waitFor("back with the next message") { row(list, 4).takeIf { it.text(R.id.tv_content) == "还在吗" } }
        // its unread count is that message's alone, also as the next login reads it
        imLogin(mine)
        // After another login the count is rebuilt from the backend: it is 1, and the badge stays
        // 2, so the messages from before the delete are not counted again.
        assertEquals("1", row(list, 4).text(R.id.tv_msg_num))
        assertEquals(2, badge)

        // Rows 0 to 3 must open these four pages in this order.
        listOf(InteractionMessageActivity::class.java, SystemMessageActivity::class.java, WalletMessageActivity::class.java,
            AssistantMessageActivity::class.java).forEachIndexed { i, page ->
            row(list, i).performClick()
            assertEquals(page.name, waitFor("the page of official row $i") { shadowOf(app).nextStartedActivity }.component!!.className)
            // Clicks come just over a second apart, so a click-throttling window of up to one
            // second cannot swallow the next row's click.
            Thread.sleep(1_100)
        }
    }

    /**
     * Returns the backend's session record for that IM account; first throws if there is no such
     * record.
     */
    private fun imSession(account: Long) =
        call("GET", "/im/sessions").asJsonArray.map { it.asJsonObject }.first { it["account"].asString == account.toString() }
}
