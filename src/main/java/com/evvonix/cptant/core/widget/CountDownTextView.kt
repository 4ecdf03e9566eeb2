/*
 * Draws a circular countdown badge with a filled inner circle, an outline ring, the remaining
 * count as centred text and a progress arc that shrinks as time runs out. setCount builds an
 * AnimatorSet that plays two animators together. A float animator drives sweepFraction and
 * redraws, and an int animator updates progress and notifies the listener. start then runs the
 * set, so setCount must come first. onDraw reads progress and sweepFraction on every frame, and
 * onMeasure forces a square so the arc stays circular.
 */
package com.evvonix.cptant.core.widget

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.evvonix.cptant.core.R

class CountDownTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 内圆颜色
     */
    private var inCircleColor = 0

    /**
     * 内圆颜色状态
     */
    private var inCircleColorList: ColorStateList? = ColorStateList.valueOf(0)

    /**
     * 外圆的颜色
     */
    @ColorInt
    private var outLineColor = Color.parseColor("#ffffff")

    /**
     * 外圆的宽度
     */
    private var outLineWidth = 2

    /**
     * 进度的颜色
     */
    @ColorInt
    private var progressColor = Color.parseColor("#ffffff")

    /**
     * 倒计时动画
     */
    private lateinit var mAnimatorSet: AnimatorSet

    /**
     * 进度的宽度
     */
    private var progressLineWidth = 8

    /**
     * 画笔
     */
    private val drawPaint: Paint = Paint()

    /**
     * 绘制区域矩形范围
     */
    private var drawingRect: Rect = Rect()

    /**
     * 进度的矩形范围
     */
    private var arcRect: RectF = RectF()

    /**
     * 总数
     */
    private var totalCount = 10

    /**
     * 当前的进度值
     */
    var progress = 0
        private set

    /**
     * 进度的百分比
     */
    private var sweepFraction: Float = 0f

    /**
     * 进度监听
     */
    private var countdownProgressListener: CountdownProgressListener? = null

    init {
        initAttributes(context, attrs)
    }

    /**
     * 倒计时的监听
     */
    interface CountdownProgressListener {
        /**
         * @param progress 进度值
         */
        fun onProgress(progress: Int)
    }

    /**
     * Re-resolves the fill colour each time the view's drawable state changes;
     * refreshInCircleColor only invalidates when the resolved colour actually differs.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        refreshInCircleColor()
    }

    /**
     * 创建动画
     *
     * @param totalCount 倒计时总数
     */
    private fun createAnimator(totalCount: Int) {
        // Both animators share the set's duration and linear interpolator, so arc and count stay
        // in step. With totalCount 10 the set runs 10000 ms, and at 2.5 s the fraction is 0.75
        // while the int value 7.5 is truncated to 7.
        val progressAnimator: ValueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        val countAnimator: ValueAnimator = ValueAnimator.ofInt(totalCount, 0)

        // This listener writes progress but never invalidates; the new number appears through the
        // progress animator's invalidate in the same frame.
        countAnimator.addUpdateListener { animation ->
            val count = animation.animatedValue as Int
            progress = count
            countdownProgressListener?.onProgress(count)
        }

        progressAnimator.addUpdateListener { animation ->
            sweepFraction = animation.animatedValue as Float
            invalidate()
        }

        mAnimatorSet = AnimatorSet().apply {
            this.play(progressAnimator).with(countAnimator)
            duration = (totalCount * 1000).toLong()
            interpolator = LinearInterpolator()
        }
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttributes(mContext: Context, attrs: AttributeSet?) {
        drawPaint.isAntiAlias = true
        val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CountDownTextView)

        val inCircleColorStatus = R.styleable.CountDownTextView_in_circle_color
        // Without the attribute the fill is ColorStateList.valueOf(0), a fully transparent colour,
        // so only the ring, text and arc are visible.
        inCircleColorList = if (typedArray.hasValue(inCircleColorStatus))
            typedArray.getColorStateList(inCircleColorStatus)
        else
            ColorStateList.valueOf(0)

        inCircleColorList?.let {
            inCircleColor = it.getColorForState(drawableState, 0)
        }

        typedArray.recycle()
    }

    /**
     * 刷新内圆的颜色
     */
    private fun refreshInCircleColor() {
        val newColor = inCircleColorList!!.getColorForState(drawableState, 0)
        if (inCircleColor != newColor) {
            inCircleColor = newColor
            invalidate()
        }
    }

    /**
     * super.onDraw is never called, so the TextView's own text is not painted; only the current
     * progress number is drawn, using the TextView's paint and current text colour.
     */
    override fun onDraw(canvas: Canvas) {
        getDrawingRect(drawingRect)
        // Radius is half the shorter side, so a 100 x 80 drawing rect gives 40.
        val radius = (drawingRect.height().coerceAtMost(drawingRect.width()) shr 1).toFloat()

        //绘制圆
        val color = inCircleColorList!!.getColorForState(drawableState, 0)
        drawPaint.style = Paint.Style.FILL
        drawPaint.color = color
        canvas.drawCircle(drawingRect.centerX().toFloat(), drawingRect.centerY().toFloat(), radius - outLineWidth, drawPaint)

        //绘制外圆
        drawPaint.style = Paint.Style.STROKE
        drawPaint.strokeWidth = outLineWidth.toFloat()
        drawPaint.color = outLineColor
        // A stroke is centred on its path, so placing it at radius - outLineWidth/2 puts the
        // ring's outer edge at radius. With width 2 and radius 40 the path is at 39 and the stroke
        // spans 38 to 40, just outside the fill that ends at 38.
        canvas.drawCircle(drawingRect.centerX().toFloat(), drawingRect.centerY().toFloat(), radius - (outLineWidth shr 1), drawPaint)

        //绘制文字
        val textPaint = paint
        textPaint.color = currentTextColor
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER

        // ascent is negative, so subtracting (descent + ascent) / 2 lowers the baseline by half
        // the glyph height. With ascent -30 and descent 8 the baseline is centerY + 11, which
        // centres the digits vertically.
        val top = drawingRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        drawText(canvas, progress.toString(), drawingRect.centerX(), top, textPaint)

        //绘制进度
        drawPaint.color = progressColor
        drawPaint.style = Paint.Style.STROKE
        drawPaint.strokeWidth = progressLineWidth.toFloat()
        drawPaint.strokeCap = Paint.Cap.ROUND

        // The arc rectangle is inset by half of progressLineWidth + outLineWidth, which is 5 px
        // with the defaults 8 and 2, so the thick round-capped stroke stays inside the view.
        val scope = progressLineWidth + outLineWidth
        val padding = scope shr 1

        arcRect.set(
            (drawingRect.left + padding).toFloat(),
            (drawingRect.top + padding).toFloat(),
            (drawingRect.right - padding).toFloat(),
            (drawingRect.bottom - padding).toFloat()
        )

        // The arc starts at 0 degrees, the 3 o'clock position, and sweeps clockwise; as
        // sweepFraction falls from 1 to 0 the full ring shrinks back toward that point.
        val sweepAngle = 360 * sweepFraction
        canvas.drawArc(arcRect, 0f, sweepAngle, false, drawPaint)
    }

    /**
     * 画文本
     *
     * @param canvas 画布
     * @param str 文本
     * @param centerX 文本中心点的X坐标
     * @param top top坐标
     * @param paint 画笔
     */
    private fun drawText(canvas: Canvas, str: String, centerX: Int, top: Float, paint: TextPaint) {
        canvas.drawText(str, centerX.toFloat(), top, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Both sides become the larger of the TextView's measured width and height plus four times
        // the combined line widths. A 30 x 20 text measure with the default widths gives 70 x 70.
        val size = (outLineWidth + progressLineWidth) * 4 + measuredWidth.coerceAtLeast(measuredHeight)
        setMeasuredDimension(size, size)
    }

    /**
     * 设置倒计时的总数
     *
     * @param totalCount 总数
     */
    fun setCount(totalCount: Int) {
        // progress is reset so the full number shows before start, and every call builds a fresh
        // AnimatorSet for the new count.
        this.totalCount = totalCount
        this.progress = totalCount
        createAnimator(totalCount)
        invalidate()
    }

    /**
     * 设置内部填充颜色
     *
     * @param inCircleColor 颜色
     */
    fun setInCircleColor(@ColorInt inCircleColor: Int) {
        // One colour now applies to all states; onDraw reads the list directly, so the change
        // shows even though inCircleColor is not updated.
        this.inCircleColorList = ColorStateList.valueOf(inCircleColor)
        invalidate()
    }

    /**
     * 设置外圆颜色
     *
     * @param outLineColor 颜色
     */
    fun setOutLineColor(@ColorInt outLineColor: Int) {
        this.outLineColor = outLineColor
        invalidate()
    }

    /**
     * 设置外圆线宽
     *
     * @param outLineWidth 外圆线宽
     */
    fun setOutLineWidth(outLineWidth: Int) {
        this.outLineWidth = outLineWidth
        invalidate()
    }

    /**
     * 设置进度条颜色
     *
     * @param progressLineColor 进度条颜色
     */
    fun setProgressColor(@ColorInt progressLineColor: Int) {
        this.progressColor = progressLineColor
        invalidate()
    }

    /**
     * 设置进度条线宽
     *
     * @param progressLineWidth 进度条线宽
     */
    fun setProgressLineWidth(progressLineWidth: Int) {
        this.progressLineWidth = progressLineWidth
        invalidate()
    }

    /**
     * 设置进度监听
     */
    fun setCountdownProgressListener(mCountdownProgressListener: CountdownProgressListener?) {
        this.countdownProgressListener = mCountdownProgressListener
    }

    /**
     * 开始倒计时动画
     */
    fun start() {
        // mAnimatorSet is lateinit and only created in setCount, so calling start before setCount
        // throws UninitializedPropertyAccessException.
        startAnimator()
    }

    /**
     * 开始动画
     */
    private fun startAnimator() {
        mAnimatorSet.start()
    }

    override fun onDetachedFromWindow() {
        // end, not cancel: the count still reaches 0, so what waits for it (a read-burn photo
        // burning) happens as it would have.
        if (::mAnimatorSet.isInitialized && mAnimatorSet.isRunning) {
            mAnimatorSet.end()
        }
        super.onDetachedFromWindow()
    }
}
