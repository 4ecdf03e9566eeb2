/*
 * Click listener that passes a click to callback only when at least intervalMillis have passed
 * since the last accepted click; clicks inside that window go to doubleClickCallback, if one is
 * given.
 */
package com.evvonix.cptant.core.extend

import android.view.View

/**
 * 防重复点击监听，间隔内的再次点击交给doubleClickCallback处理
 */
class DebouncedClickListener @JvmOverloads constructor(
    private val intervalMillis: Long = 1000,
    private val doubleClickCallback: ((View) -> Unit)? = null,
    private val callback: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis() //获取系统当前时间
        //两次点击时间间隔不小于设定间隔才可以通过
        if ((now - lastClickTime) >= intervalMillis) //设置延时时间(与button的点击时间区分开)
        {
            // Only accepted clicks reset the window, so rapid repeats never extend it.
            lastClickTime = now
            callback(v) //传递 View -> 上一层可以直接调动系统自带的click事件
        } else {
            //在这里添加延时过程中重复点击的响应事件(可选)----------
            doubleClickCallback?.invoke(v)
        }
    }

}
