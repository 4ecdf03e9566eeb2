package com.evvonix.cptant.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.chat.R
import com.evvonix.cptant.chat.adapter.MessageAdapter
import com.evvonix.cptant.core.base.BaseFragment
import com.evvonix.cptant.core.bean.MessageBean
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.utils.ChatNavigator
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.vm.UserViewModel
import com.cyvimex.net.response.ktx.asChain
import com.cyvimex.net.scope.scopeWithLife
import com.google.gson.JsonObject
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact

/**
 * The conversation list (message tab): the official accounts first (interaction, system, wallet, then the
 * assistant), then the recent contacts from the IM service, pinned ones on top, each with its user (by IM id from the
 * backend). Each row shows its unread count;
 * the total is posted for the tab badge. Swiping a row offers pin/unpin and delete.
 */
@Route(path = "/chat/message/chat")
class MessageFragment : BaseFragment() {

    /** an official account: its IM account (null: not an IM session), the row's title and its screen */
    private class Official(val account: String?, val title: String, val route: String)

    private val officials = listOf(
        Official(INTERACTION_ACCOUNT, "互动消息", "/chat/message/interaction/act"),
        Official(SYSTEM_ACCOUNT, "系统消息", "/chat/message/system/act"),
        Official(WALLET_ACCOUNT, "钱包消息", "/chat/message/wallet/act"),
        Official(null, "小助手", "/chat/message/assistant/act"),
    )

    private val adapter = MessageAdapter()
    private val userViewModel by viewModels<UserViewModel>()
    /** the chat rows' users by IM account, fetched once a conversation shows (null while the fetch is under way) */
    private val users = HashMap<String, UserInfoBean?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(context)
            adapter = this@MessageFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnItemClickListener { _, _, position -> openRow(position) }
        adapter.addChildClickViewIds(R.id.cl_content, R.id.tv_stick, R.id.tv_delete)
        adapter.setOnItemChildClickListener { _, v, position ->
            val bean = adapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
            // the list reloads below: an open menu would stay open over the row that takes this one's place
            (v.parent as? SwipeMenuLayout)?.quickClose()
            when (v.id) {
                R.id.cl_content -> openRow(position)
                R.id.tv_stick -> toggleStick(bean)
                R.id.tv_delete -> bean.contact?.let {
                    msgService().deleteRecentContact(it.contactId, it.sessionType)
                    loadConversations()
                }
            }
        }
        EventBusHelper.observeClearChatNote(viewLifecycleOwner) { loadConversations() }
        // the home screen keeps this page off screen: arriving messages refresh it, and so the tab's badge
        msgObserve().observeReceiveMessage(receiver, true)
        loadConversations()
    }

    override fun onDestroyView() {
        msgObserve().observeReceiveMessage(receiver, false)
        super.onDestroyView()
    }

    private val receiver = Observer<List<IMMessage>> { loadConversations() }

    private fun msgObserve() = NIMClient.getService(MsgServiceObserve::class.java)

    override fun onResume() {
        super.onResume()
        loadConversations()
    }

    private fun msgService() = NIMClient.getService(MsgService::class.java)

    private fun loadConversations() {
        val loggedIn = NIMClient.getStatus() == StatusCode.LOGINED
        val contacts = if (loggedIn) msgService().queryRecentContactsBlock() else emptyList()
        val byId = contacts.associateBy { it.contactId }
        val officialIds = officials.mapNotNull { it.account }.toSet()
        val rows = ArrayList<MessageBean>()
        officials.forEach { official ->
            val contact = official.account?.let { byId[it] ?: RecentContact(it, 0) }
            val name = JsonObject().apply { addProperty("showname", official.title); addProperty("avatar", "") }
            rows.add(MessageBean(contact = contact, user = GsonUtils.fromJson(name.toString(), UserInfoBean::class.java),
                content = contact?.content ?: "", iType = 1,
                isTopping = contact != null && loggedIn && msgService().isStickTopSession(contact.contactId, contact.sessionType)))
        }
        val chats = contacts.filter { it.contactId !in officialIds && it.sessionType == SessionTypeEnum.P2P }.map {
            MessageBean(contact = it, user = users[it.contactId], content = it.content ?: "", iType = 0,
                isTopping = msgService().isStickTopSession(it.contactId, it.sessionType))
        }
        chats.filter { it.user == null }.forEach { bean -> fetchUser(bean.contact!!.contactId) }
        // pinned conversations first, each group newest first (queryRecentContactsBlock's order)
        rows.addAll(chats.sortedByDescending { it.isTopping })
        adapter.setList(rows)
        EventBusHelper.postUnreadTotalCount(if (loggedIn) msgService().totalUnreadCount else 0)
    }

    /**
     * A chat row's user, as the chat page tells them apart on the IM cloud: a customer-service account has no member
     * behind it and shows its name from the cloud; any other account is the member the backend holds for it.
     */
    private fun fetchUser(account: String) {
        if (users.containsKey(account)) return
        users[account] = null
        ImCloud.user(account)
            .setCallback(object : RequestCallback<JsonObject?> {
                override fun onSuccess(result: JsonObject?) {
                    if (result?.get("official")?.asBoolean != true) return fetchMember(account)
                    result.addProperty("showname", result.get("name").asString)
                    showUser(account, GsonUtils.fromJson(result.toString(), UserInfoBean::class.java))
                }

                override fun onFailed(code: Int) {
                    users.remove(account)
                }

                override fun onException(exception: Throwable?) = onFailed(-1)
            })
    }

    private fun fetchMember(account: String) {
        scopeWithLife {
            userViewModel.getUserCard(account).asChain().onSuccess { body ->
                body.result?.let { showUser(account, it) }
            }.onError { users.remove(account) }.action()
        }
    }

    private fun showUser(account: String, user: UserInfoBean) {
        users[account] = user
        adapter.data.forEachIndexed { i, bean ->
            if (bean.itemType == 0 && bean.contact?.contactId == account) {
                bean.user = user
                adapter.notifyItemChanged(i)
            }
        }
    }

    private fun openRow(position: Int) {
        val bean = adapter.data.getOrNull(position) ?: return
        if (bean.itemType == 1) {
            val index = adapter.data.take(position + 1).count { it.itemType == 1 } - 1
            officials.getOrNull(index)?.let { ARouter.getInstance().build(it.route).navigation() }
        } else {
            ChatNavigator.openChatFromMessage(requireContext(), bean)
        }
    }

    private fun toggleStick(bean: MessageBean) {
        val contact = bean.contact ?: return
        if (NIMClient.getStatus() != StatusCode.LOGINED) return
        if (bean.isTopping) {
            msgService().removeStickTopSession(contact.contactId, contact.sessionType, "").setCallback(null)
        } else {
            msgService().addStickTopSession(contact.contactId, contact.sessionType, "").setCallback(null)
        }
        loadConversations()
    }

    companion object {
        const val INTERACTION_ACCOUNT = "43928574"
        const val SYSTEM_ACCOUNT = "59104899"
        const val WALLET_ACCOUNT = "51148955"
    }
}
