/*
 * A three-way selector row: clicks on tvGenderMale, tvGenderLady and tvGenderLimit call setSelect
 * with 0, 1 and 2. setSelect stores the index and gives the chosen view the gradient stroke
 * background. Only index 1 shows the cbAdd checkbox, and every selection unchecks it, so
 * getLadyBroFlag reflects a fresh choice after each switch.
 */
package com.evvonix.cptant.encounter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.encounter.R
import com.evvonix.cptant.encounter.databinding.ModuleEncounterGenderItemViewBinding

class EncounterGenderItemView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : ConstraintLayout(context, attr) {


    /**
     * Although the binding is lazy, init reads it first, so the layout is inflated during
     * construction.
     */
    val binding by lazy {
        ModuleEncounterGenderItemViewBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.module_encounter_gender_item_view, this
            )
        )
    }
    /**
     * The index starts at 0, but init does not call setSelect, so the backgrounds come from the
     * layout until the first selection.
     */
    var selectedIndex = 0
        private set

    init {
        binding.tvGenderMale.setThrottledClick { setSelect(0) }
        binding.tvGenderLady.setThrottledClick { setSelect(1) }
        binding.tvGenderLimit.setThrottledClick { setSelect(2) }
    }

    fun setSelect(index: Int) {
        selectedIndex = index
        // Only 0 and 2 have their own branches; 1 and any other value fall through to else and
        // show cbAdd.
        when (index) {
            0 -> {
                binding.cbAdd.isVisible = false
                binding.cbAdd.isChecked = false
                binding.tvGenderMale.setBackgroundResource(R.drawable.shape_bg_round16_stroke_gradient)
                binding.tvGenderLimit.setBackgroundResource(R.drawable.shape_bg_round16_stroke_4f4f4f)
                binding.tvGenderLady.setBackgroundResource(R.drawable.shape_bg_round16_stroke_4f4f4f)
            }
            2 -> {
                binding.cbAdd.isVisible = false
                binding.cbAdd.isChecked = false
                binding.tvGenderMale.setBackgroundResource(R.drawable.shape_bg_round16_stroke_4f4f4f)
                binding.tvGenderLimit.setBackgroundResource(R.drawable.shape_bg_round16_stroke_gradient)
                binding.tvGenderLady.setBackgroundResource(R.drawable.shape_bg_round16_stroke_4f4f4f)

            }
            else -> {
                binding.cbAdd.isVisible = true
                binding.cbAdd.isChecked = false
                binding.tvGenderMale.setBackgroundResource(R.drawable.shape_bg_round16_stroke_4f4f4f)
                binding.tvGenderLimit.setBackgroundResource(R.drawable.shape_bg_round16_stroke_4f4f4f)
                binding.tvGenderLady.setBackgroundResource(R.drawable.shape_bg_round16_stroke_gradient)
            }
        }
    }


    /**
     * Returns 0 when cbAdd is checked and 1 otherwise; after selecting 0 or 2 the box is hidden
     * and unchecked, so the result is 1.
     */
    fun getLadyBroFlag(): Int {
        return if (binding.cbAdd.isChecked) 0 else 1
    }

}
