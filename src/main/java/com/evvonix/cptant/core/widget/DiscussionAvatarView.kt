/*
 * Shows a row of circular avatar images that overlap horizontally. Each setter clears the
 * children, inflates one ImageView per entry and loads its image. onMeasure forces every child to
 * a square twice avatarRadius wide and sums the row width. onLayout then places each child one
 * step of width times spaceRatio further right. lastComplete controls both the insertion order in
 * setUsers and the order in which onLayout walks the children, and together these decide which
 * avatar is drawn on top. maxCount limits how many children count toward the measured width.
 */
package com.evvonix.cptant.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.bean.UserInfoBean
import com.evvonix.cptant.core.extend.loadBlurImage
import com.evvonix.cptant.core.extend.loadCircleImage
import com.evvonix.cptant.core.extend.loadImageUrl
import com.evvonix.cptant.core.utils.UserCache
import com.google.android.material.imageview.ShapeableImageView
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.max

/**
 * 用户头像叠加显示
 */
class DiscussionAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * 最大显示的个数
     */
    private var maxCount = 0

    /**
     * 是否显示末尾的头像
     */
    var lastComplete = true

    /**
     * 是否显示动画
     */
    var showAnimation = true

    /**
     * 上下文
     */
    private var mContext: Context? = null

    /**
     * view 初始化填充
     */
    var inflater: LayoutInflater? = null

    /**
     * 头像的半径
     */
    private var avatarRadius = 0

    /**
     * 头像之间的间隔
     * @ x = x1*space
     */
    private var spaceRatio = 0f

    /**
     * 每个头像起始X轴偏移量
     */
    var startOffset = 0

    init {
        initAttributes(context, attrs)
    }

    /**
     * 设置数据
     */
    fun setUsers(users: List<UserInfoBean>) {
        // setUsers sets maxCount to the list size, overriding the attribute value, so every avatar
        // counts toward the measured width.
        removeAllViews()

        maxCount = users.size

        for (i in users.indices) {
            val view = inflater!!.inflate(R.layout.layout_discussion_avatar, this, false) as ImageView
            if (lastComplete) {
                loadCircleImage(view, users[i].avatar)
            } else {
                // When lastComplete is false the users are added in reverse, and onLayout also
                // walks the children in reverse. users[0] therefore still sits leftmost, but it
                // becomes the last child drawn and covers its neighbour. With lastComplete true,
                // each later avatar covers the one before it.
                loadCircleImage(view, users[users.size - i - 1].avatar)
            }
            this.addView(view)
        }
    }

    /**
     * 初始化各项配置
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        this.mContext = context
        inflater = LayoutInflater.from(context)

        // The radius attribute is read as a whole number of dp (default 13) and converted to
        // pixels, so default avatars are 26 dp across. spaceRatio defaults to 0.5, so each avatar
        // after the first adds half its width.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DiscussionAvatarView)

        //头像半径
        val radius = typedArray.getInteger(R.styleable.DiscussionAvatarView_discussion_radius, 13)
        //头像之间间隔
        spaceRatio = typedArray.getFloat(R.styleable.DiscussionAvatarView_discussion_space, 0.5f)
        //最大头像数
        maxCount = typedArray.getInteger(R.styleable.DiscussionAvatarView_maxCount, 6)
        //是否显示尾部的头像
        lastComplete = typedArray.getBoolean(R.styleable.DiscussionAvatarView_isLastComplete, true)
        //是否显示动画
        showAnimation = typedArray.getBoolean(R.styleable.DiscussionAvatarView_isShowAnimation, true)
        //dp值 转换为px值
        avatarRadius = AutoSizeUtils.dp2px(context, radius.toFloat())
        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount

        var i: Int
        // The first child takes its full width and each later child shifts by width * spaceRatio,
        // truncated to Int at each step. With 52 px children, ratio 0.5 and startOffset 0, the
        // children span 0-52, 26-78 and 52-104. startOffset moves the whole row left.
        var left = -startOffset
        var right = -startOffset
        var top: Int
        var bottom: Int

        for (index in 0 until childCount) {
            i = if (lastComplete) {
                index
            } else {
                childCount - index - 1
            }

            val child = getChildAt(i)
            val width = child.measuredWidth
            val height = child.measuredHeight

            // Every child is placed at the top edge; the view's height comes from the tallest
            // child.
            top = 0
            bottom = top + height

            right = if (index == 0) {
                right + width
            } else {
                (right + width * spaceRatio).toInt()
            }
            // Every child is laid out here, including those at or past maxCount that onMeasure
            // leaves out of the width.
            child.layout(left, top, right, bottom)
            left = (left + width * spaceRatio).toInt()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)

        val childCount = childCount

        var maxHeight = 0
        var measureWidth = 0

        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val layoutParams = childView.layoutParams
            // The child size is forced from avatarRadius before measuring, overriding whatever
            // size the inflated layout declares.
            layoutParams.width = avatarRadius * 2
            layoutParams.height = avatarRadius * 2

            childView.layoutParams = layoutParams

            measureChild(childView, widthMeasureSpec, heightMeasureSpec)

            val childWidth = childView.measuredWidth
            val childHeight = childView.measuredHeight

            //宽度需要加上子view的宽度
            if (i < maxCount) {
                measureWidth = if (i == 0) {
                    measureWidth + childWidth
                } else {
                    (measureWidth + childWidth * spaceRatio).toInt()
                }
            }

            //高度是子view中的最大值
            maxHeight = max(maxHeight, childHeight)
        }

        // Only EXACTLY uses the spec size. AT_MOST takes the content size capped at the limit,
        // and UNSPECIFIED takes the content size.
        val finalWidth = if (widthMode == View.MeasureSpec.EXACTLY) {
            width
        } else if (widthMode == View.MeasureSpec.AT_MOST) {
            measureWidth.coerceAtMost(width)
        } else {
            measureWidth
        }

        // Unless the spec is EXACTLY, the height is the tallest child, and an AT_MOST limit is not
        // applied.
        val finalHeight = if (heightMode == View.MeasureSpec.EXACTLY) {
            height
        } else {
            maxHeight
        }

        setMeasuredDimension(finalWidth, finalHeight)
    }

    /**
     * 设置头像地址列表
     */
    fun setData(list: List<String>?) {
        // setData leaves maxCount unchanged, so URLs beyond maxCount still get views but are not
        // counted in the width.
        removeAllViews()

        list?.forEach { avatarUrl: String ->
            val view =
                inflater!!.inflate(R.layout.layout_discussion_avatar, this, false) as ImageView
            view.setBackgroundResource(R.drawable.shape_circle_stroke_white)
            loadCircleImage(view, avatarUrl)
            this.addView(view)
        }
    }

    fun setFollowList(list: List<UserInfoBean>) {
        removeAllViews()
        list.forEachIndexed { index, userInfoBean ->
            val view = inflater!!.inflate(R.layout.layout_discussion_avatar_new, this, false) as ShapeableImageView
            // VIP users see every avatar sharp; others see only the first sharp and the rest
            // through loadBlurImage.
            if (UserCache.isVip()) {
                view.loadImageUrl(userInfoBean.avatar)
            } else {
                if (index == 0) {
                    view.loadImageUrl(userInfoBean.avatar)
                } else {
                    view.loadBlurImage(userInfoBean.avatar, 3)
                }
            }
            this.addView(view)
        }
    }

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
        // Extra children are removed from the front when lastComplete is true and from the end
        // otherwise. For lists added by setUsers, both branches drop the earliest users and keep
        // the later ones.
        if (childCount > this.maxCount) {
            var removeCount = childCount - this.maxCount
            for (i in 0 until removeCount) {
                if (lastComplete) {
                    removeViewAt(0)
                } else {
                    removeViewAt(childCount - 1)
                }
            }
        }
    }

    fun setRankTopList(list: List<UserInfoBean>) {
        removeAllViews()
        val childCount = list.size
        list.forEachIndexed { index, userInfoBean ->
            if (index < 3) {
                val view = inflater!!.inflate(R.layout.layout_discussion_avatar_new, this, false) as ShapeableImageView
                if (index < 2) {
                    view.loadBlurImage(userInfoBean.avatar, 3)
                } else {
                    view.loadImageUrl(userInfoBean.avatar)
                }
                this.addView(view)
            }
        }
    }

}
