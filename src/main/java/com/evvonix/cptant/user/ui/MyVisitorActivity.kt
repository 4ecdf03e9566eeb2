/*
 * Shows two visitor lists in a ViewPager2 with a MagicIndicator tab bar above it. initView styles
 * the status bar and title, then builds the pager before the tab bar, so the tab bar is bound to a
 * pager that already has its adapter. Both fragments come from one ARouter path, told apart by the
 * visitorType extra (0 and 1). They are also kept in fields so that the event observer in initData
 * reloads the same instances the pager shows. Tab index i, pager page i and tabTitles[i] must stay
 * in the same order.
 */
package com.evvonix.cptant.user.ui

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.evvonix.cptant.core.R
import com.evvonix.cptant.core.adapter.CustomViewPager2FragmentAdapter
import com.evvonix.cptant.core.base.ViewBindingActivity
import com.evvonix.cptant.core.extend.setThrottleClick
import com.evvonix.cptant.core.utils.EventBusHelper
import com.evvonix.cptant.core.utils.ViewPager2Helper
import com.evvonix.cptant.core.widget.indicator.LinePagerGradientIndicator
import com.evvonix.cptant.core.widget.indicator.SimplePagerTitleView
import com.evvonix.cptant.user.databinding.ModuleUserFragmentVisitorRootBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.gyf.immersionbar.ImmersionBar

/**
 * 我的访客
 */
@Route(path = "/user/visitor/list/act")
class MyVisitorActivity : ViewBindingActivity<ModuleUserFragmentVisitorRootBinding>() {

    /**
     * Kept beyond initViewPager so the observer in initData can call reload on it; null until
     * initViewPager runs.
     */
    private var whoVisitedMeFragment: VisitorItemFragment? = null
    private var myVisitsFragment: VisitorItemFragment? = null
    /**
     * Order must match the fragment list built in initViewPager: index 0 is the visitorType 0 page
     * and index 1 is the visitorType 1 page.
     */
    private val tabTitles = listOf("谁看过我", "我看过谁")
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .statusBarDarkFont(false)//设置状态栏字体颜色
            .init()
        binding.titleLayout.apply {
            fitStatusBar()
            btnBack.setThrottleClick { finish() }
            nameText.text = "访客"
        }
        initViewPager()
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        val magicIndicator = binding.magicIndicator
        val commonNavigator = CommonNavigator(this@MyVisitorActivity)
        // Adjust mode spreads the two titles across the full indicator width instead of letting
        // them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerGradientIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // Converts 2 dp to pixels for the current screen density before it is used as the
                // line's corner radius.
                indicator.mRoundRadius = UIUtil.dip2px(context, 2.0)
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = SimplePagerTitleView(context)
                view.text = tabTitles[index]
                view.textSize = 17F
                view.normalColor = ContextCompat.getColor(context, R.color.color_ffffff_30)
                view.selectedColor = ContextCompat.getColor(context, R.color.color_ffffff)
                // Clicking title index 1 sets the pager to page 1, so this relies on tabTitles and
                // the fragment list sharing one order.
                view.setThrottleClick {
                    binding.viewPager2.currentItem = index
                }
                return view
            }
        }
        magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(magicIndicator, binding.viewPager2)
    }

    private fun initViewPager() {
        // The casts accept null, but the !! below throws if either ARouter lookup returns null, so
        // both fragments must resolve for this page to open.
        val list = mutableListOf<VisitorItemFragment>()
        // 谁看过我
        whoVisitedMeFragment = ARouter.getInstance()
            .build("/user/visitor/item/frag")
            .withInt("visitorType", 0)
            .navigation() as VisitorItemFragment?
        // 我看过谁
        myVisitsFragment = ARouter.getInstance()
            .build("/user/visitor/item/frag")
            .withInt("visitorType", 1)
            .navigation() as VisitorItemFragment?
        list.add(whoVisitedMeFragment!!)
        list.add(myVisitsFragment!!)
        val adapter = CustomViewPager2FragmentAdapter(this, list)
        binding.viewPager2.adapter = adapter
    }

    /**
     * Registered with this activity as owner, so each event from observeCompleteDialogDismiss
     * reloads both lists. The safe calls skip a fragment that was never created.
     */
    override fun initData() {
        // 刷新两个访客列表
        EventBusHelper.observeCompleteDialogDismiss(this) {
            whoVisitedMeFragment?.reload()
            myVisitsFragment?.reload()
        }
    }


    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleUserFragmentVisitorRootBinding {
        return ModuleUserFragmentVisitorRootBinding.inflate(layoutInflater)
    }
}
