/*
 * Builds a row of single-character CodeEditText cells for entering a code, or two rows above eight
 * cells, and reports the joined code to an OnInputListener once the last cell gets text.
 * setAttribute reads the styling and cell count, then createEditViews inflates the cells and gives
 * each its index as its view id. The text watcher, the key handler and the paste callback read
 * that id back as the cell's position. CodeTextWatcher moves focus forward and spreads
 * multi-character input across the following cells, while onEditKey steps back on delete; all of
 * them index the shared editViews list directly.
 */
package com.evvonix.cptant.core.widget.codecell

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.evvonix.cptant.core.R

class NumberCodeLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : RelativeLayout(context, attributeSet) {

    /**
     * Declared above the init block, so it is initialised before createEditViews runs and the rows
     * have a parent to be added to.
     */
    private val contentLayout: LinearLayout =
        LayoutInflater.from(context).inflate(
            R.layout.layout_number_code_view,
            this
        ).findViewById(R.id.ll_code_content)

    private var onInputListener: OnInputListener? = null
    /**
     * Filled by createEditViews in cell order, so a cell's position in this list equals its view
     * id.
     */
    private lateinit var editViews: ArrayList<CodeEditText>

    private var textColor = 0//字体颜色

    /**
     * Pixels: read with getDimension and applied with COMPLEX_UNIT_PX, and the 40 default is taken
     * as pixels too.
     */
    private var textSize = 0f//字体大小

    private var codeNumber = 6//code布局个数

    private var divider: Drawable? = null//分割线

    init {
        // Attributes must be read first because createEditViews uses the color, size, count and
        // divider they set.
        attributeSet?.let { setAttribute(it) }
        createEditViews()
    }

