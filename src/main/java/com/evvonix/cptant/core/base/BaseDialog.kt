/*
 * Gives dialogs a shared layout and window style. onCreate inflates the subclass layout, passes
 * the root to initRootView, and then sets it as content. show() restyles the window after
 * super.show() on every display: size from dialogWidth and dialogHeight, animation, gravity, a
 * transparent background, dim amount and an optional keyboard mode. Each of these comes from a
 * hook that subclasses can override.
 */
package com.evvonix.cptant.core.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.blankj.utilcode.util.ScreenUtils

/**
 * Dialog基类，基础样式统一
 */
abstract class BaseDialog(context: Context, @StyleRes themeResId: Int = 0) :
    Dialog(context, themeResId) {

    /**
     * 设置Dialog宽度，默认为屏幕的0.75
     */
    open fun dialogWidth(screenWidth: Int): Int {
        // The screen width comes from ScreenUtils in pixels, so on a 1080-pixel-wide screen the
        // dialog is 810 pixels wide.
        return (screenWidth * 0.75F).toInt()
    }

    /**
     * 设置Dialog高度，默认为自适应
     */
    open fun dialogHeight(screenHeight: Int): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * 设置Dialog是否自动打开键盘，默认为false
     */
    open var autoOpenSoftInput = false

    /**
     * 设置Dialog位置，默认为居中
     */
    open val gravity: Int = Gravity.CENTER

    /**
     * 设置Dialog动画，默认为底部弹出动画
     */
    open val anim: Int = android.R.style.Animation_InputMethod

    /**
     * 设置Dialog背景阴影比例，默认为0.2
     */
    open val dimAmount: Float = 0.2F

    /**
     * Dialog根布局的资源ID
     */
    @LayoutRes
    abstract fun getRootViewLayoutId(): Int

    /**
     * 获取Dialog的根View，在构造方法之外处理页面逻辑的初始化
     *
     * @param rootView Dialog的根View，方便绑定逻辑
     */
    abstract fun initRootView(rootView: View)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, so setContentView below supplies the root's size:
        // full width and wrapped height.
        val rootView = layoutInflater.inflate(getRootViewLayoutId(), null, false)
        initRootView(rootView)
        setContentView(
            rootView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    override fun show() {
        // Window changes come after super.show(), which creates the dialog on first show. They are
        // applied again each time show is called.
        super.show()
        window?.apply {
            // Clearing the decor padding makes the width from dialogWidth the real content width,
            // with no theme insets taken off it.
            decorView.setPadding(0, 0, 0, 0)
            attributes.apply {
                width = dialogWidth(ScreenUtils.getScreenWidth())
                height = dialogHeight(ScreenUtils.getScreenHeight())
                // Assigning the attributes back to the window pushes the new width and height to
                // it. Changing the fields alone does not apply them.
                window?.attributes = this
            }
            setWindowAnimations(anim)
            setGravity(gravity)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(dimAmount)
            // autoOpenSoftInput must be set before show() to take effect.
            if (autoOpenSoftInput) {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }
    }

}
