/*
 * Holds the per-toast settings that ToastStore reads to build a view and a Toast; as a data class
 * it can be copied, so callers can change a copy of the shared default without altering it.
 */
package com.evvonix.cptant.core.toast

import android.view.Gravity
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.evvonix.cptant.core.R

data class ToastConfig(
    /**
     * 自定义toast的view的Layout
     */
    @LayoutRes var viewLayoutId: Int = R.layout.layout_toast_view,
    /**
     * 自定义toast的view中的文本控件ID
     */
    @IdRes var textViewId: Int = R.id.text_view,
    @DrawableRes var icon: Int = -1,
    @IdRes var iconViewId:Int=0,
    /**
     * 显示时长，非0为长时，否则为短时
     */
    var duration: Int = Toast.LENGTH_SHORT,
    /**
     * 重力，默认底部居中
     */
    var gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
    var autoCancel: Boolean = false,
    var xOffset: Int = 0,
    var yOffset: Int = 50,
    /**
     * 全屏
     */
    var fullScreen:Boolean=false,
    var fullScreenMargin:Int=42
)
