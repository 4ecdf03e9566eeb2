/*
 * Builds a button from an inflated layout holding an image, a text view and a left icon, and
 * configures them from XML attributes at construction. The drawable read from XML is kept so
 * setEnabledState can restore it after swapping in a disabled image. The flag that setEnabledState
 * sets also decides whether touches tint the image. While enabled, a press lays a color tint over
 * the image and release or cancel removes it, and every touch is then passed on to the normal view
 * handling.
 */
package com.evvonix.cptant.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.databinding.LayoutImageTextButtonBinding

import me.jessyan.autosize.utils.AutoSizeUtils

@SuppressLint("Recycle")
class ImageTextButton @JvmOverloads constructor(
	context: Context,
	attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {
	private var imageDrawable: Drawable? = null
	private var enabled = true
	/**
	 * Inflating with this view as parent attaches the layout's children here, and bind then finds
	 * the image and text views among them.
	 */
	private val binding: LayoutImageTextButtonBinding =
		LayoutImageTextButtonBinding.bind(ViewGroup.inflate(context, R.layout.layout_image_text_button, this))

	init {
		val a = context.obtainStyledAttributes(attributeSet, R.styleable.ImageTextButton)
		val text = a.getString(R.styleable.ImageTextButton_image_text_button_text)
		binding.textView.text = text
		val textColor = a.getColor(R.styleable.ImageTextButton_image_text_button_color, Color.TRANSPARENT)
		// The text color is applied only when the attribute is present, so otherwise the layout's
		// own color stays.
		if (a.hasValue(R.styleable.ImageTextButton_image_text_button_color)) {
			binding.textView.setTextColor(textColor)
		}
		// The fallback 18 is a raw pixel size and is applied as pixels, so it is not scaled by
		// density.
		val textSize = a.getDimensionPixelSize(R.styleable.ImageTextButton_image_text_button_size, 18)
		binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
		val imageDrawable = a.getDrawable(R.styleable.ImageTextButton_image_text_button_src)
		this.imageDrawable = imageDrawable
		if (imageDrawable != null) {
			binding.imageView.setImageDrawable(imageDrawable)
		}
		// Text is bold unless the attribute is explicitly set to false.
		a.getBoolean(R.styleable.ImageTextButton_image_text_button_text_is_bold, true).also {
			if (it) {
				binding.textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
			} else {
				binding.textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
			}
		}
		a.recycle()
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onTouchEvent(event: MotionEvent?): Boolean {
		if (enabled) {
			when (event?.action) {
				MotionEvent.ACTION_DOWN -> {
					// Any existing tint mode is kept and ADD is used only when none is set; then
					// the pressed tint comes from a color resource.
					binding.imageView.imageTintMode = binding.imageView.imageTintMode ?: PorterDuff.Mode.ADD
					binding.imageView.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_ffffff_13))
				}

				MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
					binding.imageView.imageTintList = null
				}
			}
		}

		return super.onTouchEvent(event)
	}

	/**
	 * When disabled, the view shows imageRes and textColor. When enabled, it restores the XML
	 * drawable and applies textColor, but if no drawable came from XML, neither the image nor the
	 * text color changes.
	 */
	fun setEnabledState(
		enable: Boolean,
		@DrawableRes imageRes: Int = R.drawable.shape_btn_custom_gradient_gorgeous,
		@ColorInt textColor: Int = ContextCompat.getColor(context, R.color.color_ffffff)
	) {
		enabled = enable
		this.isClickable = enable
		if (!enable) {
			binding.imageView.setImageResource(imageRes)
			binding.textView.setTextColor(textColor)
		} else {
			imageDrawable?.let {
				binding.imageView.setImageDrawable(it)
				binding.textView.setTextColor(textColor)
			}
		}
	}

	/**
	 * Zeroes the percentage rounding before setting an absolute radius converted from dp, for
	 * example 8dp at density 3 gives 24px.
	 */
	fun setOnPressedImageBgRound(round: Float) {
		binding.imageView.roundPercent = 0f
		binding.imageView.round = AutoSizeUtils.dp2px(context, round).toFloat()
	}

	fun getContentTextView(): TextView {
		return binding.textView
	}

	fun setLeftImage(@DrawableRes imageRes: Int) {
		binding.imageLeft.setImageResource(imageRes)
	}
}
