/*
 * Forwards every ViewPager2 page-change callback to a MagicIndicator, so the tabs follow
 * scrolling, settling and selection.
 */
package com.evvonix.cptant.core.utils

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * ViewPager2 + MagicIndicator 联动辅助类。
 *
 * 绑定 MagicIndicator 和 ViewPager2 的页面滚动事件，
 * 使指示器与页面滑动同步联动：
 * - onPageScrollStateChanged → 同步滚动状态
 * - onPageScrolled → 同步滚动偏移与位置
 * - onPageSelected → 选中标签页
 */
object ViewPager2Helper {
    fun bind(magicIndicator: MagicIndicator?, viewPager2: ViewPager2?) {
        // A null pager registers nothing, and a null indicator leaves the callback registered but
        // doing nothing. Each bind call adds a new callback that is never unregistered.
        viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magicIndicator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                magicIndicator?.onPageSelected(position)
            }
        })
    }
}
