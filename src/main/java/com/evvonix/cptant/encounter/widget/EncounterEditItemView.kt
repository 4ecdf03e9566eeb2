/*
 * A ConstraintLayout row that inflates its own layout when constructed and lets callers set the
 * name and value label texts.
 */
package com.evvonix.cptant.encounter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvonix.cptant.encounter.R
import com.evvonix.cptant.encounter.databinding.ModuleEncounterEditItemViewBinding

class EncounterEditItemView@JvmOverloads  constructor(
    context: Context, attr: AttributeSet? = null
) : ConstraintLayout(context, attr) {

    /**
     * Inflating with this as root attaches the layout to this view and returns this view, so bind
     * finds tvName and tvValue among its children.
     */
    val binding: ModuleEncounterEditItemViewBinding =
        ModuleEncounterEditItemViewBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.module_encounter_edit_item_view,
                this
            )
        )


    fun setTitle(title: String) {
        binding.tvName.text = title
    }

    fun setValue(value: String) {
        binding.tvValue.text = value
    }
}
