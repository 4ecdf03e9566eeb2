package com.evvonix.cptant.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evvonix.cptant.home.databinding.ModuleHomeLayoutNavigationBottomGroupBinding

/** Hears the bottom bar's tab changes: the position of a newly selected tab, or of the selected tab tapped again. */
interface OnTabChangeListener {
    fun onTabSelected(position: Int)
    fun onTabReselected(position: Int)
}

/**
 * The home screen's bottom bar: tabs 0-3 (home, square, message, me) and the centre button's place, position
 * CENTER. A tap or setCurrentItem selects a tab and tells the listeners.
 */
class NavigationBottomGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = ModuleHomeLayoutNavigationBottomGroupBinding.inflate(LayoutInflater.from(context), this, true)
    private val tabs = linkedMapOf(0 to binding.tabOne, 1 to binding.tabTwo, CENTER to binding.tabCenter, 2 to binding.tabThrees, 3 to binding.tabFour)
    private val listeners = ArrayList<OnTabChangeListener>()
    var currentItem = -1
        private set

    init {
        listOf("首页", "广场", "", "消息", "我的").zip(tabs.values).forEach { (title, tab) -> tab.title = title }
        tabs.forEach { (position, tab) -> tab.setOnClickListener { setCurrentItem(position) } }
    }

    fun addTabOnChangeListener(listener: OnTabChangeListener) {
        listeners.add(listener)
    }

    fun setCurrentItem(position: Int) {
        if (position == currentItem) {
            listeners.forEach { it.onTabReselected(position) }
            return
        }
        currentItem = position
        tabs.forEach { (p, tab) -> tab.isSelected = p == position }
        listeners.forEach { it.onTabSelected(position) }
    }

    fun setBadgeCount(position: Int, count: Int) {
        tabs[position]?.setBadgeCount(count)
    }

    companion object {
        const val CENTER = 100
    }
}
