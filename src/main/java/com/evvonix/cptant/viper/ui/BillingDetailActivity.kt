/*
 * Shows a billing detail screen with three swipeable BillingItemFragment pages, created with index
 * 0, 1 and 2, under a MagicIndicator tab strip. initView styles the status bar and title bar, then
 * calls initViewPager. initViewPager fills a ViewPager2 with the fragments, builds a
 * CommonNavigator whose tab count and titles come from tabTitles, and links indicator and pager
 * through ViewPager2Helper. Tab position, title index and fragment index must stay aligned,
 * because a title click sets the pager's current item to that title's own index.
 */
package com.evvonix.cptant.viper.ui

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.adapter.CustomViewPager2FragmentAdapter
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setThrottledClick
import com.evvonix.cptant.core.utils.ViewPager2Helper
import com.evvonix.cptant.core.widget.indicator.LinePagerGradientIndicator
import com.evvonix.cptant.core.widget.indicator.SimplePagerTitleView
import com.evvonix.cptant.viper.databinding.ModuleViperActivityMyBillingDetailBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/viper/billing/detail/act")
class BillingDetailActivity : ViewBindingActivity<ModuleViperActivityMyBillingDetailBinding>() {

    companion object {
        /**
         * Three tab titles in display order. The list size is the navigator's tab count, so it
         * must match the number of fragments added in initViewPager.
         */
        private val tabTitles = listOf("探娱币收益", "探娱币支出", "充值")
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleViperActivityMyBillingDetailBinding {
        return ModuleViperActivityMyBillingDetailBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 透明状态栏，非全屏模式
        ImmersionBar.with(this)
            .transparentBar() // 状态栏透明
            .statusBarDarkFont(false) // 状态栏文字不使用深色
            .init() // 初始化设置

        binding.titleLayout.run {

            btnBack.setThrottledClick {
                finish()
            }

            fitStatusBar()

            nameText.text = "明细"
        }

        initViewPager()
    }

    fun initViewPager() {
        val fragments = mutableListOf<Fragment>()

        // The argument equals the tab position: page 0 sits under the first title and page 2 under
        // the third.
        fragments.add(BillingItemFragment.newInstance(0))
        fragments.add(BillingItemFragment.newInstance(1))
        fragments.add(BillingItemFragment.newInstance(2))

        // 初始化 ViewPager2
        val pagerAdapter = CustomViewPager2FragmentAdapter(this, fragments)
        binding.viewPager2.adapter = pagerAdapter


        val indicator = binding.magicIndicator

        val commonNavigator = CommonNavigator(this).apply {
            // Adjust mode spreads the three titles evenly across the strip instead of letting the
            // strip scroll.
            isAdjustMode = true

            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabTitles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = SimplePagerTitleView(context).apply {
                        text = tabTitles[index]
                        textSize = 15f
                        normalColor = ContextCompat.getColor(context, R.color.color_ffffff_30)
                        selectedColor = ContextCompat.getColor(context, R.color.color_ffffff)
                    }

                    // Tapping title 1 sets viewPager2.currentItem to 1, so the pager changes page
                    // itself rather than the indicator alone.
                    simplePagerTitleView.setThrottledClick {
                        binding.viewPager2.currentItem = index
                    }

                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerGradientIndicator = LinePagerGradientIndicator(context).apply {
                        // MODE_EXACTLY draws the underline at the indicator's own fixed width
                        // instead of fitting it to the title text. The 2 dp corner radius is
                        // converted to pixels for the current screen density.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        mRoundRadius = UIUtil.dip2px(context, 2.0)
                    }

                    return linePagerGradientIndicator
                }
            }

        }

        indicator.navigator = commonNavigator

        // Runs last, once the pager has its adapter and the indicator has its navigator, so both
        // objects it links are fully set up.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager2)

    }

    override fun initData() {
    }

}
