package com.netease.yunxin.kit.chatkit.ui.view.message

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for the IM UIKit's ChatMessageListView: the message list, a vertical RecyclerView kept to its end (the
 * newest row stays in full view above the input while the rows' pictures take their height).
 */
open class ChatMessageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
    }
}
