/*
 * Draws a bitmap behind the frame's children and scrolls it endlessly, tiling copies so the view
 * stays covered. The drawable, speed, scroll flag and mask color are read from XML once.
 * onSizeChanged builds a scaled copy that fills the view's cross axis and counts the extra tiles
 * needed. Each onDraw paints the tiles at the current offset and the optional mask. While
 * scrolling, it posts scrollRunnable, which moves the offset and invalidates, causing the next
 * onDraw.
 */
package com.evvonix.cptant.login.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.evvonix.cptant.login.R

class SrcLoopScrollFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var scrollImage : Drawable? = null
    private var scrollBitmap : Bitmap? = null
    private var offset = 0f
    /**
     * Base step in pixels, multiplied by the XML speed integer; the default 3 gives 1.5px per
     * step.
     */
    private var speed = .5f
    private lateinit var mPaint: Paint
    private lateinit var mMatrix: Matrix
    /**
     * Extra tiles drawn after the first, set in onSizeChanged.
     */
    private var repeatCount = 0

    private var scrolling = false
    /**
     * One of the four ML constants; 0 is ML_VERTICAL_ORIENTATION_UP.
     */
    private var orientation = 0

    @ColorInt
    private var maskColor = 0


    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    private fun initAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ModuleLoginSrcLoopScrollFrameLayout, defStyleAttr, 0)
        val speed = attributes.getInteger(R.styleable.ModuleLoginSrcLoopScrollFrameLayout_moduleLoginSpeed, 3)
        this.speed*=speed
        scrollImage =
            attributes.getDrawable(R.styleable.ModuleLoginSrcLoopScrollFrameLayout_moduleLoginScrollImageSrc)
        scrolling =
            attributes.getBoolean(R.styleable.ModuleLoginSrcLoopScrollFrameLayout_moduleLoginIsScroll, true)
        maskColor =
            attributes.getColor(R.styleable.ModuleLoginSrcLoopScrollFrameLayout_moduleLoginMaskLayoutColor, 0)
        attributes.recycle()

        // ViewGroups skip onDraw by default; this enables it.
        setWillNotDraw(false)
        mPaint = Paint()
        mMatrix = Matrix()

    }

    /**
     * Keeps the aspect ratio using integer math. For example, a 400x800 bitmap in a 1080px-wide
     * vertical view gives 800*1080/400 = 2160px height. The matching measured size must be
     * nonzero.
     */
    fun scaleBitmap(originBitmap: Bitmap): Bitmap {
        var width = originBitmap.width
        var height: Int = originBitmap.height

        if(isVertical()){
            val newWidth = measuredWidth

            val newHeight = height * newWidth / width

            return Bitmap.createScaledBitmap(originBitmap, newWidth, newHeight, true)
        }else {
            val newHeight = measuredHeight

            val newWidth = width * newHeight / height
            return Bitmap.createScaledBitmap(originBitmap, newWidth, newHeight, true)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(scrollBitmap==null){
            return
        }
        // The bitmap's length along the scroll axis.
        val bitmapHeight = if(isVertical()) scrollBitmap!!.height else scrollBitmap!!.width
        if ((bitmapHeight + offset) != 0f) {
            mMatrix.reset()
            when(orientation){
                ML_VERTICAL_ORIENTATION_UP -> mMatrix.postTranslate(0f, offset)
                // The down and right cases mirror up and left, aligning the tile with the far edge
                // and moving it the other way as offset goes negative.
                ML_VERTICAL_ORIENTATION_DOWN -> mMatrix.postTranslate(0f, measuredHeight - bitmapHeight - offset)
                ML_HORIZONTAL_ORIENTATION_LEFT -> mMatrix.postTranslate(offset, 0f)
                ML_HORIZONTAL_ORIENTATION_RIGHT -> mMatrix.postTranslate(measuredWidth - bitmapHeight - offset, 0f)
            }

            canvas.drawBitmap(scrollBitmap!!, mMatrix, mPaint)
        }
        // Extra tiles are drawn only when the first tile ends before the far edge. For example,
        // with a 1920px view, a 2160px tile and offset -500, 1660 < 1920, so a tile is drawn at
        // 2160-500 = 1660.
        if (bitmapHeight + offset < if(isVertical()) measuredHeight else measuredWidth) {
            for (i in 0 until repeatCount) {
                mMatrix.reset()
                when(orientation){
                    ML_VERTICAL_ORIENTATION_UP -> mMatrix.postTranslate(0f, (i + 1) * bitmapHeight + offset)
                    ML_VERTICAL_ORIENTATION_DOWN -> mMatrix.postTranslate(0f, measuredHeight - (i + 2) * bitmapHeight - offset)
                    ML_HORIZONTAL_ORIENTATION_LEFT -> mMatrix.postTranslate((i + 1) * bitmapHeight + offset, 0f)
                    ML_HORIZONTAL_ORIENTATION_RIGHT -> mMatrix.postTranslate(measuredWidth - (i + 2) * bitmapHeight - offset, 0f)
                }

                canvas.drawBitmap(scrollBitmap!!, mMatrix, mPaint)
            }
        }

        if (maskColor != 0) {
            canvas.drawColor(maskColor)
        }
        if(scrolling) {
            // Each frame posts one step and each step invalidates, so the loop continues for as
            // long as scrolling is true.
            handler.postDelayed(scrollRunnable, 5)
        }
    }

    private val scrollRunnable = Runnable { scrollStep(this) }
//    滚动的方法具体方案
    companion object {
        const val ML_VERTICAL_ORIENTATION_UP = 0
        const val ML_VERTICAL_ORIENTATION_DOWN = 1
        const val ML_HORIZONTAL_ORIENTATION_LEFT = 2
        const val ML_HORIZONTAL_ORIENTATION_RIGHT = 3

        /**
         * Resets offset to 0 once a whole tile has left the view, then steps it back by speed.
         * With 2160px and 1.5, that happens after 1440 steps. This relies on scrollBitmap being
         * set, which onDraw checks before posting.
         */
        fun scrollStep(target: SrcLoopScrollFrameLayout) {
            val bitmapHeight = if(target.isVertical()) target.scrollBitmap!!.height else target.scrollBitmap!!.width
            if(bitmapHeight+ target.offset <=0){
                target.offset = 0f
            }
            target.offset -= target.speed
            target.invalidate()
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only BitmapDrawable sources are scrolled; anything else draws nothing.
        if(scrollImage==null|| scrollImage !is BitmapDrawable){
            return
        }

        if(visibility == GONE){
            return
        }

        // The scaled bitmap is built once; later size changes reuse it.
        if( w !=0 && h !=0&&scrollBitmap==null){

            // The RGB_565 copy drops the alpha channel.
            val bitmap = (scrollImage as BitmapDrawable).bitmap.copy(Bitmap.Config.RGB_565, true)
            scrollBitmap = scaleBitmap(bitmap)
            when(orientation){
                // View length divided by tile length, plus one. For example, 1920/2160 = 0, so 1
                // extra tile.
                ML_VERTICAL_ORIENTATION_UP ->repeatCount = (measuredHeight / scrollBitmap!!.height) + 1
                ML_VERTICAL_ORIENTATION_DOWN ->repeatCount = (measuredHeight / scrollBitmap!!.height) + 1
                ML_HORIZONTAL_ORIENTATION_LEFT ->repeatCount = (measuredWidth / scrollBitmap!!.width) + 1
                ML_HORIZONTAL_ORIENTATION_RIGHT ->repeatCount = (measuredWidth / scrollBitmap!!.width) + 1
            }

            if (!bitmap.isRecycled) {
                bitmap.isRecycled
                // 务必调用 gc
                System.gc()
            }
        }
    }

    private fun isVertical() : Boolean{
        return orientation == ML_VERTICAL_ORIENTATION_UP|| orientation== ML_VERTICAL_ORIENTATION_DOWN
    }



}
