package com.evvonix.cptant.chat

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.PhoneGallery
import com.evvonix.cptant.chat.ui.MessageFragment
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.utils.ChatNavigator
import com.evvonix.cptant.core.widget.ImageTextButton
import com.evvonix.cptant.user.ui.BigImageActivity
import com.evvonix.cptant.user.ui.UserDetailActivity
import com.evvonix.cptant.viper.ui.dialog.CustomVipOpenDialog
import com.evvonix.cptant.viper.ui.dialog.ViperChatAuthDialogFragment
import com.evvonix.cptant.viper.ui.dialog.ViperChatNotVipDialogFragment
import com.evvonix.cptant.viper.ui.dialog.ViperChatVipDialogFragment
import com.google.gson.JsonParser
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.yunxin.kit.chatkit.ui.custom.ChatStickerViewHolder
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageCustomHolderBinding
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity
import com.netease.yunxin.kit.chatkit.ui.view.ChatView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Jobs 93 and 52: the 1:1 chat page opened as the app opens it, from another member's profile and from the Me tab's
 * customer-service button; a text typed and sent there shows on the page and reaches the IM cloud's stand-in, where
 * the other side then finds it; the other side's page shows it and the next message live. Jobs 94 and 95: the first
 * message to a member not yet unlocked meets the chat gate that the user's VIP, sex and verification lead to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatJobsTest : AppTest() {
    // ------------------------------------------------------------------ the jobs

    @Test
    fun job93ChatFromAProfileReachesTheOtherUser() {
        val b = loggedIn(sex = 0)
        val a = loggedIn(coins = 20.0)
        call("POST", "/User/UserInfo/UnLockFriend?toUserID=${b.id}&unlockType=1", "{}") // the chat gate (jobs 94, 95) passed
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
        camera(page, R.id.item1Btn) // 拍照: the phone's camera gives the gallery's photo
        assertPicture(row(list, 1))
        val photo = waitFor("the photo on the server") { call("GET", "/im/history/${b.imid}").asJsonArray.firstOrNull { it.asJsonObject["type"].asString == "image" } }
        val url = JsonParser.parseString(photo.asJsonObject["attach"].asString).asJsonObject["url"].asString
        assertTrue(url, url.startsWith(server.baseUrl() + "/files/"))

        imLogin(b)
        val contact = NIMClient.getService(MsgService::class.java).queryRecentContactsBlock().single()
        assertEquals(a.imid.toString(), contact.contactId)
        assertEquals(MsgTypeEnum.image, contact.msgType) // the last one: the photo
        assertEquals(2, contact.unreadCount)
        ChatNavigator.openChatByImid(app, a.imid.toString())
        val seen = chatList(nextScreen() as ChatP2PActivity)
        assertEquals("你好，认识一下", (row(seen, 0) as TextView).text.toString())
        assertPicture(row(seen, 1))
        call("POST", "/im/messages", """{"to":"${b.imid}","text":"在吗"}""")
        assertEquals("在吗", waitFor("the new message") { seen.findViewHolderForAdapterPosition(2)?.itemView as? TextView }.text.toString())
        assertEquals(0, NIMClient.getService(MsgService::class.java).totalUnreadCount)

        // a gift from a (job 40's record on the backend), then a sticker and a tip that a's client sends
        server.setBalance(a.id, 100.0)
        call("POST", "/User/Gift/SendGift", """{"giftId":1,"count":2,"touserid":"${b.id}"}""")
        val gift = ChatMessageCustomHolderBinding.bind(waitFor("the gift") { seen.findViewHolderForAdapterPosition(3)?.itemView?.findViewById<View>(R.id.iv_gift)?.parent as? View })
        assertEquals("玫瑰x2", gift.tvNum.text.toString())
        val sticker = """{\"type\":1005,\"data\":{\"catalog\":\"ajmd\",\"chartlet\":\"ajmd001\"}}"""
        call("POST", "/im/messages", """{"to":"${b.imid}","type":"custom","attach":"$sticker"}""")
        waitFor("the sticker") { seen.findViewHolderForAdapterPosition(4) as? ChatStickerViewHolder }
        call("POST", "/im/messages", """{"to":"${b.imid}","type":"tip","text":"你们已互相关注"}""")
        assertEquals("你们已互相关注", waitFor("the tip") { seen.findViewHolderForAdapterPosition(5)?.itemView?.findViewById<TextView>(R.id.messageText) }.text.toString())
        // a video: its cover with the play mark, which a photo's row has not
        call("POST", "/im/messages", """{"to":"${b.imid}","type":"video","attach":{"url":"${server.baseUrl()}/files/v.mp4"}}""")
        assertEquals(View.VISIBLE, waitFor("the video") { seen.findViewHolderForAdapterPosition(6)?.itemView?.findViewById<View>(R.id.iv_play_btn) }.visibility)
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

        // the message tab lists the conversation under the service's name (no member behind it to ask the backend for)
        val messages = MessageFragment().also { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        // the row is read afresh each time: a changed row may be bound into another holder
        val service = waitFor("the service's row with its name") {
            row(messages.requireView() as RecyclerView, 4).takeIf { it.text(R.id.tv_content) == "充值没到账" && it.text(com.evvonix.cptant.core.R.id.tv_nick).isNotEmpty() }
        }
        assertEquals("在线客服", service.text(com.evvonix.cptant.core.R.id.tv_nick))
    }

    @Test
    fun job95NotVipManUnlocksTheChatWithCoins() {
        val b = loggedIn(sex = 0)
        loggedIn()
        imLogin()
        val page = chatWith(b)
        val list = send(page, "你好")
        val gate = shown<ViperChatNotVipDialogFragment>(page.supportFragmentManager)
        server.setBalance(me.id, 20.0)
        gate.requireView().findViewById<View>(R.id.btn_coin).performClick()
        assertEquals("你好", (row(list, 0) as TextView).text.toString())
        waitFor("the message on the server") { call("GET", "/im/history/${b.imid}").asJsonArray.firstOrNull() }
        assertEquals(1, call("GET", "/User/UserInfo/User/${b.id}").asJsonObject["imUnlock"].asInt)
        assertEquals(0.0, server.balance(me.id), 0.0)

        send(page, "在吗") // no gate again
        waitFor("the second message") { call("GET", "/im/history/${b.imid}").asJsonArray.takeIf { it.size() == 2 } }
    }

    @Test
    fun job94VipUnlocksTheChatWithAPrivilegeAndACancelSendsNothing() {
        val b = loggedIn(sex = 0)
        loggedIn(coins = 100.0)
        server.setVip(me.id, 30)
        refreshProfile()
        imLogin()
        val page = chatWith(b)
        send(page, "你好")
        shown<ViperChatVipDialogFragment>(page.supportFragmentManager).requireView().findViewById<View>(R.id.iv_cancel).performClick()
        idle()
        send(page, "你好")
        val gate = shown<ViperChatVipDialogFragment>(page.supportFragmentManager).requireView()
        waitFor("the privileges left") { gate.text(R.id.tv_count).takeIf { it == "会员特权今日剩余:10次" } }
        gate.findViewById<View>(R.id.btn_privilege).performClick()
        waitFor("the message on the server") { call("GET", "/im/history/${b.imid}").asJsonArray.singleOrNull() }
        assertEquals(9, call("GET", "/User/Bus/User/PowerNumber?countType=1&userId=${me.id}").asInt)
        assertEquals(100.0, server.balance(me.id), 0.0)
    }

    @Test
    fun job95UnverifiedWomanIsOfferedVerificationAndAsVipTheUnlock() {
        val b = loggedIn()
        val c = loggedIn()
        loggedIn(sex = 0)
        imLogin()
        val page = chatWith(b) // with b as I see him before the unlock
        val list = send(page, "你好")
        val auth = shown<ViperChatAuthDialogFragment>(page.supportFragmentManager)
        auth.requireView().findViewById<View>(R.id.btn_auth).performClick()
        assertEquals("com.evvonix.cptant.auth.ui.RealAuthNavigationLadyActivity", shadowOf(app).nextStartedActivity.component!!.className)
        // 开通会员 there: its coins unlock this chat, which sends the waiting message and closes the gate
        server.setBalance(me.id, 20.0)
        auth.requireView().findViewById<View>(R.id.btn_vip_open).performClick()
        shown<CustomVipOpenDialog>(auth.childFragmentManager).requireView().findViewById<View>(R.id.btn_coin_open).performClick()
        waitFor("the message on the server") { call("GET", "/im/history/${b.imid}").asJsonArray.firstOrNull() }
        assertEquals("你好", (row(list, 0) as TextView).text.toString())
        assertTrue(page.supportFragmentManager.fragments.none { it is ViperChatAuthDialogFragment })
        assertEquals(1, call("GET", "/User/UserInfo/User/${b.id}").asJsonObject["imUnlock"].asInt)
        assertEquals(0.0, server.balance(me.id), 0.0)
        send(page, "在吗") // no gate again
        waitFor("the second message") { call("GET", "/im/history/${b.imid}").asJsonArray.takeIf { it.size() == 2 } }

        server.setVip(me.id, 30)
        refreshProfile()
        val other = chatWith(c)
        send(other, "你好")
        val unlock = shown<ViperChatVipDialogFragment>(other.supportFragmentManager).requireView()
        assertEquals("真人认证", unlock.findViewById<ImageTextButton>(R.id.btn_coin).getContentTextView().text.toString())
    }

    // ------------------------------------------------------------------ helpers

    /** The chat page with who, opened as the app's member lists open it (with the member as I see them). */
    private fun chatWith(who: Account): ChatP2PActivity {
        ChatNavigator.openChatFromUser(app, GsonUtils.fromJson(call("GET", "/User/UserInfo/User/${who.id}").toString(), UserInfoBean::class.java))
        return nextScreen() as ChatP2PActivity
    }

    /** Types the text into the page's input and taps 发送; answers the message list. */
    private fun send(page: ChatP2PActivity, text: String) = page.findViewById<ChatView>(R.id.chatView).binding.let {
        it.inputView.editText.setText(text)
        it.inputView.sendButton.performClick()
        it.messageView
    }

    private fun chatList(page: ChatP2PActivity) = page.findViewById<ChatView>(R.id.chatView).binding.messageView

    /** The input's camera action, then 拍照 or 录像 (item), and the phone's camera answers with what its gallery holds. */
    private fun camera(page: ChatP2PActivity, item: Int) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        PhoneGallery.holding(app, 640, 480)
        page.findViewById<ChatView>(R.id.chatView).binding.inputView.cameraButton.performClick()
        // PictureSelector drops a launch within 0.6 s of the device's boot clock as a double tap; Robolectric's clock starts near 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowDialog.getLatestDialog().findViewById<View>(item).performClick()
        val selector = nextScreen()
        PhoneGallery.answerCamera(selector, waitFor("the camera's request") { shadowOf(app).nextStartedActivity })
    }

    /** A photo's row: its picture drawn, no play mark, and a tap opens it full screen. */
    private fun assertPicture(row: View) {
        val picture = row.findViewById<ImageView>(R.id.iv_photo)
        waitFor("the picture") { picture.drawable }
        assertEquals(View.GONE, row.findViewById<View>(R.id.iv_play_btn).visibility)
        picture.performClick()
        assertEquals(BigImageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