    @SuppressLint("Recycle")
    private fun setAttribute(attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.NumberCodeLayout)
        textColor = typedArray.getColor(
            R.styleable.NumberCodeLayout_code_text_color,
            ContextCompat.getColor(context, R.color.color_000000)
        )
        textSize = typedArray.getDimension(R.styleable.NumberCodeLayout_code_text_size, 40f)
        codeNumber = typedArray.getInt(R.styleable.NumberCodeLayout_code_number, 6)
        divider = typedArray.getDrawable(R.styleable.NumberCodeLayout_code_divider)
        // Odd counts above eight are raised to the next even number so the two rows split evenly,
        // e.g. 9 becomes 10 with five cells per row.
        if (codeNumber > 8 && codeNumber % 2 == 1) {
            codeNumber++
        }
    }

    @SuppressLint("InflateParams")
    fun createEditViews() {
        editViews = ArrayList()
        var editText: View
        val layout1: LinearLayout
        val layout2: LinearLayout

        layout1 = LinearLayout(context)
        layout2 = LinearLayout(context)

        var i = 0
        while (i < codeNumber) {
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.weight = 1f

            divider?.let {
                layout1.dividerDrawable = it
                layout1.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                layout2.dividerDrawable = it
                layout2.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            }

            editText = LayoutInflater.from(context).inflate(R.layout.layout_number_code_item, null)
            val tvCode = editText.findViewById<CodeEditText>(R.id.tv_code)

            tvCode.apply {
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@NumberCodeLayout.textSize)
                background = ContextCompat.getDrawable(this@NumberCodeLayout.context, R.drawable.shape_bg_corner2_f5f5f5)
                // The index doubles as the view id; CodeTextWatcher and onEditKey read it back as
                // the cell's position.
                id = i
                onFocusChangeListener = OnFocusChangeListener { view: View?, hasFocus: Boolean ->
                    onEditFocusChange(
                        tvCode,
                        this@NumberCodeLayout,
                        view,
                        hasFocus
                    )
                }
                addTextChangedListener(CodeTextWatcher(tvCode, this@NumberCodeLayout))
                setOnKeyListener { view, i, keyEvent ->
                    onEditKey(
                        tvCode,
                        this@NumberCodeLayout,
                        view,
                        i,
                        keyEvent
                    )
                }
            }

            tvCode.setCodeChangeListener(object : OnCodeChangeListener {
                override fun onCodeChanged(location: Int, content: String?): Boolean {
                    // The location argument is ignored and content is always laid out from the
                    // first cell; text longer than the cell count only shows a toast and changes
                    // nothing.
                    if (content != null) {
                        if (content.length > codeNumber) {
                            Toast.makeText(
                                context,
                                "长度超过" + codeNumber + "，请检查",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if (content.length > 0) {
                            // Every cell is cleared first, so digits left from an earlier, longer
                            // entry do not survive.
                            for (j in 0 until editViews.size) {
                                editViews[j].setText("")
                            }
                            fillEditAt(0, "")
                            var j = 0
                            while (j < content.length) {
                                fillEditAt(
                                    j,
                                    content[j].toString()
                                )
                                j++
                            }
                            // Puts the caret after the character in the last filled cell; content
                            // is non-empty here, so the index is at least 0.
                            editViews[content.length - 1].setSelection(1)
                        }
                    }
                    return false
                }
            })

            // Up to eight cells share one row; beyond that the first half goes to the first row
            // and the rest to the second, e.g. with 10 cells indices 0–4 and 5–9.
            when {
                codeNumber <= 8 -> {
                    layout1.addView(editText, params)
                }

                i >= codeNumber / 2 -> {
                    layout2.addView(editText, params)
                }

                else -> {
                    layout1.addView(editText, params)
                }
            }
            editViews.add(tvCode)
            i++
        }

        if (codeNumber <= 8) {
            contentLayout.addView(layout1)
        } else {
            contentLayout.addView(layout1)
            contentLayout.addView(layout2)
        }

        // 限制输入框长度，就限制一个字符
        val filter1: InputFilter = InputFilter.LengthFilter(1)
        val filters: Array<InputFilter> = arrayOf(filter1)
        // Only the last cell gets a one-character limit here; text of several characters arriving
        // in an earlier cell is handled by CodeTextWatcher as a paste.
        editViews[codeNumber - 1].filters = filters
        editViews[0].isFocusable = true
        editViews[0].isFocusableInTouchMode = true
        editViews[0].requestFocus()
    }

    /**
     * Focuses the given cell and empties it; onEditKey uses it to step back one cell. location
     * must be a valid index into editViews.
     */
    fun clearAndFocus(location: Int) {
        val editText = editViews[location]
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        editText.setText("")
    }

    /**
     * Requests focus before setting the text, so filling with an empty string works as a focus
     * move; setting text re-enters that cell's CodeTextWatcher.
     */
    private fun fillEditAt(location: Int, code: String?) {
        //填入数字
        val tvNumberCode = editViews[location]
        tvNumberCode.isFocusable = true
        tvNumberCode.isFocusableInTouchMode = true
        tvNumberCode.requestFocus()

        tvNumberCode.setText(code)
    }

    fun setOnInputListener(onInputListener: OnInputListener?) {
        this.onInputListener = onInputListener
    }

    /**
     * 输入code的回调接口。
     */
    interface OnInputListener {
        // 输入完成后回调供宿主使用
        fun onInput(code: String?)
    }

    /**
     * Each instance belongs to one cell and reads that cell's id as its position in
     * layout.editViews.
     */
    private class CodeTextWatcher(
        private val editText: CodeEditText,
        private val layout: NumberCodeLayout
    ) : TextWatcher {

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable) {
            // Empty text, as set when clearing or moving focus, is ignored, which stops the
            // fillEditAt calls with an empty string from cascading.
            if (s.isNotEmpty()) {
                val value = s.toString()
                val current = editText.id

                // The text must fit between this cell and the end; e.g. with 6 cells, "123"
                // arriving in cell 4 gives 3 + 4 = 7 > 6 and goes to the else branch.
                if (value.length + current <= layout.codeNumber) { // 确定位数

                    // 长度大于1时，视为粘贴，逐个分配字符
                    if (value.length > 1 && current < layout.codeNumber - 1) {
                        // With 6 cells and "345" in cell 2, cells 2–5 are cleared and cells 2, 3
                        // and 4 get '3', '4' and '5', with the caret left in cell 4. Each
                        // single-character fill re-enters that cell's watcher, which moves focus
                        // on, and a fill that reaches the last cell fires onInput.
                        for (i in current until layout.editViews.size) {
                            layout.editViews[i].setText("")
                        }
                        for (i in value.indices) {
                            layout.fillEditAt(i + current, value[i].toString())
                        }
                        // 保证焦点在正确的位置
                        layout.editViews[current + value.length - 1].setSelection(1)
                    } else if (current < layout.codeNumber - 1) {
                        // 正常输入，焦点移到下一位code
                        layout.fillEditAt(current + 1, "")

                        // Runs after focus has left this cell, so it overrides the unfocused
                        // background the focus listener just set and the filled cell keeps the
                        // highlighted look.
                        editText.background =
                            ContextCompat.getDrawable(layout.context, R.drawable.shape_bg_white_pink)
                    } else { // 输完了
                        // Reached only when the last cell gets text; the texts of all cells,
                        // including any still empty, are joined and passed to the listener.
                        val sb = StringBuilder()
                        for (i in 0 until layout.codeNumber) {
                            sb.append(layout.editViews[i].text)
                        }
                        layout.onInputListener?.onInput(sb.toString())
                    }
                } else {
                    // Clearing re-enters this watcher with empty text, which returns at once.
                    editText.setText("")
                    Toast.makeText(
                        layout.context,
                        "长度超过" + layout.codeNumber + "，请检查",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }

    companion object {
        private fun onEditFocusChange(
            numberCodeEditText: CodeEditText,
            layout: NumberCodeLayout,
            view: View?,
            hasFocus: Boolean,
        ) {
            val context: Context = layout.context
            // The focused cell gets the highlighted background, and losing focus restores the grey
            // one.
            if (hasFocus) {
                numberCodeEditText.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_bg_white_pink)
            } else {
                numberCodeEditText.background = ContextCompat.getDrawable(context, R.drawable.shape_bg_corner2_f5f5f5)
            }
        }

        // 实现删除键， 删除数字
        private fun onEditKey(
            editText: CodeEditText,
            layout: NumberCodeLayout,
            v: View,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DEL) { // 是否为删除键
                // Only key-down is handled, so one press moves back once rather than again on
                // key-up.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    val current = editText.id
                    val cc = editText.text.toString()
                    // A delete in a non-empty cell returns false, so the character is removed in
                    // place; only an empty cell clears the previous one and moves focus there. The
                    // event is consumed even in cell 0, where nothing moves.
                    if (cc == "") {
                        if (current >= 1) {
                            layout.clearAndFocus(current - 1)
                        }
                        return true
                    }
                }
            }
            return false
        }
    }

}
