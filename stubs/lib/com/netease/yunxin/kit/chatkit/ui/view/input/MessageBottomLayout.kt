package com.netease.yunxin.kit.chatkit.ui.view.input

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Stand-in for the IM UIKit's MessageBottomLayout: the chat input bar's container. */
open class MessageBottomLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
