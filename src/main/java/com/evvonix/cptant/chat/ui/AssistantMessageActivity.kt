/*
 * A screen, opened through the ARouter path below, with a back button, a fixed title and a
 * vertical list built from a string adapter. The status bar is made transparent with light icons
 * over the title area. Setup runs through initView, which configures the bar and title and then
 * attaches the list.
 */
package com.evvonix.cptant.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.chat.R
import com.evvonix.cptant.chat.databinding.ModuleChatActivityAssistantMessageBinding
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.disableChangeAnimation
import com.evvonix.cptant.core.extend.setSingleClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/chat/message/assistant/act")
class AssistantMessageActivity : ViewBindingActivity<ModuleChatActivityAssistantMessageBinding>() {

    /**
     * lazy creates the adapter the first time initRecyclerView reads it.
     */
    private val mAdapter by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.module_chat_adapter_assistant_message) {

            override fun convert(holder: BaseViewHolder, item: String) {

            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // statusBarDarkFont(false) keeps the status-bar icons light over the transparent bar.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        binding.titleLayout.fitStatusBar()
        binding.titleLayout.btnBack.setSingleClick{
            finish()
        }
        // The title is a fixed string here; nothing is read from the intent.
        binding.titleLayout.nameText.text ="云雀小助手"
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            disableChangeAnimation()
            adapter = mAdapter
        }
    }

    override fun initData() {

    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleChatActivityAssistantMessageBinding = ModuleChatActivityAssistantMessageBinding.inflate(layoutInflater)

}
