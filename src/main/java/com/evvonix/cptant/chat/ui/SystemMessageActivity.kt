/*
 * Shows the system notices stored in one fixed peer-to-peer NIM session as a list. initData clears
 * that session's unread count and loads up to 100 messages older than now. Each non-empty JSON
 * attachment is parsed into an InteractionBean stamped with its message time and passed to
 * SystemMessageAdapter in a single setList call. The only interactive view is the auth button,
 * which opens the male or lady auth route depending on the cached gender flag.
 */
package com.evvonix.cptant.chat.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.chat.R
import com.evvonix.cptant.chat.databinding.ModuleChatActivitySystemMessageBinding
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.InteractionBean
import com.evvonix.cptant.core.bean.MsgInteractionBean
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.UserCache
import com.google.gson.JsonParseException
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.orhanobut.logger.Logger
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/chat/message/system/act")
class SystemMessageActivity : ViewBindingActivity<ModuleChatActivitySystemMessageBinding>() {
    /**
     * Created on first use, so the load callback and initRecyclerView share the same adapter
     * instance.
     */
    private val mAdapter : SystemMessageAdapter by lazy {
        SystemMessageAdapter(R.layout.module_chat_adapter_system_message)
    }

    /**
     * The unread count is cleared before the query, and rows appear only when the asynchronous
     * callback delivers them.
     */
    override fun initData() {
        // 系统消息会话账号
        NIMClient.getService(MsgService::class.java)
            .clearUnreadCount("59104899", SessionTypeEnum.P2P)
        loadMessages()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        binding.titleLayout.also {
            it.fitStatusBar()
            it.btnBack.setThrottledClick {
                finish()
            }
            it.nameText.text = "系统消息"
        }
        initRecyclerView()
    }

    private fun loadMessages() {
        // The empty message stamped with now is only a query anchor, so at most the 100 latest
        // stored messages of the session come back.
        val anchor = MessageBuilder.createEmptyMessage("59104899", SessionTypeEnum.P2P, System.currentTimeMillis())
        NIMClient.getService(MsgService::class.java)
            .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, false)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                    // A null result leaves the list as it was; empty or unparseable attachments
                    // are skipped one by one rather than aborting the load.
                    result ?: return
                    val data = mutableListOf<InteractionBean>()
                    for (i in result.indices) {
                        Logger.d("${result[i].attachStr}获取消息")
                        val attachStr = result[i].attachStr
                        if (!TextUtils.isEmpty(attachStr)) {
                            try {
                                val message = GsonUtils.fromJson(attachStr, MsgInteractionBean::class.java)
                                message?.data?.let {
                                    // Only timeSpan is set here; this screen has no delete action,
                                    // so the source IMMessage is not kept on the bean.
                                    it.timeSpan = result[i].time
                                    data.add(it)
                                }
                            } catch (e: JsonParseException) {

                            }
                        }
                    }
                    // Replaces the whole list with this load's beans, in the order the SDK
                    // returned them.
                    mAdapter.setList(data)
                }
            })
    }

    private fun initRecyclerView() = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(context)
        disableChangeAnimation()
        adapter = mAdapter
        // tv_auth is the only view registered for child clicks, and the adapter shows it just for
        // urlType 9 rows, so other rows can't trigger this handler.
        mAdapter.addChildClickViewIds(R.id.tv_auth)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Both routes pass authNavigationState 1; the item position is not read because
                // the target depends only on the cached gender flag.
                R.id.tv_auth ->
                if(UserCache.isMale())
                    ARouter.getInstance().build("/auth/navigation/male/act").withInt("authNavigationState",1).navigation()
                else
                    ARouter.getInstance().build("/auth/navigation/lady/act").withInt("authNavigationState",1).navigation()
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleChatActivitySystemMessageBinding {
        return ModuleChatActivitySystemMessageBinding.inflate(layoutInflater)
    }
}
