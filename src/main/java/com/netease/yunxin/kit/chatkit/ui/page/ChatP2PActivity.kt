// The app's P2P chat page (imkit://chat/p2pChat.page), in its plainest working form: the app's own
// chat_layout_fragment with the other user in the title and the user card, the conversation (oldest first) as text
// rows, picture rows (a photo, or a video's cover with a play mark; a tap opens it full screen or in the player), gift rows
// (chat_message_custom_holder), sticker rows (ChatStickerViewHolder) and tip lines (chat_message_tip_view_holder), a
// text input with a send button and the camera action (CameraSelectorDialog: 拍照 a photo, 录像 a video, sent as an
// image or video message), incoming messages shown live and marked read, and the settings button.
// The customer-service accounts have no profile: their name from the IM cloud's stand-in, and no card.
// A member not yet unlocked (imUnlock 0) is written to only through the chat gate.
@file:Suppress("DEPRECATION")

package com.netease.yunxin.kit.chatkit.ui.page

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.evvonix.cptant.core.album.MediaPickHelper
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.yunxin.kit.chatkit.ui.R
import com.netease.yunxin.kit.chatkit.ui.custom.ChatStickerViewHolder
import com.netease.yunxin.kit.chatkit.ui.custom.GiftAttachment
import com.netease.yunxin.kit.chatkit.ui.custom.StickerAttachment
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageCustomHolderBinding
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageTipViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.dialog.CameraSelectorDialog
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import org.json.JSONObject
import java.io.File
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

        override fun getItemViewType(position: Int) = rows[position].let { message ->
            when {
                message.msgType == MsgTypeEnum.image || message.msgType == MsgTypeEnum.video -> PICTURE
                message.msgType == MsgTypeEnum.tip -> TIP
                message.attachment is GiftAttachment -> GIFT
                message.attachment is StickerAttachment -> STICKER
                else -> TEXT
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                PICTURE -> Row(FrameLayout(parent.context).apply {
                    layoutParams = FrameLayout.LayoutParams(dp(150), dp(150))
                    addView(ImageView(context).apply { id = R.id.iv_photo; scaleType = ImageView.ScaleType.CENTER_CROP }, -1, -1)
                    addView(ImageView(context).apply { id = R.id.iv_play_btn; setImageResource(R.mipmap.img_player); contentDescription = "播放" },
                        FrameLayout.LayoutParams(dp(40), dp(40), Gravity.CENTER))
                }, ::bindPicture)
                GIFT -> Row(ChatMessageCustomHolderBinding.inflate(inflater).root, ::bindGift)
                STICKER -> ChatStickerViewHolder(ChatBaseMessageViewHolderBinding.inflate(inflater, parent, false), viewType)
                TIP -> ChatMessageTipViewHolderBinding.inflate(inflater, parent, false).let { tip ->
                    Row(tip.root) { _, message -> tip.messageText.text = message.content }
                }
                else -> Row(TextView(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setPadding(32, 16, 32, 16)
                    setTextColor(Color.WHITE)
                }) { row, message ->
                    (row as TextView).text = message.content?.takeIf { it.isNotEmpty() } ?: "[${message.msgType.name}]"
                    row.gravity = if (message.direct == MsgDirectionEnum.Out) Gravity.END else Gravity.START
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = rows[position]
            if (holder is ChatStickerViewHolder) {
                val bean = { m: IMMessage -> ChatMessageBean(IMMessageInfo(m)) }
                holder.bindData(bean(message), rows.getOrNull(position - 1)?.let(bean))
            } else (holder as Row).bind(message)
        }
    }

    /**
     * A row whose view (a picture, a gift) stands at the sender's side: the side of its own frame; bind fills the view.
     */
    private class Row(private val view: View, private val fill: (View, IMMessage) -> Unit) : RecyclerView.ViewHolder(
        if (view is TextView || view.layoutParams is RecyclerView.LayoutParams) view
        else FrameLayout(view.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(32, 16, 32, 16)
            addView(view, FrameLayout.LayoutParams(view.layoutParams ?: FrameLayout.LayoutParams(-2, -2)))
        }
    ) {
        fun bind(message: IMMessage) {
            (view.layoutParams as? FrameLayout.LayoutParams)?.gravity = if (message.direct == MsgDirectionEnum.Out) Gravity.END else Gravity.START
            fill(view, message)
        }
    }

    /** a photo, or a video's cover with the play mark; a tap opens the photo full screen, or the video in the player */
    private fun bindPicture(row: View, message: IMMessage) {
        val file = message.attachment as? FileAttachment ?: return
        val source = file.url ?: file.path
        val cover = if (file is VideoAttachment) file.thumbUrl ?: source else source
        val view = row.findViewById<ImageView>(R.id.iv_photo)
        row.findViewById<View>(R.id.iv_play_btn).visibility = if (file is VideoAttachment) View.VISIBLE else View.GONE
        Glide.with(this).load(cover).error(R.drawable.ic_img_failed).into(view)
        view.setOnClickListener {
            if (message.msgType == MsgTypeEnum.video) ARouter.getInstance().build("/user/video/player/act").withString("authVideoUrl", source).navigation()
            else ARouter.getInstance().build("/user/check/big/image/act").withString("userInfoPhoto", source).navigation()
        }
    }

    /** the gift's picture and its name with the count */
    private fun bindGift(view: View, message: IMMessage) {
        val gift = message.attachment as GiftAttachment
        val row = ChatMessageCustomHolderBinding.bind(view)
        Glide.with(this).load(gift.giftImg).into(row.ivGift)
        row.tvNum.text = gift.title
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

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
        chat.inputView.cameraButton.setOnClickListener {
            CameraSelectorDialog(this) { item ->
                val take = if (item == 1) MediaPickHelper::takePhoto else MediaPickHelper::takeVideo
                take(this, null, null) { media -> media?.firstOrNull()?.let { sendMedia(it) } }
            }.show()
        }
        binding.ivOnline.visibility = View.GONE
        binding.btnBack.setOnClickListener { finish() }
        binding.btnMore.setOnClickListener {
            ARouter.getInstance().build("/chat/message/setting/act")
                .withSerializable("userInfoBean", userInfoBean)
                .navigation()
        }
        (intent.getSerializableExtra("xrouterUserInfo") as? UserInfoBean)?.let(::showUser) ?: fetchUser()

        ChatMessageRepo.setCustomAttachParser(parser)
        ChatMessageRepo.setChattingAccount(account, SessionTypeEnum.P2P)
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiver, true)
        EventBusHelper.observeClearChatNote(this) {
            rows.clear()
            adapter.notifyDataSetChanged()
        }
        val anchor = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, Long.MAX_VALUE)
        ChatMessageRepo.getHistoryMessage(anchor, QueryDirectionEnum.QUERY_OLD, 100, object : FetchCallback<List<IMMessageInfo>> {
            override fun onSuccess(param: List<IMMessageInfo>?) = show(param.orEmpty().map { it.message })
            override fun onFailed(code: Int) {
                Toast.makeText(this@ChatP2PActivity, "加载失败", Toast.LENGTH_SHORT).show()
            }
            override fun onException(exception: Throwable?) = onFailed(-1)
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
        deliver(MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text))
    }

    /** the camera's photo or video as an image or video message (through the chat gate, as a text) */
    private fun sendMedia(media: LocalMedia) {
        userInfoBean?.takeIf { it.imUnlock == 0 && !unlocked }?.let { return askGate(it) { sendMedia(media) } }
        val file = File(media.realPath ?: media.path)
        deliver(if (PictureMimeType.isHasVideo(media.mimeType)) {
            MessageBuilder.createVideoMessage(account, SessionTypeEnum.P2P, file, media.duration, media.width, media.height, file.name)
        } else MessageBuilder.createImageMessage(account, SessionTypeEnum.P2P, file, file.name))
    }

    /** shows the message and sends it; its row is drawn again once sent (a picture then has its address on the cloud) */
    private fun deliver(message: IMMessage) {
        ChatMessageRepo.sendMessage(message, false, object : FetchCallback<Void> {
            override fun onSuccess(param: Void?) = adapter.notifyDataSetChanged()
            override fun onFailed(code: Int) = Toast.makeText(this@ChatP2PActivity, "发送失败", Toast.LENGTH_SHORT).show()
            override fun onException(exception: Throwable?) = onFailed(-1)
        })
        show(listOf(message))
    }

    /**
     * The chat gate, by the user's cache: a VIP unlocks with a privilege or coins; a woman without VIP and without
     * real-person verification is offered verification or VIP (its dialog's close reads the member again: unlocked by
     * the VIP dialog's coins or not); anyone else without VIP, VIP or coins. An unlock sends what waits (the text, or
     * the camera's photo or video) and opens the chat for this page; a cancel sends nothing.
     */
    private fun askGate(bean: UserInfoBean, waiting: () -> Unit = ::send) {
        val pass = { unlocked = true; waiting() }
        val router = ARouter.getInstance()
        when {
            UserCache.isVip() -> (router.build("/viper/chat/unlock/impl").navigation() as ChatUnlockListener).run {
                setUnlockResultCallback { if (it == 1) pass() }
                unlockForUser(bean.id)
                show(supportFragmentManager)
            }
            !UserCache.isMale() && !UserCache.isRealNameVerified() ->
                (router.build("/viper/chat/auth/impl").navigation() as ChatAuthImpl).run {
                    setAuthCallback { appViewModel.updateUserInfoById(bean.id) { if (it.imUnlock != 0) pass() } }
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
        ImCloud.user(account)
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

                override fun onFailed(code: Int) {
                    Toast.makeText(this@ChatP2PActivity, "加载失败", Toast.LENGTH_SHORT).show()
                    finish()
                }
                override fun onException(exception: Throwable?) = onFailed(-1)
            })
    }

    companion object {
        private const val TEXT = 0
        private const val PICTURE = 1
        private const val GIFT = 2
        private const val STICKER = 3
        private const val TIP = 4

        /** the chat's custom attachments: gifts (1004) and stickers (1005); others stay as they came */
        private val parser = MsgAttachmentParser { attach ->
            val json = runCatching { JSONObject(attach) }.getOrNull() ?: return@MsgAttachmentParser null
            when (json.optInt("type")) {
                1004 -> GiftAttachment()
                1005 -> StickerAttachment()
                else -> null
            }?.apply { parse(json.optJSONObject("data")) }
        }
    }
}
