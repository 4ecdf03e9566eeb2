package com.evvonix.cptant.chat

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.core.utils.ChatNavigator
import com.evvonix.cptant.user.ui.UserDetailActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity
import com.netease.yunxin.kit.chatkit.ui.view.ChatView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 93 and 52: the 1:1 chat page (the IM UIKit's P2P page stand-in) opened as the app opens it, from another
 * member's profile and from the Me tab's customer-service button; a text typed and sent there shows on the page and
 * reaches the IM cloud's stand-in, where the other side then finds it; the other side's page shows it and the
 * next message live.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatJobsTest : AppTest() {
    // ------------------------------------------------------------------ the jobs

    @Test
    fun job93ChatFromAProfileReachesTheOtherUser() {
        val b = loggedIn(sex = 0)
        val a = loggedIn()
        imLogin(a)
        ARouter.getInstance().build("/user/detail/act").withLong("userInfoID", b.id).navigation()
        val profile = nextScreen() as UserDetailActivity
        waitFor("the profile") { profile.text(R.id.tv_title).takeIf { it.isNotEmpty() } }
        profile.findViewById<View>(R.id.btn_chat).performClick()

        val page = nextScreen() as ChatP2PActivity
        assertEquals("用户${b.id}", page.text(R.id.tv_name))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.fl_card).visibility)
        val list = send(page, "你好，认识一下")
        assertEquals("你好，认识一下", (row(list, 0) as TextView).text.toString())
        waitFor("the message on the server") { call("GET", "/im/history/${b.imid}").asJsonArray.firstOrNull() }

        imLogin(b)
        val contact = NIMClient.getService(MsgService::class.java).queryRecentContactsBlock().single()
        assertEquals(a.imid.toString(), contact.contactId)
        assertEquals("你好，认识一下", contact.content)
        assertEquals(1, contact.unreadCount)
        ChatNavigator.openChatByImid(app, a.imid.toString())
        val seen = chatList(nextScreen() as ChatP2PActivity)
        assertEquals("你好，认识一下", (row(seen, 0) as TextView).text.toString())
        call("POST", "/im/messages", """{"to":"${b.imid}","text":"在吗"}""")
        assertEquals("在吗", waitFor("the new message") { seen.findViewHolderForAdapterPosition(1)?.itemView as? TextView }.text.toString())
        assertEquals(0, NIMClient.getService(MsgService::class.java).totalUnreadCount)
    }

    @Test
    fun job52CustomerServiceFromTheMeTab() {
        loggedIn()
        imLogin()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { opened += it }.get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ARouter.getInstance().build("/user/my/personal/frag").navigation() as Fragment).commitNow()
        host.findViewById<View>(R.id.btn_service).performClick()

        val page = nextScreen() as ChatP2PActivity
        assertEquals("在线客服", waitFor("the service's name") { page.text(R.id.tv_customer_name).takeIf { it.isNotEmpty() } })
        assertEquals(View.GONE, page.findViewById<View>(R.id.fl_card).visibility)
        send(page, "充值没到账")
        val held = waitFor("the message on the server") { call("GET", "/im/history/28270874").asJsonArray.firstOrNull() }
        assertEquals("充值没到账", held.asJsonObject["text"].asString)
    }

    // ------------------------------------------------------------------ helpers

    /** Types the text into the page's input and taps 发送; answers the message list. */
    private fun send(page: ChatP2PActivity, text: String) = page.findViewById<ChatView>(R.id.chatView).binding.let {
        it.inputView.editText.setText(text)
        it.inputView.sendButton.performClick()
        it.messageView
    }

    private fun chatList(page: ChatP2PActivity) = page.findViewById<ChatView>(R.id.chatView).binding.messageView
}
