/*
 * A quantity stepper for the range 1 to 20: an input filter keeps typed values in range, and the
 * minus and plus views step the etNumber text by one. A text watcher greys out and disables minus
 * at "1" and plus at "20". The buttons change the number through setText, so the watcher reacts to
 * both typing and clicks. currentNum is the shared reader and turns empty or unparsable text into
 * 1.
 */
package com.evvonix.cptant.encounter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evvonix.cptant.encounter.R
import com.evvonix.cptant.encounter.databinding.ModuleEncounterInviteNumberViewBinding

@SuppressLint("SetTextI18n")
class EncounterInviteNumView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : ConstraintLayout(context, attr) {
    val binding by lazy {
        ModuleEncounterInviteNumberViewBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.module_encounter_invite_number_view,
                this
            )
        )
    }

    /**
     * Empty or non-numeric text reads as 1, so callers always get a number even when the field
     * holds no digits.
     */
    val currentNum
        get() = binding.etNumber.text.toString().toIntOrNull() ?: 1

    init {
        // plus appends to the existing filters, so filters set in the layout still run.
        binding.etNumber.filters = binding.etNumber.filters.plus(RangeInputFilter(context, 1, 20))
        binding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // These are exact string checks, so only the texts "1" and "20" toggle the
                // buttons; for example, stepping from 19 to 20 greys out plus, and stepping from
                // 20 to 19 restores it.
                if (s.toString() == "1") {
                    binding.tvMinus.setTextColor(ContextCompat.getColor(context, R.color.color_4f4f4f))
                    binding.tvMinus.isClickable = false
                } else {
                    binding.tvMinus.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
                    binding.tvMinus.isClickable = true
                }
                if (s.toString() == "20") {
                    binding.tvPlus.isClickable = false
                    binding.tvPlus.setTextColor(ContextCompat.getColor(context, R.color.color_4f4f4f))
                } else {
                    binding.tvPlus.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
                    binding.tvPlus.isClickable = true
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.etNumber.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // Refills an emptied field with 1 when focus leaves, matching what currentNum
                // already reports for empty text.
                if (binding.etNumber.text.isNullOrEmpty()) binding.etNumber.setText(1.toString())
            }
        }
        binding.tvPlus.setOnClickListener {
            // At 20 the text is rewritten unchanged; below 20 it goes up by one, so 5 becomes 6.
            if (currentNum == 20) {
                binding.etNumber.setText(currentNum.toString())
            } else {
                binding.etNumber.setText((currentNum + 1).toString())
            }
        }
        binding.tvMinus.setOnClickListener {
            // At 1 the text stays the same; otherwise it goes down by one, so 6 becomes 5.
            if (currentNum == 1) {
                binding.etNumber.setText(currentNum.toString())
            } else {
                binding.etNumber.setText((currentNum - 1).toString())
            }
        }
    }


    /**
     * 限制EditText的整数数字范围
     * Context context,  上下文
     * int min,  最小值
     * int max, 最大值
     * boolean showToast  是否以toast弹框提示用户
     * String toastMessage  自定义提示信息
     */
    class RangeInputFilter(
        var context: Context,
        var min: Int,
        var max: Int,
        var showToast: Boolean = true,
        var toastMessage: String = "最大可输入$max"
    ) : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Builds the text as it would read after the edit by splicing source's start..end
            // slice over dest's dstart..dend range; for example, typing "5" after dest "2" gives
            // "25".
            var text: String = dest.toString().replaceRange(dstart, dend, source?.subSequence(start, end) ?: "")
            return try {
                if (TextUtils.isEmpty(text)) {
                    // Returning null keeps the edit as typed, so the field can be cleared.
                    return null
                }
                val num: Int = text.toInt()
                // Returning "" drops the inserted characters, so with max 20 the edit to "25" is
                // refused and the field stays "2", with a toast when showToast is set.
                if (num > max) {
                    if (showToast) {
                        com.evvonix.cptant.core.toast.show(toastMessage)
                    }
                    ""
                } else if (num < min) {
                    // Replaces only the inserted characters with min; typing "0" into an empty
                    // field with min 1 gives "1".
                    min.toString()
                } else { //当输入的值在min和max之间时
                    null
                }
            } catch (t: NumberFormatException) {
                // Text that does not parse as an Int is also kept as typed.
                null
            }
        }
    }
}
