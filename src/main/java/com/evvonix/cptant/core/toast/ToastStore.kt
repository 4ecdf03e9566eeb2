/*
 * Shows one toast at a time, built from a shared default ToastConfig and the application context
 * stored by init. showToast checks that init has run, then cancels the previous toast on the UI
 * thread, builds a new one with makeToast, and keeps it for the next call. makeToast inflates the
 * configured layout with createView and widens the window through setToastWidth for full-screen
 * configs.
 */
package com.evvonix.cptant.core.toast

import android.annotation.SuppressLint
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils.runOnUiThread
import java.lang.reflect.Field

@SuppressLint("StaticFieldLeak")
object ToastStore {

    /**
     * The last toast is held strongly in toastHold, so the next show can always cancel it.
     */
    private var toastHold: Toast? = null
    private var toast: Toast?
        get() {
            return toastHold
        }
        set(value) {
            toastHold = value
        }
    private val defaultConfig = ToastConfig()

    /**
     * Only init sets this, and showToast's check fails until it has.
     */
    lateinit var appContext: Application

    fun getDefaultConfig(): ToastConfig {
        return defaultConfig
    }

    /**
     * The block changes the shared default in place, so these settings apply to every later toast
     * that does not pass its own config.
     */
    fun init(appContext: Application, block: (ToastConfig) -> Unit) {
        this.appContext = appContext
        block(defaultConfig)
    }
    @SuppressLint("ShowToast")
    fun makeToast(msg: CharSequence?, config: ToastConfig = defaultConfig): Toast {
        return Toast(appContext).apply {
            view = createView(msg, config)
            if (view == null) {
                view = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).view
            } else {
                setToastWidth(this, config)
            }
            view?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            setGravity(config.gravity, config.xOffset, config.yOffset)
            // Any nonzero duration, such as 1 or 5000, maps to LENGTH_LONG; only 0 gives
            // LENGTH_SHORT.
            duration = if (config.duration != 0) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        }
    }

    /**
     * The layout is inflated against a throwaway FrameLayout without being attached, so the layout
     * params are then set explicitly to full width and wrapped height.
     */
    fun createView(msg: CharSequence?, config: ToastConfig): View {
        return LayoutInflater.from(appContext)
            .inflate(
                config.viewLayoutId,
                FrameLayout(appContext),
                false
            )
            .apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                findViewById<TextView>(config.textViewId)?.run {
                    text = msg
                }
                findViewById<ImageView>(config.iconViewId)?.run {
                    if (config.icon != -1) {
                        setImageResource(config.icon)
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                }
            }
    }

    /**
     * 通过反射把Toast窗口宽度改为屏幕较短边减去两侧边距
     */
    fun setToastWidth(toast: Toast, config: ToastConfig) {
        // Only full-screen configs are widened; if the reflective lookup fails, the error is
        // printed and the toast keeps its default width.
        if (!config.fullScreen) return

        try {
            val mTN: Field = toast.javaClass.getDeclaredField("mTN")
            mTN.isAccessible = true
            val mTNObj: Any = mTN.get(toast)
            val mParams: Field = mTNObj.javaClass.getDeclaredField("mParams")
            mParams.setAccessible(true)
            val params = mParams.get(mTNObj) as WindowManager.LayoutParams
            val screenWidth = appContext
                .resources.displayMetrics.widthPixels.coerceAtMost(
                    appContext
                        .resources.displayMetrics.heightPixels)
            // For example, on a 1080x2340 screen with the default margin of 42, the width is 1080
            // - 84 = 996 pixels.
            params.width = screenWidth - config.fullScreenMargin * 2
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("ShowToast")
    @JvmOverloads
    fun showToast(msg: CharSequence?, config: ToastConfig = defaultConfig) {
        // A null or empty message shows nothing and leaves the current toast in place.
        if (msg.isNullOrEmpty()) return
        check(this::appContext.isInitialized) {
            "没有初始化，需要在application中初始化获取appcontext"
        }
        // The old toast is cancelled, and the new one built and shown, via runOnUiThread.
        runOnUiThread {
            toast?.cancel()
            toast = makeToast(msg, config)
            toast?.show()
        }
    }

}
