/*
 * Shows three swipeable pages of like lists under a tab strip. initView sets up the status bar and
 * title bar, then builds the tab strip and the pager. Tab titles come from titles, and each page
 * is a MyLikeFollowFragment fetched through ARouter with a followType argument. The two lists are
 * matched only by position, so a tab selects the fragment at the same index.
 */
package com.evvonix.cptant.user.ui

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.adapter.CustomViewPager2FragmentAdapter
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setClickListener
import com.evvonix.cptant.core.utils.ViewPager2Helper
import com.evvonix.cptant.core.vm.UserViewModel
import com.evvonix.cptant.core.widget.indicator.LinePagerGradientIndicator
import com.evvonix.cptant.core.widget.indicator.SimplePagerTitleView
import com.evvonix.cptant.user.databinding.ModuleUserActivityMyFollowBinding
import com.alibaba.android.arouter.launcher.ARouter
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.gyf.immersionbar.ImmersionBar
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Registered under this path so other modules can open the screen through ARouter without a direct
 * class reference.
 */
@Route(path = "/user/follow/like/act")
class MyFollowActivity : ViewBindingActivity<ModuleUserActivityMyFollowBinding>() {

    private val viewModel by viewModels<UserViewModel>()

    /**
     * Tab labels. Their size drives getCount, and their order must stay aligned with the fragment
     * order in initViewPager.
     */
    private val titles = mutableListOf("喜欢我的", "我喜欢的","相互喜欢")

    override fun inflateBinding(inflater: LayoutInflater): ModuleUserActivityMyFollowBinding {
        return ModuleUserActivityMyFollowBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Transparent status bar with light font, so the screen content can extend beneath it.
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(false).init()
        binding.titleLayout.apply {
            fitStatusBar()
            btnBack.setClickListener { finish() }

            nameText.text = "喜欢"
        }

        initMagicIndicator()
        initViewPager()
    }

    override fun initData() {

    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = SimplePagerTitleView(context)
                pagerTitleView.text = titles[index]
                pagerTitleView.textSize = 17f
                pagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_ffffff_30))
                pagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_ffffff))

                pagerTitleView.setClickListener {
                    // Tapping tab i jumps the pager to page i. For example, the third title (index
                    // 2) shows the fragment built with followType 2.
                    binding.viewPager2.currentItem = index
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerGradientIndicator(context).apply {
                    // In MagicIndicator, MODE_EXACTLY draws the line at its own fixed width
                    // instead of stretching it to the title's width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    mRoundRadius = UIUtil.dip2px(context, 2.0)
                }
            }
        }

        // Adjust mode spreads the three titles evenly across the navigator width instead of making
        // them a scrolling row.
        commonNavigator.isAdjustMode = true
        binding.magicIndicator.navigator = commonNavigator

        // Links the pager's scroll and selection callbacks to the indicator, so swiping moves the
        // highlight as well.
        ViewPager2Helper.bind(binding.magicIndicator,binding.viewPager2)
    }

    private fun initViewPager() {
        // One page per title: followType 1 = likes me, 0 = I like, 2 = mutual
        val fragments = mutableListOf<MyLikeFollowFragment>()

        // For a fragment route, navigation() returns a new fragment instance with the extra
        // already in its arguments. If the route does not resolve, the cast throws here while the
        // screen is being set up.
        fragments.add(ARouter.getInstance().build("/user/follow/like/frag").withInt("followType",1).navigation() as MyLikeFollowFragment)
        fragments.add(ARouter.getInstance().build("/user/follow/like/frag").withInt("followType",0).navigation() as MyLikeFollowFragment)
        fragments.add(ARouter.getInstance().build("/user/follow/like/frag").withInt("followType",2).navigation() as MyLikeFollowFragment)

        // Pages are served from this prebuilt list, so each tab keeps the same fragment instance.
        val adapter = CustomViewPager2FragmentAdapter(this, fragments)
        binding.viewPager2.adapter = adapter

    }
}
