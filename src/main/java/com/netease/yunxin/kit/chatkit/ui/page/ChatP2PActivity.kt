// The app's P2P chat page (imkit://chat/p2pChat.page), in its plainest working form: the app's own
// chat_layout_fragment with the other user in the title and the user card, the conversation as text rows (oldest
// first), a text input with a send button, incoming messages shown live and marked read, and the settings button.
// The customer-service accounts have no profile: their name from the IM cloud's stand-in, and no card.
// A member not yet unlocked (imUnlock 0) is written to only through the chat gate (jobs 94, 95).
@file:Suppress("DEPRECATION")

package com.netease.yunxin.kit.chatkit.ui.page

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.loadAvatarOrDefault
import com.evvonix.cptant.core.listener.ChatNotVipListener
import com.evvonix.cptant.core.listener.ChatUnlockListener
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.UserCache
import com.evvonix.cptant.core.vm.AppViewModel
import com.evvonix.cptant.viper.impl.ChatAuthImpl
import com.google.gson.JsonObject
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo
import com.netease.yunxin.kit.chatkit.repo.ChatMessageRepo
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatLayoutFragmentBinding
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

class ChatP2PActivity : AppCompatActivity() {
    private lateinit var binding: ChatLayoutFragmentBinding
    private lateinit var account: String
    private var userInfoBean: UserInfoBean? = null
    private var unlocked = false
    private val appViewModel by viewModels<AppViewModel>()
    private val rows = ArrayList<IMMessage>()

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(32, 16, 32, 16)
            setTextColor(Color.WHITE)
        }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = rows[position]
            val row = holder.itemView as TextView
            row.text = message.content?.takeIf { it.isNotEmpty() } ?: "[${message.msgType.name}]"
            row.gravity = if (message.direct == MsgDirectionEnum.Out) Gravity.END else Gravity.START
        }
    }

    /** incoming messages of this conversation: shown, and read since the page is open */
    private val receiver = Observer<List<IMMessage>> { list ->
        val mine = list.filter { it.sessionId == account && it.sessionType == SessionTypeEnum.P2P }
        mine.forEach { ChatMessageRepo.markP2PMessageRead(account, it) }
        show(mine)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatLayoutFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        account = (intent.getSerializableExtra("chat_account") as UserInfo).account
        val chat = binding.chatView.binding
        chat.chatViewTitle.visibility = View.GONE
        chat.messageView.adapter = adapter
        chat.inputView.sendButton.setOnClickListener { send() }
        binding.ivOnline.visibility = View.GONE
        binding.btnBack.setOnClickListener { finish() }
        binding.btnMore.setOnClickListener {
            ARouter.getInstance().build("/chat/message/setting/act")
                .withSerializable("userInfoBean", userInfoBean)
                .navigation()
        }
        (intent.getSerializableExtra("xrouterUserInfo") as? UserInfoBean)?.let(::showUser) ?: fetchUser()

        ChatMessageRepo.setChattingAccount(account, SessionTypeEnum.P2P)
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiver, true)
        EventBusHelper.observeClearChatNote(this) {
            rows.clear()
            adapter.notifyDataSetChanged()
        }
        val anchor = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, Long.MAX_VALUE)
        ChatMessageRepo.getHistoryMessage(anchor, QueryDirectionEnum.QUERY_OLD, 100, object : FetchCallback<List<IMMessageInfo>> {
            override fun onSuccess(param: List<IMMessageInfo>?) = show(param.orEmpty().map { it.message })
            override fun onFailed(code: Int) {}
            override fun onException(exception: Throwable?) {}
        })
    }

    override fun onDestroy() {
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiver, false)
        ChatMessageRepo.clearChattingAccount()
        super.onDestroy()
    }

    /** adds messages (a known one is replaced), oldest first, and scrolls to the newest */
    private fun show(messages: List<IMMessage>) {
        if (messages.isEmpty()) return
        rows.removeAll { row -> messages.any { it.uuid == row.uuid } }
        rows.addAll(messages)
        rows.sortBy { it.time }
        adapter.notifyDataSetChanged()
        binding.chatView.binding.messageView.scrollToPosition(rows.size - 1)
    }

    private fun send() {
        val input = binding.chatView.binding.inputView.editText
        val text = input.text.toString().trim()
        if (text.isEmpty()) return
        userInfoBean?.takeIf { it.imUnlock == 0 && !unlocked }?.let { return askGate(it) }
        input.setText("")
        val message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text)
        ChatMessageRepo.sendMessage(message, false, object : FetchCallback<Void> {
            override fun onSuccess(param: Void?) {}
            override fun onFailed(code: Int) = Toast.makeText(this@ChatP2PActivity, "发送失败", Toast.LENGTH_SHORT).show()
            override fun onException(exception: Throwable?) = onFailed(-1)
        })
        show(listOf(message))
    }

    /**
     * The chat gate, by the user's cache: a VIP unlocks with a privilege or coins; a woman without VIP and without
     * real-person verification is offered verification or VIP; anyone else without VIP, VIP or coins. An unlock
     * sends the waiting text and opens the chat for this page; a cancel sends nothing.
     */
    private fun askGate(bean: UserInfoBean) {
        val pass = { unlocked = true; send() }
        val router = ARouter.getInstance()
        when {
            UserCache.isVip() -> (router.build("/viper/chat/unlock/impl").navigation() as ChatUnlockListener).run {
                setUnlockResultCallback { if (it == 1) pass() }
                unlockForUser(bean.id)
                show(supportFragmentManager)
            }
            !UserCache.isMale() && !UserCache.isRealNameVerified() ->
                (router.build("/viper/chat/auth/impl").navigation() as ChatAuthImpl).run {
                    setAuthCallback {}
                    chatAuthDialog?.toUserId = bean.id
                    show(supportFragmentManager)
                }
            else -> (router.build("/viper/chat/not/vip/impl").navigation() as ChatNotVipListener).run {
                setPassCallback(pass)
                showNotVipForUser(bean.id)
                show(supportFragmentManager)
            }
        }
    }

    private fun showUser(bean: UserInfoBean) {
        userInfoBean = bean
        binding.tvName.text = bean.showname
        binding.ivAvatar.loadAvatarOrDefault(bean.avatar)
        binding.userCardView.setData(bean)
    }

    /** the account's user on the IM cloud's stand-in: a member's profile from the app's backend, or a customer-service name */
    private fun fetchUser() {
        ImCloud.async { ImCloud.call("GET", "/im/users?accounts=$account")?.asJsonArray?.firstOrNull()?.asJsonObject }
            .setCallback(object : RequestCallback<JsonObject?> {
                override fun onSuccess(result: JsonObject?) {
                    val user = result ?: return
                    if (user.get("official").asBoolean) {
                        binding.tvName.visibility = View.GONE
                        binding.tvOnlineTime.visibility = View.GONE
                        binding.flCard.visibility = View.GONE
                        binding.tvCustomerName.visibility = View.VISIBLE
                        binding.tvCustomerName.text = user.get("name").asString
                    } else {
                        appViewModel.updateUserInfoById(user.get("userId").asLong) { showUser(it) }
                    }
                }

                override fun onFailed(code: Int) {}
                override fun onException(exception: Throwable?) {}
            })
    }
}
