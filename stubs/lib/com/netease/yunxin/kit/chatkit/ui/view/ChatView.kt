package com.netease.yunxin.kit.chatkit.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Stand-in for the IM UIKit's ChatView: the chat page's container (message list over input), a vertical layout. */
open class ChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
