package com.evvonix.cptant.chat

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.AppTest
import com.evvonix.cptant.chat.ui.ChatSettingActivity
import com.evvonix.cptant.chat.ui.UpdateNickRemarkActivity
import com.evvonix.cptant.chat.ui.dialog.ClearMessageDialog
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.dynamic.ui.ReportActivity
import com.evvonix.cptant.user.ui.UserDetailActivity
import com.evvonix.cptant.viper.ui.dialog.CustomVipOpenDialog
import com.google.gson.JsonArray
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.evvonix.cptant.core.R as CoreR

/**
 * Jobs 96 and 38: the chat settings page (/chat/message/setting/act with the other user's UserInfoBean, as the
 * chat page would open it) and the remark page it leads to. The conversation to clear is sent through the IM
 * stand-in by the other user; each test then drives the page's rows and switches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatSettingJobsTest : AppTest() {
    // ------------------------------------------------------------------ the jobs

    @Test
    fun job96SettingsOpenProfileClearHistoryBlockHideAndReport() {
        val other = loggedIn(sex = 0)
        val mine = loggedIn()
        imLogin(other)
        imSend(mine, "你好")
        imLogin(mine)
        val account = other.imid.toString()
        assertEquals("你好", recent(account)!!.content)
        assertEquals(1, recent(account)!!.unreadCount)
        server.setVip(me.id, 30)
        refreshProfile()

        val first = settings(other)
        // Turned while the clear dialog shows, the page comes back without it (it cannot clear without its page).
        first.findViewById<View>(R.id.cl_clear).performClick()
        shown<ClearMessageDialog>(first.supportFragmentManager)
        val page = rotated(first) as ChatSettingActivity
        assertTrue(page.supportFragmentManager.fragments.none { it is ClearMessageDialog })
        assertEquals("用户${other.id}", waitFor("the settings header") { page.text(R.id.tv_user_name).ifEmpty { null } })
        page.findViewById<View>(R.id.cl_user).performClick()
        val profile = nextScreen() as UserDetailActivity
        waitFor("the profile") { profile.text(R.id.tv_title).takeIf { it == "用户${other.id}" } }

        page.findViewById<View>(R.id.cl_clear).performClick()
        shown<ClearMessageDialog>(page.supportFragmentManager).requireView().findViewById<View>(R.id.btn_clear).performClick()
        assertTrue(history(account).isEmpty())
        assertNull(recent(account))
        waitFor("the history cleared on the backend") { call("GET", "/im/history/$account").asJsonArray.takeIf { it.isEmpty } }
        assertTrue(call("GET", "/im/sessions").asJsonArray.none { it.asJsonObject["account"].asString == account })

        tap(page.findViewById(R.id.switch_black))
        confirm("拉黑后，你将无法收到对方的消息，是否拉黑？")
        waitFor("the block switch on") { page.findViewById<CompoundButton>(R.id.switch_black).isChecked.takeIf { it } }
        assertEquals(listOf(other.id), noDisplay(0).map { it.asJsonObject["id"].asLong })

        tap(page.findViewById(R.id.switch_invisible))
        toast("对其隐身设置成功")
        assertTrue(page.findViewById<CompoundButton>(R.id.switch_invisible).isChecked)
        assertEquals(listOf(other.id), noDisplay(1).map { it.asJsonObject["id"].asLong })

        page.findViewById<View>(R.id.cl_report).performClick()
        val report = nextScreen() as ReportActivity
        assertEquals(6, report.reportType)
        assertEquals(other.id, report.reportUserId)
    }

    @Test
    fun job38RemarkIsSavedAndShownButNotEmpty() {
        val other = loggedIn(sex = 0)
        loggedIn()
        server.setVip(me.id, 30)
        refreshProfile()
        val page = settings(other)

        page.findViewById<View>(R.id.cl_remark).performClick()
        val remark = nextScreen() as UpdateNickRemarkActivity
        val field = remark.findViewById<EditText>(R.id.et_content)
        val confirm = remark.binding.titleLayout.btnRight
        assertEquals("用户${other.id}", field.text.toString())

        // an empty remark: the confirm greys out and a tap sends nothing
        field.setText("")
        assertEquals("0/10", remark.text(R.id.tv_text_num))
        assertFalse(confirm.isClickable)
        assertEquals(remark.getColor(R.color.color_ababab), confirm.currentTextColor)
        tap(confirm)
        Thread.sleep(300)
        idle()
        assertFalse(remark.isFinishing)
        assertEquals("用户${other.id}", profileOf(other)["showname"].asString)

        field.setText("小红")
        assertEquals("2/10", remark.text(R.id.tv_text_num))
        tap(confirm)
        toast("设置成功")
        assertTrue(remark.isFinishing)
        assertEquals("小红", profileOf(other)["showname"].asString)
        opened.first().pause().resume()
        waitFor("the remark on the settings page") { page.text(R.id.tv_user_name).takeIf { it == "小红" } }
    }

    // ------------------------------------------------------------------ the rules

    @Test
    fun withoutVipRemarkAndHideOfferVip() {
        val other = loggedIn(sex = 0)
        loggedIn()
        val page = settings(other)

        page.findViewById<View>(R.id.cl_remark).performClick()
        val offer = shown<CustomVipOpenDialog>(page.supportFragmentManager)
        assertEquals("ZSBZTC", offer.selectKey)
        assertNull(shadowOf(app).nextStartedActivity)
        offer.dismiss()
        tap(page.findViewById(R.id.switch_invisible))
        assertEquals("YSTQTC", shown<CustomVipOpenDialog>(page.supportFragmentManager).selectKey)
        assertFalse(page.findViewById<CompoundButton>(R.id.switch_invisible).isChecked)
        assertTrue(noDisplay(1).isEmpty)
    }

    // ------------------------------------------------------------------ helpers

    private fun msgService() = NIMClient.getService(MsgService::class.java)

    /** The other user's profile as the current user reads it, through the app's own view model. */
    private fun userBean(user: Account): UserInfoBean {
        var bean: UserInfoBean? = null
        AppViewModel().updateUserInfoById(user.id) { bean = it }
        return waitFor("the user's profile") { bean }
    }

    /** Opens the chat settings for the user as the chat page would, and waits for its refresh. */
    private fun settings(user: Account): ChatSettingActivity {
        ARouter.getInstance().build("/chat/message/setting/act").withSerializable("userInfoBean", userBean(user)).navigation()
        val page = nextScreen() as ChatSettingActivity
        waitFor("the settings header") { page.text(R.id.tv_user_name).takeIf { it.isNotEmpty() } }
        return page
    }

    /** Sends a text from the IM account logged in now to the user and waits until the IM cloud holds it. */
    private fun recent(account: String) = msgService().queryRecentContactsBlock().firstOrNull { it.contactId == account }

    /** The conversation with account as the IM service holds it here. */
    private fun history(account: String): List<IMMessage> {
        var list: List<IMMessage>? = null
        msgService().queryMessageListEx(MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, Long.MAX_VALUE),
            QueryDirectionEnum.QUERY_OLD, 100, true).setCallback(object : RequestCallback<List<IMMessage>> {
            override fun onSuccess(result: List<IMMessage>?) { list = result.orEmpty() }
            override fun onFailed(code: Int) = throw AssertionError("history: $code")
            override fun onException(exception: Throwable) = throw AssertionError("history", exception)
        })
        return waitFor("the history") { list }
    }

    private fun profileOf(user: Account) = call("GET", "/User/UserInfo/User/${user.id}").asJsonObject

    /** The users I blocked (0) or hide from (1), as the stand-in holds them. */
    private fun noDisplay(type: Int): JsonArray = call("GET", "/User/UserInfo/CurrentUser/NoDisplayUser?notType=$type&Page=1&PageSize=50").asJsonArray

    /** A finger's tap on the view (down, then up at its middle). */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** Confirms the app's confirm dialog showing that message. */
    private fun confirm(message: String) {
        val dialog = waitFor("the confirm dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(message, dialog.findViewById<TextView>(CoreR.id.tv_content).text.toString())
        dialog.findViewById<View>(CoreR.id.btn_positive).performClick()
    }

}
