/*
 * Draws a horizontal slider with two thumbs over an integer range, entirely on a canvas. The
 * thumbs are held as pixel x positions. measureWidth derives the track ends and the pixels per
 * value, and touch handling moves and clamps the positions. notifyRangeChanged then turns the
 * positions back into minRange and maxRange for the listener before the view is redrawn. Touch
 * needs a prior measure for the track bounds and a prior onDraw for the line y used by the hit
 * test. In isRange mode the left thumb stays at the start, only the right one moves, and the fill
 * is drawn from the track start.
 */
package com.evvonix.cptant.core.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.evvonix.cptant.core.R

import me.jessyan.autosize.utils.AutoSizeUtils

import net.lucode.hackware.magicindicator.buildins.UIUtil

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

class RangeSlideSeekBar : View {

	private val bgLineWidth: Int
	private val bgLineColor: Int
	private var linePaint: Paint? = null
	private var rangePaint: Paint? = null
	private val rangeColor: Int
	private val rangeTextColor: Int
	private val rangeHintColor: Int
	private val rangeTextSize: Float
	private val rangeStartColor: Int
	private val rangeEdge: Int
	private val rangeTextMarginTop: Int
	private val isRange: Boolean
	private val minValue: Int // 最小值
	private val maxValue: Int // 最大值
	/**
	 * A value of -1 marks "no default"; if either default is -1, measureWidth puts the thumbs at
	 * the track ends.
	 */
	private var minDefValue: Int
	private var maxDefValue: Int
	/**
	 * minRange and maxRange start from the defaults or from setRange, and touch updates recompute
	 * them from the thumb pixels.
	 */
	var minRange = 0 // 左边滑块的值
		private set
	var maxRange = 0 // 右边滑块的值
		private set
	/**
	 * These hold the pixel x of the left and right thumb centers, in view coordinates.
	 */
	private var leftPos = 0 // 左边距离坐标
	private var rightPos = 0 // 右边距离坐标
	private var lineY = 0 // 线的y坐标
	private var textBaseline = 0f //标尺文本基线
	private var pixelsPerUnit = 0f // 单位值对应的像素值
	private var trackWidth = 0 //滑动线宽度
	private var rangeTextUnit: String? = null //单位
	/**
	 * Holds the width of the last measure that placed the thumbs; any different width triggers a
	 * repositioning.
	 */
	private var lastMeasuredWidth = 0
	private var nubBitmap: Bitmap? = null
	private var dotBitmap: Bitmap? = null
	private var textPaint: TextPaint? = null // 文字画笔
	private var bitmapPaint: Paint? = null // bitmap画笔
	private var bitmapWidth = 0 // bitmap的宽度
	private var bitmapHeight = 0 // bitmap的高度
	private var scaledDotBitmap :Bitmap? = null // 缩放后的bitmap
	private var rangeImageHeight = 24
	private var rangeImageWidth = 24
	private var rangeImageRes = 0
	/**
	 * These hold the pixel x of the track ends, which are also the extreme thumb centers; they are
	 * set only in measureWidth and serve as clamp limits.
	 */
	private var leftBound = 0
	private var rightBound = 0
	/**
	 * Records which thumb the current gesture drags; it is set on ACTION_DOWN and cleared on
	 * ACTION_UP.
	 */
	private var draggingLeft = false
	private var draggingRight = false
	private var rangeListener: RangeUpdateListener? = null

	interface RangeUpdateListener {
		fun onRangeChanged(minRange: Int, maxRange: Int)
	}

