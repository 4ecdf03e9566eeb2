/*
 * Shows the interaction notifications stored in one fixed peer-to-peer session of the NIM
 * messaging SDK as a list, and routes taps on them to other screens. initData clears that
 * session's unread count, then loads up to 100 messages older than the current time. Each
 * message's JSON attachment is parsed into an InteractionBean, tagged with its source message and
 * time, and handed to InteractionMessageAdapter in one setList call. The child-click listener
 * reads the bean back by position: the content area and the avatar open ARouter routes chosen from
 * urlType, dataID or the sender's id, and the delete button removes the message from local history
 * and from the list.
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
import com.evvonix.cptant.chat.databinding.ModuleChatActivityInteractinMessageBinding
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

@Route(path = "/chat/message/interaction/act")
class InteractionMessageActivity : ViewBindingActivity<ModuleChatActivityInteractinMessageBinding>() {
    /**
     * Created on first use, so initRecyclerView and the load callback share one instance whichever
     * reaches it first; the layout id is the row layout the adapter inflates for every item.
     */
    private val mAdapter : InteractionMessageAdapter by lazy {
        InteractionMessageAdapter(R.layout.module_chat_adapter_interaction_message)
    }

    /**
     * The unread count is cleared before the query, so the session reports nothing unread once
     * this screen opens; rows appear only when the asynchronous query callback delivers them.
     */
    override fun initData() {
        // 互动消息会话账号
        NIMClient.getService(MsgService::class.java).clearUnreadCount("43928574", SessionTypeEnum.P2P)
        loadMessages()
    }

    /**
     * Sets a transparent status bar with light icons and pads the title bar for it, then binds the
     * back button and the fixed title before the list is wired up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        binding.titleLayout.also {
            it.fitStatusBar()
            it.btnBack.setThrottledClick {
                finish()
            }
            it.nameText.text = "互动消息"
        }
        initRecyclerView()
    }

    private fun loadMessages() {
        // An empty message stamped with the current time serves only as the query anchor, so
        // QUERY_OLD with a limit of 100 returns at most the 100 newest messages stored for the
        // session before this moment.
        val anchor = MessageBuilder.createEmptyMessage("43928574", SessionTypeEnum.P2P, System.currentTimeMillis())
        NIMClient.getService(MsgService::class.java)
            .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, false)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                // Whether the list is refreshed depends only on result being non-null; a null
                // result leaves the rows already shown untouched.
                override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                    result ?: return
                    val data = mutableListOf<InteractionBean>()
                    for (i in result.indices) {
                        Logger.d("${result[i].attachStr}获取消息")
                        val attachStr = result[i].attachStr
                        // Messages with a null or empty attachment string carry no interaction
                        // payload and are left out of the list.
                        if (!TextUtils.isEmpty(attachStr)) {
                            try {
                                // A JSON parse failure drops just this message and the loop
                                // continues; a parse that yields no data object is also skipped by
                                // the null-safe chain below.
                                val message = GsonUtils.fromJson(attachStr, MsgInteractionBean::class.java)
                                message?.data?.let {
                                    // Keeping the source IMMessage on the bean lets the delete
                                    // button later remove exactly this message from local history,
                                    // and its time in milliseconds feeds the adapter's time label.
                                    it.imBody = result[i]
                                    it.timeSpan = result[i].time
                                    data.add(it)
                                }
                            } catch (e: JsonParseException) {

                            }
                        }
                    }
                    // setList replaces the whole list, so each load shows only this query's beans,
                    // in the order the SDK returned them.
                    mAdapter.setList(data)
                }
            })
    }

    /**
     * Configures the list once; the child view ids must be registered with addChildClickViewIds
     * before the adapter reports clicks on those views to the listener below.
     */
    private fun initRecyclerView() = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(context)
        disableChangeAnimation()
        adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.cl_content, R.id.tv_delete,R.id.iv_avatar)
        // The bean is read from the adapter's live data at click time, so positions stay aligned
        // after removeAt has shrunk the list.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as InteractionBean
            when (view.id) {
                // urlType picks the target: 2 and 3 open a post detail with dataID as dynamicId, 1
                // opens a profile, 4 to 6 open fixed viper routes without arguments, 9 opens an
                // auth route, and any other value does nothing. For example urlType 1 with dataID
                // equal to the cached user id opens the user's own detail page instead of the
                // general one.
                R.id.cl_content->{
                    when (data.urlType)
                    {
                        //进入动态详情
                        2, 3 -> ARouter.getInstance().build("/dynamic/details/act")
                            .withLong("dynamicId",data.dataID)
                            .navigation()
                        //通知消息 详情跳转
                        1 ->  //个人信息
                            if(UserCache.getUserId() == data.dataID)
                                ARouter.getInstance().build("/user/my/detail/act").navigation()
                            else
                                ARouter.getInstance().build("/user/detail/act").withLong("userInfoID", data.dataID).navigation()

                        4 ->  //VIP 账单
                            ARouter.getInstance().build("/viper/billing/detail/act").navigation()
                        5 ->  //VIP会员中心
                            ARouter.getInstance().build("/viper/vip/act").navigation()
                        6 ->  //我的钱包
                            ARouter.getInstance().build("/viper/wallet/act").navigation()
                        //认证
                        9 ->{
                            // Both auth routes pass authNavigationState 1; only the cached gender
                            // flag decides between the male and lady routes.
                            if(UserCache.isMale())
                                ARouter.getInstance().build("/auth/navigation/male/act").withInt("authNavigationState",1).navigation()
                            else
                                ARouter.getInstance().build("/auth/navigation/lady/act").withInt("authNavigationState",1).navigation()
                        }
                        else ->{

                        }
                    }

                }
                // The stored source message is deleted through imBody first, then the row at the
                // same position is removed, so local history and the list stay in step.
                R.id.tv_delete->{
                    NIMClient.getService(MsgService::class.java)
                        .deleteChattingHistory(data.imBody)
                    mAdapter.removeAt(position)
                }
                R.id.iv_avatar ->{
                    // A sender with a known id takes priority: it opens the own-profile route when
                    // the id matches the cached user id, otherwise the general profile with that
                    // id as userInfoID.
                    if(data.user?.id!=null) {
                        if(data.user?.let { UserCache.getUserId() == it.id } == true) {
                            ARouter.getInstance().build("/user/my/detail/act").navigation()
                        }else{
                            ARouter.getInstance().build("/user/detail/act").withLong("userInfoID", data.user?.id!!).navigation()
                        }
                    }else{
                        // Without a sender id the avatar behaves exactly like the content area,
                        // routing by urlType and dataID.
                        when (data.urlType)
                        {
                            //进入动态详情
                            2, 3 -> ARouter.getInstance().build("/dynamic/details/act")
                                .withLong("dynamicId",data.dataID)
                                .navigation()
                            //通知消息 详情跳转
                            1 ->  //个人信息
                                if(UserCache.getUserId() == data.dataID)
                                    ARouter.getInstance().build("/user/my/detail/act").navigation()
                                else
                                    ARouter.getInstance().build("/user/detail/act").withLong("userInfoID", data.dataID).navigation()

                            4 ->  //VIP 账单
                                ARouter.getInstance().build("/viper/billing/detail/act").navigation()
                            5 ->  //VIP会员中心
                                ARouter.getInstance().build("/viper/vip/act").navigation()
                            6 ->  //我的钱包
                                ARouter.getInstance().build("/viper/wallet/act").navigation()
                            //认证
                            9 ->{
                                if(UserCache.isMale())
                                    ARouter.getInstance().build("/auth/navigation/male/act").withInt("authNavigationState",1).navigation()
                                else
                                    ARouter.getInstance().build("/auth/navigation/lady/act").withInt("authNavigationState",1).navigation()
                            }
                            else ->{

                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Inflates the generated binding for this screen's layout from the given inflater.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleChatActivityInteractinMessageBinding {
        return ModuleChatActivityInteractinMessageBinding.inflate(layoutInflater)
    }
}
