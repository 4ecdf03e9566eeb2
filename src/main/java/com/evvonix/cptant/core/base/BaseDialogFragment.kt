package com.evvonix.cptant.core.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.qrain.stateview.StateLayout

abstract class BaseDialogFragment : DialogFragment() {
    protected abstract fun getLayoutId(): Int
    protected abstract fun initView(view: View)

    var page = 1
    var pageSize = 20

    /**
     * Page bookkeeping stays with the caller; this method never changes page. An empty first page
     * shows the empty state and skips block.
     */
    fun handlePageListData(list: List<*>, stateLayout: StateLayout?, loadMoreModule: BaseLoadMoreModule?, block: (update: Boolean) -> Unit) {
        if (page == 1 && list.isEmpty()) {
            stateLayout?.showEmpty()
        } else {
            // block(true) only for the first page, false for every later page.
            if (page == 1) {
                block(true)
            } else {
                block(false)
            }

            // A short page means no more data: with pageSize 20, a list of 12 ends loading. A full
            // page of 20 allows another load.
            if (list.size < pageSize) {
                loadMoreModule?.loadMoreEnd(true)
            } else {
                loadMoreModule?.loadMoreComplete()
            }
        }
    }

    /**
     * dialog 位置
     */
    protected open fun getGravity() = Gravity.CENTER

    /**
     * 宽度计算
     */
    protected open fun calcWidth(screenWidth: Int): Int {
        // With a 1080 px screen the dialog is 918 px wide.
        return (screenWidth * 0.85).toInt()
    }

    /**
     * 是否可以用返回键取消，默认为 true
     */
    private var mIsCancelable = true

    /**
     * 是否可以空白处取消，默认为 true
     */
    private var mBackCancelable = true

    /**
     * 背景灰色深浅，默认为 0.7
     */
    private var mBackDimAmount = 0.7f


    /**
     * True for a dialog built from its caller's values or callbacks. The system re-creates a dialog
     * after a rotation or a process restore through its no-argument constructor, without them, so
     * such a dialog binds nothing then and closes.
     */
    protected open val closesWhenRecreated = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Has to be requested before the dialog's content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(getGravity())
            val attributes = attributes
            // Slide animation borrowed from the input-method style.
            attributes.windowAnimations = android.R.style.Animation_InputMethod
            attributes.width = calcWidth(ScreenUtils.getScreenWidth())
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigned back so the window applies the changed attributes.
            this.attributes = attributes
        }
        // Returning true consumes the Back key, so Back cannot dismiss the dialog while not
        // cancelable. The flag is read on each key press.
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK && !mIsCancelable
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view: View = inflater.inflate(getLayoutId(), container, false)
        if (savedInstanceState != null && closesWhenRecreated) dismiss() else initView(view)
        // These flags are applied only here, so the setters below must be called before the view
        // is created.
        dialog?.setCanceledOnTouchOutside(mBackCancelable)
        dialog?.setCancelable(mIsCancelable)
        dialog?.window?.setDimAmount(mBackDimAmount)
        return view
    }

    fun setDialogCancelable(cancelable: Boolean) {
        // 是否可以用返回键取消
        mIsCancelable = cancelable
    }

    /**
     * 是否可以空白处取消
     */
    fun setCanceledOnTouchOutside(cancel: Boolean) {
        // 是否可以空白处取消
        mBackCancelable = cancel
    }

    /**
     * 设置背景灰色深浅,0-1之间
     */
    fun setDimAmount(alpha: Float) {
        // Expected between 0 and 1; it is passed on to the window unchanged.
        mBackDimAmount = alpha
    }
}