	constructor(context: Context) : this(context, null) {
		initDrawing()
	}

	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
		initDrawing()
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		val typedArray =
			context.obtainStyledAttributes(attrs, R.styleable.RangeSlideSeekBar, defStyleAttr, 0)
		bgLineColor =
			typedArray.getColor(R.styleable.RangeSlideSeekBar_bgLine2Color, Color.GRAY)
		bgLineWidth =
			typedArray.getDimension(R.styleable.RangeSlideSeekBar_bgLine2Width, 20f).toInt()
		rangeColor = typedArray.getColor(R.styleable.RangeSlideSeekBar_range2Color, Color.YELLOW)
		rangeStartColor = typedArray.getColor(R.styleable.RangeSlideSeekBar_rangeStart2Color, Color.YELLOW)
		minValue = typedArray.getInt(R.styleable.RangeSlideSeekBar_minRange2, 0)
		maxValue = typedArray.getInt(R.styleable.RangeSlideSeekBar_maxRange2, 100)
		minDefValue = typedArray.getInt(R.styleable.RangeSlideSeekBar_minDefRange2, -1)
		maxDefValue = typedArray.getInt(R.styleable.RangeSlideSeekBar_maxDefRange2, -1)
		rangeImageWidth =
			typedArray.getDimension(R.styleable.RangeSlideSeekBar_rangeImage2Width, 30f).toInt()
		rangeImageHeight =
			typedArray.getDimension(R.styleable.RangeSlideSeekBar_rangeImage2Height, 30f).toInt()
		rangeImageRes =
			typedArray.getResourceId(R.styleable.RangeSlideSeekBar_range2Image, 0)
		// With no image attribute the id is 0; if decoding then yields null, initDrawing decodes
		// the default thumb instead.
		nubBitmap = BitmapFactory.decodeResource(resources, rangeImageRes)

