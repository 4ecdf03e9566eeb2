/*
 * Makes a backspace just after a TagClickableSpan delete the whole tag instead of one character.
 * Three routes reach the same deleteTagBeforeCursor check: a soft keyboard's one-character
 * deleteSurroundingText, a delete key event sent through the input connection, and a hardware key
 * reaching onKeyDown. When the check removes a tag, the route returns true so the ordinary delete
 * is skipped.
 */
package com.evvonix.cptant.core.widget.tagtext

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import androidx.appcompat.widget.AppCompatEditText

/** An edit field in which a backspace right after a tag (a TagClickableSpan) deletes the whole tag. */
class TagEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val base = super.onCreateInputConnection(outAttrs) ?: return null
        return object : InputConnectionWrapper(base, true) {
            override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
                // Only a delete of one character before and none after counts as a backspace;
                // other lengths pass through unchanged.
                if (beforeLength == 1 && afterLength == 0 && deleteTagBeforeCursor()) {
                    return true
                }
                return super.deleteSurroundingText(beforeLength, afterLength)
            }

            override fun sendKeyEvent(event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL &&
                    deleteTagBeforeCursor()
                ) {
                    return true
                }
                return super.sendKeyEvent(event)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && deleteTagBeforeCursor()) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun deleteTagBeforeCursor(): Boolean {
        val editable = text ?: return false
        val cursor = selectionStart
        if (cursor <= 0 || cursor != selectionEnd) {
            return false
        }
        // Example: with a tag spanning 0 to 5 and the cursor at 5, text 0..5 is deleted; with the
        // cursor at 6, no span ends there and the normal delete runs.
        val tag = editable.getSpans(cursor, cursor, TagClickableSpan::class.java)
            .firstOrNull { editable.getSpanEnd(it) == cursor } ?: return false
        editable.delete(editable.getSpanStart(tag), cursor)
        return true
    }
}
