package com.netease.yunxin.kit.chatkit.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatViewLayoutBinding

/** Stand-in for the IM UIKit's ChatView: the chat page's container, holding the app's chat_view_layout (message list over input). */
open class ChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val binding = ChatViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }
}
