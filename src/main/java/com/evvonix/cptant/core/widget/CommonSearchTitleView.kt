/*
 * Search title bar that inflates its layout into itself and exposes the back button, the
 * right-hand text and the field inside the nested edit layout; all text reads and writes go
 * through that nested field.
 */
package com.evvonix.cptant.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.databinding.LayoutCommonSearchTitleBinding

class CommonSearchTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding: LayoutCommonSearchTitleBinding

    init {
        binding = LayoutCommonSearchTitleBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_common_search_title, this)
        )
        binding.editLayout.getEditText()
    }

    fun getBackBtn(): ImageView {
        return binding.btnBack
    }

    fun getEditText(): EditText {
        return binding.editLayout.getEditText()
    }

    fun getRightText(): TextView {
        return binding.tvRight
    }

    /**
     * Converts the current Editable to a String, which is empty when the field is empty.
     */
    fun getText(): String {
        return binding.editLayout.getEditText().text.toString()
    }

    /**
     * Replacing the text triggers the field's text watchers.
     */
    fun setEditText(text: String) {
        binding.editLayout.getEditText().setText(text)
    }

}
