package com.evvonix.cptant.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.evvonix.cptant.home.R
import com.evvonix.cptant.home.databinding.ModuleHomeLayoutBottomTabItemBinding

/**
 * One tab of the home screen's bottom bar: icon, title and an unread badge. A selected tab shows its icon's
 * selected state and a highlighted title.
 */
class BottomTabItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ModuleHomeLayoutBottomTabItemBinding.inflate(LayoutInflater.from(context), this, true)

    var title: CharSequence
        get() = binding.itemText.text
        set(value) {
            binding.itemText.text = value
        }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.itemImage.isSelected = selected
        binding.itemText.setTextColor(ContextCompat.getColor(context, if (selected) R.color.color_ff4f37 else R.color.color_ababab))
    }

    /** the badge shows the count (99+ above 99), and hides at zero */
    fun setBadgeCount(count: Int) {
        binding.markText.visibility = if (count > 0) VISIBLE else GONE
        binding.markText.text = if (count > 99) "99+" else count.toString()
    }
}
