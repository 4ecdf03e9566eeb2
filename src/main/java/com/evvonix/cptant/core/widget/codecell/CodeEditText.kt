/*
 * An edit text that hands pasted clipboard text and the menu id to a listener instead of inserting
 * it, and swallows Enter and D-pad center keys.
 */
package com.evvonix.cptant.core.widget.codecell

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class CodeEditText @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    AppCompatEditText(context, attributeSet) {
    //粘贴监听
    private var pasteListener: OnCodeChangeListener? = null

    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste) {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // A non-null listener must be set before a paste arrives.
            pasteListener!!.onCodeChanged(id, clipboardManager.text.toString())
        }
        // Returning false without calling super skips every menu item's default action, not only
        // paste.
        return false
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // 66 and 23 are KEYCODE_ENTER and KEYCODE_DPAD_CENTER, consumed on both down and up.
        if (event!!.keyCode == 66 || event.keyCode == 23) {
            // 拦截回车键和确认键
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    fun setCodeChangeListener(listener: OnCodeChangeListener?) {
        pasteListener = listener
    }
}
