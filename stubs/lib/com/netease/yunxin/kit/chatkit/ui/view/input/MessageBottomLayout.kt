package com.netease.yunxin.kit.chatkit.ui.view.input

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

/**
 * Stand-in for the IM UIKit's MessageBottomLayout: the chat input bar, a text field (id android.R.id.edit, so the start
 * shell can type into it: `type edit <text>`), the camera action (拍摄; the page sets what it does) and a send button,
 * built in code.
 */
open class MessageBottomLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val editText = EditText(context).apply { id = android.R.id.edit }.also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    val cameraButton = Button(context).apply { text = "拍摄" }.also { addView(it) }
    val sendButton = Button(context).apply { text = "发送" }.also { addView(it) }
}