		// Before the first measure, the values span the full range.
		minRange = minValue
		maxRange = maxValue
		rangeTextColor =
			typedArray.getColor(R.styleable.RangeSlideSeekBar_rangeText2Color, Color.WHITE)
		rangeHintColor =
			typedArray.getColor(R.styleable.RangeSlideSeekBar_rangeHint2Color, Color.WHITE)
		rangeTextSize = typedArray.getDimension(R.styleable.RangeSlideSeekBar_rangeText2Size, 30f)
		rangeTextMarginTop =
			typedArray.getDimensionPixelSize(R.styleable.RangeSlideSeekBar_rangeTextMarginTop, 0)
		rangeEdge = typedArray.getDimensionPixelSize(R.styleable.RangeSlideSeekBar_range2Edge, 0)
		isRange = typedArray.getBoolean(R.styleable.RangeSlideSeekBar_range2IsRange, false)
		rangeTextUnit = typedArray.getString(R.styleable.RangeSlideSeekBar_rangeText2Unit)
		initDrawing()
		typedArray.recycle()
	}

	/**
	 * An EXACTLY size is raised to at least the padding plus the thumb height. Other modes cap the
	 * spec size at the padding plus the thumb height, text margin and whole-pixel text size; for
	 * example, no padding, thumb 30, margin 6 and text 30 give at most 66.
	 */
	private fun measureHeight(heightMeasureSpec: Int): Int {
		val mode = MeasureSpec.getMode(heightMeasureSpec)
		return when (mode) {
			MeasureSpec.EXACTLY -> {
				MeasureSpec.getSize(heightMeasureSpec)
					.coerceAtLeast(paddingBottom + paddingTop + rangeImageHeight)
			}

			else -> {
				MeasureSpec.getSize(heightMeasureSpec)
					.coerceAtMost(paddingBottom + paddingTop + rangeImageHeight + rangeTextMarginTop + rangeTextSize.toInt())
			}
		}
	}

	/**
	 * Both modes enforce a minimum of the padding, the thumb width and 3dp, and the track is then
	 * derived from the result.
	 */
	private fun measureWidth(measureSpec: Int): Int {
		val mode = MeasureSpec.getMode(measureSpec)
		val measureWidth = when (mode) {
			MeasureSpec.EXACTLY -> {
				val width = MeasureSpec.getSize(measureSpec)
				width.coerceAtLeast(paddingLeft + paddingRight + rangeImageWidth + UIUtil.dip2px(context, 3.0))
			}

			else -> {
				MeasureSpec.getSize(measureSpec)
					.coerceAtLeast(paddingLeft + paddingRight + rangeImageWidth + UIUtil.dip2px(context, 3.0))
			}
		}

		// Example: width 300, no padding, thumb 30, edge 0, and 3dp = 9px at density 3 gives a track of 261px.
		trackWidth = measureWidth - paddingLeft - paddingRight - rangeImageWidth - rangeEdge - UIUtil.dip2px(context, 3.0)
		//当左右拉杆都为0 或者重新测量后尺寸变化时需要根据比例更新左右位置
		if (leftPos == 0 && rightPos == 0 || lastMeasuredWidth != measureWidth) {
			// A width change puts the thumbs back at the defaults or at the track ends, and
			// dragged positions are discarded; minRange and maxRange are reset here only when
			// defaults exist.
			val left = paddingLeft + rangeImageWidth / 2
			val right = paddingLeft + trackWidth + rangeImageWidth / 2
			leftBound = left
			rightBound = right
			// A 261px track over 0..100 gives 2.61px per value.
			pixelsPerUnit = (right - left).toFloat() / (maxValue - minValue)

			//初始化默认左右位置及范围
			if (maxDefValue == -1 || minDefValue == -1) {
				leftPos = paddingLeft + rangeImageWidth / 2
				rightPos = paddingLeft + trackWidth + rangeImageWidth / 2
			} else {
				// With thumb 30, no padding and 2.61px per value, a default of 20 places the left
				// center at 15 + 52 = 67.
				leftPos =
					paddingLeft + rangeImageWidth / 2 + (pixelsPerUnit * (minDefValue - minValue)).toInt()
				rightPos =
					paddingLeft + rangeImageWidth / 2 + (pixelsPerUnit * (maxDefValue - minValue)).toInt()

				minRange = minDefValue
				maxRange = maxDefValue
			}

			lastMeasuredWidth = measureWidth
		}
		return measureWidth
	}

	/**
	 * Falls back to the default thumb and dot images when none were decoded, then scales the thumb
	 * to rangeImageWidth by rangeImageHeight. The dot gets the same matrix, so it is scaled by the
	 * thumb's ratios rather than to a size of its own. Both paints use bgLineWidth, and the fill's
	 * gradient shader is attached later in onDraw.
	 */
	private fun initDrawing() {
		if (nubBitmap == null) {
			nubBitmap = BitmapFactory.decodeResource(resources, R.mipmap.img_slide_nub)
		}
		if (dotBitmap == null) {
			dotBitmap = BitmapFactory.decodeResource(resources, R.mipmap.img_dot_grey_dark)
		}
		bitmapHeight = nubBitmap!!.height
		bitmapWidth = nubBitmap!!.width
		val scaleHeight = rangeImageHeight.toFloat() / bitmapHeight
		val scaleWidth = rangeImageWidth.toFloat() / bitmapWidth
		// 取得想要缩放的matrix参数
		val matrix = Matrix()
		matrix.postScale(scaleWidth, scaleHeight)
		nubBitmap = Bitmap.createBitmap(nubBitmap!!, 0, 0, bitmapWidth, bitmapHeight, matrix, true)
		scaledDotBitmap = Bitmap.createBitmap(dotBitmap!!, 0, 0, dotBitmap!!.width, dotBitmap!!.height, matrix, true)
		bitmapHeight = nubBitmap!!.height
		bitmapWidth = nubBitmap!!.width

		linePaint = Paint()
		linePaint?.apply {
			color = bgLineColor
			strokeCap = Paint.Cap.ROUND
			strokeWidth = bgLineWidth.toFloat()
		}

		rangePaint = Paint().apply {
			strokeWidth = bgLineWidth.toFloat()
			color = rangeColor
		}
	}

	/**
	 * This relies on the pixelsPerUnit from the last measure. That value is 0 before any measure;
	 * in that case both thumbs land on the start until the next measure. The listener is not
	 * called.
	 */
	fun setRange(min: Int, max: Int) {
		minDefValue = min
		maxDefValue = max
		minRange = minDefValue
		maxRange = maxDefValue
		// Values are not clamped here: each position is the left bound plus (value - minValue)
		// times pixelsPerUnit.
		leftPos = paddingLeft + rangeImageWidth / 2 + (pixelsPerUnit * (minDefValue - minValue)).toInt()
		rightPos = paddingLeft + rangeImageWidth / 2 + (pixelsPerUnit * (maxDefValue - minValue)).toInt()
		invalidate()
	}

	/**
	 * Down and move stop scrolling parents from intercepting, so they don't take over a drag; up
	 * lets them intercept again.
	 */
	override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
		if (event == null) return super.dispatchTouchEvent(event)
		when (event.action) {
			MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
				this.parent.requestDisallowInterceptTouchEvent(true)
			}

			MotionEvent.ACTION_UP -> {
				this.parent.requestDisallowInterceptTouchEvent(false)
			}

		}
		return super.dispatchTouchEvent(event)
	}

	/**
	 * Keeps both thumbs inside the track; they may still cross each other, and notifyRangeChanged
	 * handles that case.
	 */
	private fun clampThumbs() {
		if (leftPos < leftBound) leftPos = leftBound
		if (leftPos > rightBound) leftPos = rightBound
		if (rightPos > rightBound) rightPos = rightBound
		if (rightPos < leftBound) rightPos = leftBound
	}

	private fun notifyRangeChanged() {
		// The two per-100 factors cancel, so a value is (pos - leftBound) * (maxValue - minValue)
		// / (rightBound - leftBound) + minValue.
		val textRange = maxValue - minValue

		val xPerValue = textRange.toFloat() / 100.toFloat()
		val xLengthPerValue = (rightBound - leftBound).toFloat() / 100.toFloat()

		// Thumbs at the track ends snap exactly to minValue and maxValue. Otherwise, on a 261px
		// track over 0..100, a left thumb 130px in gives 49.8, which is rounded up to 50, while
		// the right value is rounded down.
		if (leftPos < rightPos) {
			var value = if (leftPos == leftBound) {
				minValue.toFloat()
			} else {
				(leftPos - leftBound).toFloat() / xLengthPerValue * xPerValue + minValue
			}

			var endValue = (if (rightPos == rightBound) {
				maxValue.toFloat()
			} else {
				(rightPos - leftBound).toFloat() / xLengthPerValue * xPerValue + minValue
			})
			//设置标尺小数只能加1
			LogUtils.i("range value:$endValue")
			minRange = ceil(value).toInt()
			maxRange = floor(endValue).toInt()
			LogUtils.i("range endValue:$maxRange")
			rangeListener?.onRangeChanged(minRange, maxRange)
		} else if (leftPos > rightPos) {
			val value = if (rightPos == leftBound) {
				minValue.toFloat()
			} else {
				(rightPos - leftBound).toFloat() / xLengthPerValue * xPerValue + minValue
			}

			var endValue = (if (leftPos == rightBound) {
				maxValue.toFloat()
			} else {
				(leftPos - leftBound).toFloat() / xLengthPerValue * xPerValue + minValue
			})

			minRange = ceil(endValue).toInt()
			maxRange = ceil(value).toInt()
			rangeListener?.onRangeChanged(minRange, maxRange)
		} else {
			var value = if (leftPos == leftBound) {
				minValue.toFloat()
			} else {
				(if (leftPos == rightBound) {
					maxValue.toFloat()
				} else {
					(leftPos - leftBound).toFloat() / xLengthPerValue * xPerValue + minValue
				})
			}
			minRange = ceil(value).toInt()
			maxRange = ceil(value).toInt()
			rangeListener?.onRangeChanged(minRange, maxRange)
		}
	}

	@SuppressLint("DrawAllocation")
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)

		// 画总的进度条
		lineY = rangeImageHeight / 2 + paddingTop

		// The track runs at lineY, half the thumb height below the top padding, between the two
		// bounds.
		canvas.drawLine(
			leftBound.toFloat(),
			lineY.toFloat(),
			rightBound.toFloat(),
			lineY.toFloat(),
			linePaint!!
		)
		// The gradient spans the whole track, so the color at a point depends on its x and not on
		// how long the fill is.
		rangePaint!!.shader = LinearGradient(
			leftBound.toFloat(),
			lineY.toFloat(),
			rightBound.toFloat(),
			lineY.toFloat(),
			rangeStartColor,
			rangeColor,
			Shader.TileMode.CLAMP
		)

		// In isRange mode the fill starts at the track start; otherwise it runs from leftPos to
		// rightPos.
		canvas.drawLine(
			if (isRange) {
				leftBound.toFloat()
			} else {
				leftPos.toFloat()
			}, lineY.toFloat(), rightPos.toFloat(), lineY.toFloat(), rangePaint!!
		)

		// 画图片
		if (bitmapPaint == null) {
			bitmapPaint = Paint()
		}

		// The dots sit at the track ends, aligned with the left edge of a thumb at that end. With
		// thumb height 30 and top padding 12, lineY is 27, so each bitmap top is 27 - 12 - 15 = 0.
		canvas.drawBitmap(
			scaledDotBitmap!!,
			0f + paddingLeft,
			(lineY - paddingTop - rangeImageHeight / 2).toFloat(),
			bitmapPaint
		)
		canvas.drawBitmap(
			scaledDotBitmap!!,
			(paddingLeft + trackWidth).toFloat(),
			(lineY - paddingTop - rangeImageHeight / 2).toFloat(),
			bitmapPaint
		)
		// Offsetting by half the thumb width centers each thumb on its position.
		canvas.drawBitmap(
			nubBitmap!!,
			leftPos.toFloat() - (rangeImageWidth / 2).toFloat(),
			(lineY - paddingTop - rangeImageHeight / 2).toFloat(),
			bitmapPaint
		)
		canvas.drawBitmap(
			nubBitmap!!,
			rightPos.toFloat() - (rangeImageWidth / 2).toFloat(),
			(lineY - paddingTop - rangeImageHeight / 2).toFloat(),
			bitmapPaint
		)

		if (textPaint == null) {
			textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
		}

		val textPaint = textPaint!!
		// 标尺开始与结束
		textPaint.textSize = rangeTextSize
		textPaint.color = rangeHintColor
		textPaint.textAlign = Paint.Align.CENTER

		val height = textPaint.fontMetrics.bottom - textPaint.fontMetrics.top
		// The labels sit below the thumb and the margin, with the baseline half the font's line
		// height lower.
		textBaseline =
			(paddingTop + rangeImageHeight + rangeTextMarginTop + height / 2)

		// The ruler labels show minValue at the left bound and maxValue with a '+' at the right
		// bound.
		val startMinValue = minValue.toString()
		canvas.drawText(startMinValue, leftBound.toFloat(), textBaseline, textPaint)
		val endMaxValue = "${maxValue}+"
		canvas.drawText(endMaxValue, rightBound.toFloat(), textBaseline, textPaint)
		// 当前的进度值
		textPaint.color = rangeTextColor
		textPaint.textAlign = Paint.Align.CENTER

		// 画布值
		if (!rangeTextUnit.isNullOrEmpty()) {
			// 非单选时画左边的值
			if (!isRange) {
				// When a unit is set, the left value is drawn only outside isRange mode, and each
				// value gets a '+' when it equals maxValue.
				val minRangeStr = buildString {
					append(minRange)
					append(rangeTextUnit)
					if (minRange == maxValue) {
						append('+')
					}
				}
				canvas.drawText(minRangeStr, leftPos.toFloat(), textBaseline, textPaint)
			}
			// 画后面一个值，靠近两端时偏移避免与标尺文字重叠
			val tipTextRightPos =
				when {
					// The right label moves 12dp right near the left end and 15dp left near the
					// right end; the left-end check comes first.
					rightPos - leftBound < AutoSizeUtils.dp2px(context, 12f) -> rightPos.toFloat() + AutoSizeUtils.dp2px(context, 12f)
					rightBound - rightPos < AutoSizeUtils.dp2px(context, 15f) -> rightPos.toFloat() - AutoSizeUtils.dp2px(context, 15f)
					else -> rightPos.toFloat()
				}
			val maxRangeStr = buildString {
				append(maxRange)
				append(rangeTextUnit)
				if (maxRange == maxValue) {
					append('+')
				}
			}

			canvas.drawText(
				maxRangeStr,
				tipTextRightPos,
				textBaseline,
				textPaint
			)
		} else {
			// Without a unit, both values are drawn at their thumbs whatever isRange is.
			var minRangeStr = minRange.toString()
			if (minRange == maxValue) {
				minRangeStr += "+"
			}
			canvas.drawText(minRangeStr, leftPos.toFloat(), textBaseline, textPaint)
			var maxRangeStr = maxRange.toString()
			if (maxRange == maxValue) {
				maxRangeStr += "+"
			}
			canvas.drawText(
				maxRangeStr,
				rightPos.toFloat(),
				textBaseline,
				textPaint
			)
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		setMeasuredDimension(
			measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec)
		)
	}

	/**
	 * On down, a thumb is hit within one thumb width of lineY and of its center. The left thumb is
	 * checked first, so it wins where the two overlap. Returning true keeps the later move and up
	 * events coming.
	 */
	@SuppressLint("ClickableViewAccessibility")
	override fun onTouchEvent(event: MotionEvent): Boolean {
		val x = event.x
		val y = event.y
		when (event.action) {
			MotionEvent.ACTION_DOWN -> {
				val yInRange: Boolean = abs(y - lineY) <= rangeImageWidth.toFloat()
				val isHitLeft =
					abs(x - leftPos) <= rangeImageWidth.toFloat()
				val isHitRight =
					abs(x - rightPos) <= rangeImageWidth.toFloat()

				when {
					yInRange && isHitLeft -> {
						when {
							// In isRange mode the left thumb is fixed, so grabbing it drags the
							// right one.
							isRange -> {
								draggingLeft = false; draggingRight = true
							}

							else -> draggingLeft = true
						}
					}

					yInRange && isHitRight -> draggingRight = true
					else -> {
						// A tap away from the thumbs moves the nearer thumb to x, with ties going
						// to the right thumb. In isRange mode, if the left thumb is nearer,
						// nothing moves but the listener is still notified.
						if (abs(leftPos - x) < abs(rightPos - x)) {
							if (!isRange) leftPos = x.toInt()
						} else {
							rightPos = x.toInt()
						}
						clampThumbs()
						notifyRangeChanged()
						invalidate()
					}
				}
			}

			MotionEvent.ACTION_MOVE -> {
				// Each move clamps, recomputes and notifies, even when no thumb is being dragged.
				if (draggingLeft) leftPos = x.toInt()
				else if (draggingRight) rightPos = x.toInt()
				clampThumbs()
				notifyRangeChanged()
				invalidate()
			}

			MotionEvent.ACTION_UP -> {
				draggingLeft = false
				draggingRight = false
			}

			else -> {}
		}
		return true
	}

	/**
	 * The listener fires only from touch handling; setRange and measuring don't call it.
	 */
	fun setUpdateRangeListener(listener: RangeUpdateListener?) {
		rangeListener = listener
	}
}
