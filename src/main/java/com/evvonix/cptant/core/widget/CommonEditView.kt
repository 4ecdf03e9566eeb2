/*
 * Text field with a clear button: inflating the layout binds it, the throttled button empties the
 * field, and a text watcher shows the button only while the field holds text.
 */
package com.evvonix.cptant.core.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout

import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.databinding.LayoutCommonEditBinding
import com.evvonix.cptant.core.extend.setThrottledClick

class CommonEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding: LayoutCommonEditBinding

    init {
        binding = LayoutCommonEditBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_common_edit, this)
        )
        // Clearing the field fires afterTextChanged below, which then hides this button.
        binding.btnDelete.setThrottledClick {
            binding.etContent.setText("")
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every change, including setText from outside; INVISIBLE rather than GONE
            // keeps the button's space so the layout does not shift.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.btnDelete.visibility = View.INVISIBLE
                } else {
                    binding.btnDelete.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Exposes the inner field so callers can read it or listen to it directly.
     */
    fun getEditText(): EditText {
        return binding.etContent
    }
}
