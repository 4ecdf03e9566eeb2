/*
 * Turns on marquee scrolling in init and reports itself as always focused, because a marquee only
 * runs on a focused or selected text view.
 */
package com.evvonix.cptant.core.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * @description: 跑马灯效果的TextView，一直重复滚动
 */
class MarqueeTextView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

	init {
		applyMarqueeStyle()
	}

	fun applyMarqueeStyle() {
		ellipsize = TextUtils.TruncateAt.MARQUEE
		setSingleLine()
		// A limit of -1 repeats the scroll indefinitely.
		marqueeRepeatLimit = -1
	}

	override fun isFocused(): Boolean = true
}
