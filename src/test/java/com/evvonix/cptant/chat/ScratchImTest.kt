package com.evvonix.cptant.chat

import com.evvonix.cptant.AppTest
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchImTest : AppTest() {
    @Test
    fun twoUsers() {
        val b = loggedIn()
        val a = loggedIn()
        imLogin(b)
        var sent = false
        NIMClient.getService(MsgService::class.java).sendMessage(MessageBuilder.createTextMessage(a.imid.toString(), SessionTypeEnum.P2P, "你好"), false)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(p: Void?) { sent = true }
                override fun onFailed(code: Int) = throw AssertionError("failed $code")
                override fun onException(e: Throwable?) = throw AssertionError(e)
            })
        waitFor("sent") { sent.takeIf { it } }
        imLogin(a)
        val c = NIMClient.getService(MsgService::class.java).queryRecentContactsBlock().single()
        assertEquals(b.imid.toString(), c.contactId)
        assertEquals(1, c.unreadCount)
        assertEquals("你好", c.content)
    }
}
