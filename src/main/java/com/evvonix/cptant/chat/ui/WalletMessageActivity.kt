/*
 * Shows wallet notifications taken from the NIM peer-to-peer session with the account "51148955"
 * as a clickable list. initData clears that session's unread count and then runs one history
 * query. The query callback turns each message's attachment JSON into a MsgWalletBean, keeps its
 * data as an AttachmentBean stamped with the message time, and hands the collected list to the
 * adapter. initView sets up the status bar, the title bar and the RecyclerView. Tapping an item
 * routes by its urlType to a wallet, VIP, billing-detail or user-detail page.
 */
package com.evvonix.cptant.chat.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.evvonix.cptant.chat.R
import com.evvonix.cptant.chat.databinding.ModuleChatActivityWalletMessageBinding
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.bean.AttachmentBean
import com.evvonix.cptant.core.bean.MsgWalletBean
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
import com.alibaba.android.arouter.launcher.ARouter
import com.orhanobut.logger.Logger
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/chat/message/wallet/act")
class WalletMessageActivity : ViewBindingActivity<ModuleChatActivityWalletMessageBinding>() {

    /**
     * Lazy, so the RecyclerView set-up and the query callback share one adapter instance,
     * whichever reaches it first.
     */
    private val mAdapter by lazy {
        WalletMessageAdapter(R.layout.module_chat_adapter_wallet_message)
    }

    override fun initData() {
        // Resets the unread count as soon as the screen opens, before the history query runs, so
        // it is cleared even when that query returns nothing.
        NIMClient.getService(MsgService::class.java).clearUnreadCount("51148955",SessionTypeEnum.P2P)
        loadMessages()
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化状态栏
        ImmersionBar.with(this@WalletMessageActivity)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()

        binding.titleLayout.let {
            it.fitStatusBar()
            it.btnBack.setThrottledClick {
                finish()
            }
            it.nameText.text = "钱包消息"
        }

        initRecyclerView()
    }

    private fun loadMessages() {
        // The empty message only marks a point in time; QUERY_OLD fetches messages older than now,
        // at most 100 of them.
        val anchor = MessageBuilder.createEmptyMessage("51148955",SessionTypeEnum.P2P,System.currentTimeMillis())

        NIMClient.getService(MsgService::class.java).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, false)
            .setCallback(object : RequestCallbackWrapper<MutableList<IMMessage>?>() {
                override fun onResult(code: Int, result: MutableList<IMMessage>?, exception: Throwable?) {
                    // A null result leaves the list untouched, and the result code is not checked.
                    if (result != null) {

                        val emptyList = mutableListOf<AttachmentBean>()
                        result.forEachIndexed {
                            i,data->
                            Logger.d("${data.attachStr}获取消息")
                            // Messages with no attachment string are skipped. Malformed JSON
                            // (JsonParseException) and beans whose data is null are dropped
                            // without notice, so 100 messages can yield fewer rows.
                            if (!TextUtils.isEmpty( data.attachStr)){
                                try {
                                    GsonUtils.fromJson(data.attachStr,MsgWalletBean::class.java)?.let {
                                        val attachment = it.data
                                        if (attachment!=null){
                                            // The message's own time is copied onto the bean, and
                                            // the adapter's time column reads it from there.
                                            attachment.timeSpan = data.time
                                            emptyList.add(attachment)
                                        }
                                    }
                                }catch (e:JsonParseException){

                                }

                            }
                        }
                        // Replaces the whole list, so an empty result clears any rows shown
                        // before.
                        mAdapter.setList(emptyList)
                    }

                }
            })
    }


    private fun initRecyclerView(){
        binding.recyclerView.apply {

            layoutManager = LinearLayoutManager(context)
            disableChangeAnimation()
            adapter = this@WalletMessageActivity.mAdapter

            // A urlType outside 1 to 4 matches no branch, so tapping that item does nothing.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val data = adapter.data[position] as AttachmentBean
                when(data.urlType){
                    1->{
                        //跳转到钱包
                        ARouter.getInstance()
                            .build("/viper/wallet/act")
                            .navigation()
                    }
                    2->{
                        //跳转到vip
                        ARouter.getInstance()
                            .build("/viper/vip/act")
                            .navigation()
                    }

                    3->{
                        ARouter.getInstance()
                            .build("/viper/billing/detail/act")
                            .navigation()
                    }

                    4->{
                        var userInfoID = 0L
                        try {
                            // If dataID does not parse, userInfoID stays 0. For example, "abc"
                            // gives 0, which opens the other-user page with id 0 unless the cached
                            // user id is also 0.
                            userInfoID = data.dataID.toLong()
                        }catch (e:Exception){
                        }
                        //跳转到用户详情
                        if (UserCache.getUserId() == userInfoID){
                            // When the id matches the cached user id, the user's own detail page
                            // opens and no id is passed.
                            ARouter.getInstance()
                                .build("/user/my/detail/act")
                                .navigation()
                        }else{
                            ARouter.getInstance()
                                .build("/user/detail/act")
                                .withLong("userInfoID",userInfoID)
                                .navigation()
                        }

                    }
                }

            }

        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleChatActivityWalletMessageBinding  = ModuleChatActivityWalletMessageBinding.inflate(layoutInflater)
}
