/*
 * Lays a back icon at the start and a centred title; both setters return the bar for chaining.
 */
package com.netease.yunxin.kit.common.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/** Stand-in for the IM UIKit's BackTitleBar: a back button and a centred title, built in code. */
class BackTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val backImageView = ImageView(context).also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START)) }
    val titleTextView = TextView(context).also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)) }

    fun setTitle(title: String?) = apply { titleTextView.text = title }

    fun setOnBackIconClickListener(listener: OnClickListener?) = apply { backImageView.setOnClickListener(listener) }
}
